/*
 * Builds Slick Sound objects for the path-keyed resource cache; a failed load yields null, which
 * the cache skips.
 */
package jeux.ressources;

import java.net.URL;

import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;

public class SoundCache extends RessourceCache<Sound>{
	@Override
	public Sound loadRessource(URL url) {
		Sound sound = null;
		
		try {
			sound = new Sound(url);
		} catch (SlickException e) {
			e.printStackTrace();
		}
		
		return sound;
	}

}

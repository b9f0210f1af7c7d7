/*
 * Builds Slick Music objects for the path-keyed resource cache, returning null when a load fails.
 */
package jeux.ressources;

import java.net.URL;

import org.newdawn.slick.Music;
import org.newdawn.slick.SlickException;

public class MusicCache extends RessourceCache<Music>{
	@Override
	public Music loadRessource(URL url) {
		Music music = null;
		
		try {
			music = new Music(url);
		} catch (SlickException e) {
			e.printStackTrace();
		}
		
		return music;
	}

}

package jeux.ressources;

import java.io.IOException;
import java.net.URL;

import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

public class SpriteCache extends RessourceCache<Image>{
	@Override
	public Image loadRessource(URL url) {
		Image image = null;
		
		try {
			// Reads the image from the URL's stream; a null URL throws NullPointerException here.
			image = new Image(url.openStream(), url.toString(), false);
		} catch (SlickException | IOException e) {
			e.printStackTrace();
		}
		
		return image;
	}

}

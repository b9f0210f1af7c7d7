package jeux.ressources;

import java.net.URL;

import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

public class SpriteCache extends RessourceCache<Image>{
	@Override
	public Image loadRessource(URL url) {
		Image image = null;
		
		try {
			// Passes the URL's file part as a path; a null URL throws NullPointerException here.
			image = new Image(url.getFile());
		} catch (SlickException e) {
			e.printStackTrace();
		}
		
		return image;
	}

}

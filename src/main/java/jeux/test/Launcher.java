/*
 * Opens the game window for a fixed level, sizing the display from that level's world.
 */
package jeux.test;

import jeux.jeu.SpaceInvader;
import jeux.jeu.World;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.SlickException;

public class Launcher {

	public static void main(String[] args) {
		int levelNumber = 2;
		World world = new World(levelNumber);
		
		try {
			AppGameContainer app = new AppGameContainer(new SpaceInvader(world));
			app.setDisplayMode(world.getWidth(), world.getHeight(), false);
			app.setShowFPS(false);
			// At least 5 milliseconds pass between logic updates.
			app.setMinimumLogicUpdateInterval(5);
			// Closing the game returns from start without calling System.exit.
			app.setForceExit(false);
			app.start();
		} catch (SlickException e) {
			e.printStackTrace();
		}
	}

}

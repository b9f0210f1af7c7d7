/*
 * Title screen state that, when built, fills the shared World with five monsters and the player
 * ship, then waits for Enter to enter the state whose id is one above its own. render only draws a
 * centred prompt, so the entities it created stay for a level state to draw and move.
 */
package jeux.levels;

import jeux.entities.Monster;
import jeux.entities.Player;
import jeux.jeu.World;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.BlobbyTransition;
import org.newdawn.slick.state.transition.EmptyTransition;

public class MainMenu extends BasicGameState
{
	private int stateID;
	private World world;

	public MainMenu (int stateID, World world)
	{
	    super ();
	    this.world = world;
	    this.stateID = stateID;

	    // Rows are 35 pixels apart, so monster i sits at y = i*35: 0, 35, 70, 105, 140.
	    for (int i = 0; i < 5; i++)
	    {
        	Monster monster = new Monster (world);
        	monster.setWidth (30);
        	monster.setHeight (30);
        	// x is random from 0 to width - 31, so the 30-pixel sprite stays inside; with width
        	// 800 that is 0 to 769.
        	monster.setX ((int) (Math.random () * (world.getWidth () -
        		monster.getWidth ())));
        	monster.setY (i * 35);
        	// Gives a speed of 1 or 2.
        	monster.setSpeed ((int) (Math.random () * 2 + 1));
        	world.addEntity (monster);
	    }
	    Player player = new Player (world);
	    player.setWidth (30);
	    player.setHeight (30);
	    player.setX (0);
	    // Puts the ship on the bottom edge: 600 - 30 = 570 at the default height.
	    player.setY (world.getHeight () - player.getHeight ());
	    player.setSpeed (5);
	    world.addEntity (player);
	    // Level reads getPlayer in its constructor, so its key handling drives this same ship.
	    world.setPlayer (player);
	}

	public void init (GameContainer container, StateBasedGame game)
		throws SlickException
	{
	}

	public void render (GameContainer container, StateBasedGame game, Graphics g)
		throws SlickException
	{
	    String s = "Appuyer sur Enter pour Commencer";
	    int width = g.getFont ().getWidth (s);
	    int heigh = g.getFont ().getHeight (s);
	    g.drawString (s, (this.world.getWidth () - width) / 2,
		    (this.world.getHeight () - heigh) / 2);
	}

	public void update (GameContainer container, StateBasedGame game, int delta)
		throws SlickException
	{
	    Input input = container.getInput ();
	    if (input.isKeyDown (Input.KEY_ENTER))
		game.enterState (this.stateID + 1, new EmptyTransition (), new BlobbyTransition ());
	}

	public int getID ()
	{
	    return this.stateID;
	}
}

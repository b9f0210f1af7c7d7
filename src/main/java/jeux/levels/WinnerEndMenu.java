/*
 * Shows the winning message centred over the world's area. Init and update are empty, so this
 * state draws the message and nothing else.
 */
package jeux.levels;

import jeux.jeu.World;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;

public class WinnerEndMenu extends BasicGameState
{
	private int stateID;
	private World world;

	public WinnerEndMenu (int stateID, World world)
	{
	    super ();
	    this.world = world;
	    this.stateID = stateID;
	}

	public void init (GameContainer container, StateBasedGame game)
		throws SlickException
	{
	}

	public void render (GameContainer container, StateBasedGame game, Graphics g)
		throws SlickException
	{
	    String s = "Vous avez gagné !";
	    int width = g.getFont ().getWidth (s);
	    int heigh = g.getFont ().getHeight (s);
	    // The space left around the text is halved with integer division, rounding down. A 300 by
	    // 20 text in an 800 by 600 world starts at (250, 290).
	    g.drawString (s, (this.world.getWidth () - width) / 2,
		    (this.world.getHeight () - heigh) / 2);
	}

	public void update (GameContainer container, StateBasedGame game, int delta)
		throws SlickException
	{
	}

	/**
	 * The state-based game picks this state by the id given at construction, as enterState(3) does
	 * in the tests.
	 */
	public int getID ()
	{
	    return this.stateID;
	}
}

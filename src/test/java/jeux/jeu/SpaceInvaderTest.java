/*
 * Drives the real game states of a SpaceInvader built on World (2), with the container, the game
 * and the keyboard mocked, and checks which state each step enters. The update helper holds down a
 * single key and runs one state's update. The render helper measures the text as 300 by 20 pixels
 * and hands back the Graphics so its drawString call can be verified. JUnit builds a new instance
 * for each test, so every test starts from a fresh world.
 */
package jeux.jeu;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import java.util.HashSet;
import java.util.Set;

import jeux.entities.Entity;
import jeux.entities.Monster;
import jeux.levels.Level;
import jeux.levels.LooserEndMenu;
import jeux.levels.MainMenu;
import jeux.levels.WinnerEndMenu;

import org.junit.jupiter.api.Test;
import org.newdawn.slick.Font;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.Transition;

//Les états sont construits comme le fait Launcher : World (2) et SpaceInvader
public class SpaceInvaderTest
{
	/**
	 * With 2, level 2 is the last one: one nextLevel reaches it, and clearing level 2 leads to the
	 * winner screen.
	 */
	private World world = new World (2);
	private SpaceInvader spaceInvader = new SpaceInvader (this.world);
	private Set<Integer> keys = new HashSet<Integer> ();
	private GameContainer container = mock (GameContainer.class);
	private StateBasedGame game = mock (StateBasedGame.class);

	public SpaceInvaderTest ()
	{
	    Input input = mock (Input.class);
	    // The answer reads the keys set at call time, so changing the set needs no new stubbing.
	    when (input.isKeyDown (anyInt ())).thenAnswer (a -> this.keys.contains (a.getArgument (0)));
	    when (this.container.getInput ()).thenReturn (input);
	}

	private void update (int id, int key) throws Exception
	{
	    // Clearing first leaves exactly one key down for each update, which runs with a delta of
	    // 5.
	    this.keys.clear ();
	    this.keys.add (key);
	    this.spaceInvader.getState (id).update (this.container, this.game, 5);
	}

	private Graphics render (int id, String s) throws Exception
	{
	    Font font = mock (Font.class);
	    // Only this exact string is stubbed; any other text measures as Mockito's default of 0.
	    when (font.getWidth (s)).thenReturn (300);
	    when (font.getHeight (s)).thenReturn (20);
	    Graphics g = mock (Graphics.class);
	    when (g.getFont ()).thenReturn (font);
	    this.spaceInvader.getState (id).render (this.container, this.game, g);
	    return g;
	}

	private void clearMonsters ()
	{
	    // Takes every alien out of the world's entity list, so the next level update finds none
	    // left.
	    this.world.getEntities ().removeIf (e -> e instanceof Monster);
	}

	@Test
	public void startsOnTheMainMenuWithLevelOnesWorld () throws Exception
	{
	    assertEquals (0, this.spaceInvader.getCurrentStateID ());
	    assertTrue (this.spaceInvader.getState (0) instanceof MainMenu);
	    assertTrue (this.spaceInvader.getState (2) instanceof Level);
	    assertTrue (this.spaceInvader.getState (3) instanceof WinnerEndMenu);
	    assertTrue (this.spaceInvader.getState (4) instanceof LooserEndMenu);
	    verify (render (0, "Appuyer sur Enter pour Commencer"))
		    .drawString ("Appuyer sur Enter pour Commencer", 250, 290);

	    // Cinq aliens espacés de 35 pixels depuis le haut, le vaisseau sur le bord du bas
	    int y = 0;
	    // Monsters come in entity order with y 0, 35, 70, 105 and 140; the final y of 175 confirms
	    // there were exactly five.
	    for (Entity e : this.world.getEntities ())
		if (e instanceof Monster)
		{
		    assertEquals (y, e.getY ());
		    y += 35;
		}
	    assertEquals (5 * 35, y);
	    assertEquals (570, this.world.getPlayer ().getY ());
	}

	@Test
	public void enterOnTheMenuBeginsLevelOneAndItsMusicLoops () throws Exception
	{
	    update (0, Input.KEY_ENTER);
	    verify (this.game).enterState (eq (1), any (Transition.class), any (Transition.class));
	    // The mocked game never calls init, so it is called here with the real SpaceInvader before
	    // the music is checked.
	    this.spaceInvader.getState (1).init (this.container, this.spaceInvader);
	    assertTrue (this.world.getMusicCache ().getRessource ("musics/level2ingame.mod").playing ());
	}

	@Test
	public void aClearedLevelLeadsToTheNextWithTwiceTheAliens () throws Exception
	{
	    // Kept to show that moving to level 2 resets the caches, since the same path then loads a
	    // new Sound.
	    Object sound = this.world.getSoundCache ().getRessource ("sounds/608.wav");
	    clearMonsters ();
	    update (1, Input.KEY_SPACE);
	    String s = "Appuyer sur Enter pour passer au niveau suivant";
	    // With no alien left, that update makes the level draw the prompt for the next level.
	    verify (render (1, s)).drawString (s, 250, 290);
	    update (1, Input.KEY_ENTER);
	    verify (this.game).enterState (eq (2), any (Transition.class), any (Transition.class));
	    assertEquals (2, this.world.getCurrentLevel ());
	    assertEquals (10, this.world.getEntities ().stream ().filter (e -> e instanceof Monster).count ());
	    assertNotSame (sound, this.world.getSoundCache ().getRessource ("sounds/608.wav"));
	}

	@Test
	public void aClearedLastLevelShowsTheWinnerScreen () throws Exception
	{
	    this.world.nextLevel ();
	    clearMonsters ();
	    update (2, Input.KEY_SPACE);
	    // The winner screen is entered without transitions, unlike the move between levels.
	    verify (this.game).enterState (3);
	}

	@Test
	public void escapeTakesTheShipOutAndShowsTheLoserScreen () throws Exception
	{
	    // Escape removes the ship; the loser screen is entered only on the following update.
	    update (1, Input.KEY_ESCAPE);
	    assertFalse (this.world.hasPlayer ());
	    update (1, Input.KEY_SPACE);
	    verify (this.game).enterState (4);
	    verify (render (4, "Vous avez perdu !")).drawString ("Vous avez perdu !", 250, 290);
	}
}

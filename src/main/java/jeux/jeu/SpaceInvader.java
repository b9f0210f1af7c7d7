package jeux.jeu;

import jeux.levels.Level;
import jeux.levels.LooserEndMenu;
import jeux.levels.MainMenu;
import jeux.levels.WinnerEndMenu;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.FadeInTransition;
import org.newdawn.slick.state.transition.FadeOutTransition;

//Cette classe simplifie l'utilisation du StateBasedGame
//Tous les niveaux du jeu y sont cr&eacute;es au d&eacute;but et on change d'&eacute;tat suivant les aventures
//du joueur dans diff&eacute;rentes parties du jeu
public class SpaceInvader extends StateBasedGame
{
	private World world;

	public SpaceInvader (World world)
	{
	    // Registers states by fixed IDs: 0 is the main menu, 1 to N the levels, N+1 the winner
	    // screen and N+2 the loser screen. With N = 3, the levels are 1 to 3, the winner is 4 and
	    // the loser is 5. Level relies on these IDs. MainMenu must be built first, because it sets
	    // the world's player, which each Level reads in its constructor.
	    super (world.getName ());
	    this.world = world;
	    //Ajout du menu principal
	    this.addState (new MainMenu (0, world));
	    //Ajout de tous les niveaux du SpaceInvader
	    for (int i = 1; i <= this.world.getLevelNumber (); i++)
		this.addState (new Level (i, this.world, "musics/level2ingame.mod"));
	    //Ajout des &eacute;crans de gagnant (Winner) et de perdant (Looser)
	    this.addState (new WinnerEndMenu(this.world.getLevelNumber () + 1,
	    		world));
	    this.addState (new LooserEndMenu (this.world.getLevelNumber () + 2,
	    		this.world));
	    //On va sur le MainMenu (id 0) avec une animation de type FadeIn
	    this.enterState (0, new FadeInTransition (),
		    new FadeOutTransition ());
	}

	//Tous les &eacute;tats du jeu sont initialis&eacute;s au d&eacute;part
	public void initStatesList (GameContainer container)
		throws SlickException
	{
	    // Initialises every state up front, in the same ID order used to add them.
	    this.getState (0).init (container, this);
	    for (int i = 1; i <= this.world.getLevelNumber (); i++)
		this.getState (i).init (container, this);
	    this.getState (this.world.getLevelNumber () + 1).init (container, this);
	    this.getState (this.world.getLevelNumber () + 2).init (container, this);
	}
}

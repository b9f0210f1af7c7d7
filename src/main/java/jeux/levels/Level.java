package jeux.levels;

import jeux.entities.Entity;
import jeux.entities.Monster;
import jeux.entities.Player;
import jeux.jeu.World;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.EmptyTransition;
import org.newdawn.slick.state.transition.RotateTransition;

public class Level extends BasicGameState
{
	private int stateID;
	private World world;
	private String music;
	private Player player;
	private boolean nextLevelStarting;

	public Level (int stateID, World world, String music)
	{
	    super ();
	    this.stateID = stateID;
	    this.world = world;
	    this.music = music;
	    // The player is read once here, so World.setPlayer must already have been called;
	    // MainMenu's constructor does this.
	    this.player = this.world.getPlayer ();
	    this.nextLevelStarting = false;
	}

	public void init (GameContainer container, StateBasedGame game)
		throws SlickException
	{
	    // The music starts when the state is initialised, which happens for all states at startup,
	    // not on entering this level.
	    this.world.getMusicCache ()
		        .getRessource (this.music)
		        .loop ();
	}

	public void render (GameContainer container, StateBasedGame game, Graphics g)
		throws SlickException
	{
	    if (!this.nextLevelStarting)
	    {
        	//On affiche chaque entité de la mémoire du monde
        	for (int i = 0; i < this.world.getEntities ().size (); i++)
        	{
        	    Entity e = this.world.getEntities ().get (i);
        	    Image image = this.world.getSpriteCache ()
        		    .getRessource (e.getSpriteName ());
        	    image.draw (e.getX (), e.getY ());
        	}

                //Le String Level X est affiché pendant le niveau
        	g.drawString ("Level " + this.world.getCurrentLevel (),0,0);

	    }
	    else
	    {
                //Le String Appuyer sur Enter pour passer au niveau suivant est
        	//affiché si on est pas sur le dernier niveau
        	String s = "Appuyer sur Enter pour passer au niveau suivant";
        	int width = g.getFont ().getWidth (s);
        	int heigh = g.getFont ().getHeight (s);
        	// Centres the prompt; on an 800 wide world, a 400 wide string starts at x = 200.
        	g.drawString (s, (this.world.getWidth () - width) / 2,
        		(this.world.getHeight () - heigh) / 2);
	    }
	}

	public void update (GameContainer container, StateBasedGame game, int delta)
		throws SlickException
	{
	    if (this.nextLevelStarting)
	    {
        	Input input = container.getInput ();
        	if (input.isKeyDown (Input.KEY_ENTER))
        	{
        	    // The level counter advances before monsters are spawned, so the count uses the
        	    // new level. At level 2: 10 monsters at y = 0, 35, ..., 315.
        	    this.world.nextLevel ();
        	    this.world.resetCaches ();
        	    //Pour le reset du niveau, on vide tous les caches
        	    //puis on rajoute les monstres du niveau
        	    //Le nombre de monstres augmente d'un niveau à l'autre
        	    //et la vitesse des monstres est aléatoire
        	    for (int i = 0; i < 5 * this.world.getCurrentLevel (); i++)
        	    {
        		Monster monster = new Monster (this.world);
        		monster.setWidth (30);
        		monster.setHeight (30);
        		monster.setX ((int) (Math.random () * (this.world.getWidth () -
        			monster.getWidth ())));
        		monster.setY (i * 35);
        		// (int)(random * 5 + 1) gives a speed from 1 to 5.
        		monster.setSpeed ((int) (Math.random () * 5 + 1));
        		this.world.addEntity (monster);
        	    }
        	    //On rentre dans l'état suivant avec une RotateTransition
        	    //en sortie et une EmptyTransition en entrée
        	    game.enterState (this.world.getCurrentLevel (),
        		    new RotateTransition(), new EmptyTransition ());
        	    // Cleared on this instance only; the state being entered is another Level.
        	    this.nextLevelStarting = false;
        	    return;
        	}
	    }
	    else
	    {
        	//Si le joueur est en vie
        	if (this.world.hasPlayer ())
        	{
        	    //On fait faire tout ce qu'il y a à faire aux entités
        	    this.world.actAll ();
            	    // Input is read after actAll, so moves take effect on the next frame, and a
            	    // new bullet first moves on the next frame.
            	    Input input = container.getInput ();
		    //Actions possibles du joueur
        	    //Si le joueur essaie d'aller à gauche
        	    if (input.isKeyDown (Input.KEY_LEFT))
        		this.player.moveLeft ();
        	    //Si le joueur essaie d'aller à droite
        	    if (input.isKeyDown (Input.KEY_RIGHT))
        		this.player.moveRight ();
        	    //Si le joueur essaie de tirer
        	    if (input.isKeyDown (Input.KEY_SPACE))
        		this.player.fire ();
        	    //Si le joueur appuie sur la touche Echap
        	    if (input.isKeyDown (Input.KEY_ESCAPE))
        		this.world.removeEntity (this.player);
        	    //On gère les collisions
        	    this.world.checkCollision ();
        	    //on nettoie la mémoire
        	    this.world.clean ();
        	    //s'il n'y a plus de monstre
        	    if (!this.world.hasMonster ())
        		//si on a pas encore fini le jeu
            	    if (this.world.hasNextLevel ())
            		this.nextLevelStarting = true;
            	    else
            		game.enterState (this.world.getLevelNumber () + 1);
        	}
        	else
        	    game.enterState (this.world.getLevelNumber () + 2);
	    }
	}

	public int getID ()
	{
	    return this.stateID;
	}
}

package jeux.jeu;

import java.util.Vector;

import jeux.entities.Entity;
import jeux.entities.Player;
import jeux.ressources.MusicCache;
import jeux.ressources.SoundCache;
import jeux.ressources.SpriteCache;

//Cette classe simplifie le d&eacute;veloppement des diff&eacute;rents niveaux du SpaceInvader
//Elle garde en m&eacute;moire toutes les caract&eacute;ristiques du monde 
public class World
{
	//Largeur du monde
	private int width = 800;
	//Hauteur du monde
	private int height = 600;
	//Contient toutes les entit&eacute;s du monde
	private Vector<Entity> entities;
	//Contient une entit&eacute; Player si un joueur est pr&eacute;sent dans le niveau
	private Player player;
	//Contient le cache de sprites du monde
	private SpriteCache spriteCache;
	//Contient le cache de sons du monde
	private SoundCache soundCache;
	//Contient le cache de musiques du monde
	private MusicCache musicCache;
	//Nom du monde
	private String name;
	//Nombre de niveaux du monde
	private int levelNumber;
	//Niveau courant
	private int currentLevel;

	public World ()
	{
	    this (800, 600, 1);
	}

	public World (int levelNumber)
	{
	    this (800, 600, levelNumber);
	}

	/**
	 * These values replace the 800x600 field defaults; currentLevel always starts at 1.
	 */
	public World (int width, int height, int levelNumber)
	{
	    this.width = width;
	    this.height = height;
	    this.levelNumber = levelNumber;
	    this.currentLevel = 1;
	    this.name = "";
	    this.entities = new Vector<Entity> ();
	    this.spriteCache = new SpriteCache ();
	    this.soundCache = new SoundCache ();
	    this.musicCache = new MusicCache ();
	}

	//La m&eacute;thode actAll permet &agrave; chaque entit&eacute; de faire ce qu'elle a pr&eacute;vu dans
	//sa m&eacute;thode act
	public void actAll ()
	{
	    // The size is read on every pass, so entities appended during the loop also act in this
	    // same call.
	    for (int i = 0; i < this.entities.size (); i++)
	    {
        	Entity e = this.entities.get (i);
                e.act ();
	    }
	}

	//La m&eacute;thode addEntity permet d'ajouter une entit&eacute; &agrave; la  m&eacute;moire du monde
	public void addEntity (Entity entity)
	{
	    this.entities.add (entity);
	}

	//La m&eacute;thode checkCollision permet de voir si une collision s'est produite entre
	//une balle et un alien 
	public void checkCollision ()
	{
	    // Hits are only marked, not removed, so one bullet overlapping two monsters removes both
	    // in the next clean. The exact class name is compared, so subclasses of Bullet or Monster
	    // never collide.
	    for (int i = 0; i < this.entities.size (); i++)
	    {
    		Entity e1 = this.entities.get (i);
	        if (e1.getClass ().getName ().equals ("jeux.entities.Bullet"))
	        {
        		for (int j = 0; j < this.entities.size (); j++)
        		{
        		    Entity e2 = this.entities.get (j);
        		    if (e2.getClass ().getName ().equals ("jeux.entities.Monster"))
        		    {
        			if (e1.getBounds ().intersects (e2.getBounds ()))
        			{
        			    e2.setMarkedForRemoval (true);
        			    e1.setMarkedForRemoval (true);
        			}
        		    }
        		}
	        }
	    }
	}

	//La m&eacute;thode clean permet d'enlever toutes les entit&eacute;s marqu&eacute;es pour suppression
	public void clean ()
	{
	    // Builds a new list and swaps it in. Anyone still holding the old list from getEntities
	    // keeps seeing removed entities.
	    Vector<Entity> vector = new Vector<Entity> ();
	    for (int i = 0; i < this.entities.size (); i++)
	    {
        	Entity e = this.entities.get (i);
        	if (!e.isMarkedForRemoval ())
        	    vector.add (e);
	    }
	    this.entities = vector;
	}

	public int getCurrentLevel ()
	{
	    return this.currentLevel;
	}


	/**
	 * Returns the live list, not a copy; it is replaced after each clean.
	 */
	public Vector<Entity> getEntities ()
	{
	    return this.entities;
	}

	public int getHeight ()
	{
	    return this.height;
	}

	public int getLevelNumber ()
	{
	    return this.levelNumber;
	}

	public MusicCache getMusicCache ()
	{
	    return this.musicCache;
	}

	public String getName ()
	{
	    return this.name;
	}

	public Player getPlayer ()
	{
	    return this.player;
	}

	public SoundCache getSoundCache ()
	{
	    return this.soundCache;
	}

	public SpriteCache getSpriteCache ()
	{
	    return this.spriteCache;
	}

	public int getWidth ()
	{
	    return this.width;
	}

	//S'il reste un monstre dans le monde on renvoie true sinon on renvoie false
	public boolean hasMonster ()
	{
	    boolean res = false;
	    for (int i = 0; i < this.entities.size (); i++)
	    {
        	Entity e = this.entities.get (i);
		// Exact class name match, so subclasses of Monster are not counted.
		if (e.getClass ().getName ().equals ("jeux.entities.Monster"))
		    res = true;
	    }
	    return res;
	}

	//S'il reste encore le joueur dans le monde on renvoie true sinon on renvoie false
	public boolean hasPlayer ()
	{
	    boolean res = false;
	    for (int i = 0; i < this.entities.size (); i++)
	    {
        	Entity e = this.entities.get (i);
        	// Once the player is taken out of the list, for example by removeEntity, this returns
        	// false and Level switches to the loser state.
        	if (e.getClass ().getName ().equals ("jeux.entities.Player"))
        	    res = true;
	    }
	    return res;
	}

	//La m&eacute;thode removeEntity permet de supprimer une entit&eacute; (entity) des entit&eacute;s 
	//pr&eacute;sentes dans la m&eacute;moire du monde
	public void removeEntity (Entity entity)
	{
	    // Vector.remove drops only the first matching element.
	    this.entities.remove (entity);
	}

	public void setEntities (Vector<Entity> entities)
	{
	    this.entities = entities;
	}

	public void setHeight (int height)
	{
	    this.height = height;
	}

	public void setPlayer (Player player)
	{
	    this.player = player;
	}

	public void setWidth (int width)
	{
	    this.width = width;
	}

	public boolean hasNextLevel ()
	{
	    if (this.currentLevel < this.levelNumber)
	        return true;
	    else
		return false;
	}

	public void nextLevel ()
	{
	    // On the last level this does nothing, so currentLevel never goes above levelNumber.
	    if (this.hasNextLevel ())
		this.currentLevel++;
	}

	public void resetCaches ()
	{
	    this.spriteCache.flush ();
	    this.soundCache.flush ();
	    this.musicCache.flush ();
	}

	public void setName (String name)
	{
	    this.name = name;
	}
}

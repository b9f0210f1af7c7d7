package jeux.entities;

import jeux.jeu.World;

import org.newdawn.slick.geom.Rectangle;

// Base of everything that lives in the world: the player, the monsters and the bullets.
public abstract class Entity
{
	protected World world;
	protected int x;
	protected int y;
	protected int width;
	protected int height;
	protected int speed;
	protected String spriteName;
	// Counts calls to act; Player uses it for its fire cooldown.
	protected int t;
	private boolean markedForRemoval;

	public Entity (World world)
	{
	    this.world = world;
	}

	// Called by World.actAll on each update.
	public abstract void act ();

	// A bullet has no width or height: Slick's Rectangle still meets a monster's when that point
	// lies on it, where java.awt.Rectangle never would.
	public Rectangle getBounds ()
	{
	    return new Rectangle (this.x, this.y, this.width, this.height);
	}

	public int getHeight ()
	{
	    return this.height;
	}

	public String getSpriteName ()
	{
	    return this.spriteName;
	}

	public int getWidth ()
	{
	    return this.width;
	}

	public int getX ()
	{
	    return this.x;
	}

	public int getY ()
	{
	    return this.y;
	}

	public boolean isMarkedForRemoval ()
	{
	    return this.markedForRemoval;
	}

	public void setHeight (int height)
	{
	    this.height = height;
	}

	public void setMarkedForRemoval (boolean markedForRemoval)
	{
	    this.markedForRemoval = markedForRemoval;
	}

	public void setSpeed (int speed)
	{
	    this.speed = speed;
	}

	public void setSpriteName (String spriteName)
	{
	    this.spriteName = spriteName;
	}

	public void setWidth (int width)
	{
	    this.width = width;
	}

	public void setX (int x)
	{
	    this.x = x;
	}

	public void setY (int y)
	{
	    this.y = y;
	}
}

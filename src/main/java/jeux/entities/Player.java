/*
 * The player's ship: act keeps x inside the world or moves it by speed in the direction set by
 * moveLeft or moveRight. It also counts act calls to allow firing again, and fire then spawns one
 * bullet above the ship.
 */
package jeux.entities;

import jeux.jeu.World;

public class Player extends Entity
{
	private int vx;
	private int fireSpeed;
	private boolean fireOn = true;


	public Player (World world)
	{
	    this (world, 20);
	}

	public Player (World world, int fireSpeed)
	{
	    super (world);
	    this.fireSpeed = fireSpeed;
	    this.spriteName = "sprites/ship.gif";
	    vx = 1;
	}

	public void act ()
	{
	    // An x that is out of range is pulled back to the edge on this call instead of moving.
	    if (this.x < 0)
		this.x = 0;
	    else if (this.x > this.world.getWidth () - this.getWidth ())
		this.x = this.world.getWidth () - this.getWidth ();
	    else
		this.x += this.speed * this.vx;	    
	    t++;
	    // fireOn comes back every fireSpeed act calls (20 by default), whether or not a shot was
	    // fired, so at most one shot per cycle.
	    if (t >= this.fireSpeed)
	    {
		t = 0;
		this.fireOn = true;
	    }
	}

	public void fire ()
	{
	    if (this.fireOn)
	    {
    		this.fireOn = false;
		Bullet bullet = new Bullet (this.world);
		bullet.setX (this.x);
		bullet.setY (this.y - this.height);
		bullet.setSpeed (10);
    		this.world.addEntity (bullet);
	    }
	}

	public void moveLeft ()
	{
	    this.vx = -1;
	}

	public void moveRight ()
	{
	    this.vx = 1;
	}
}

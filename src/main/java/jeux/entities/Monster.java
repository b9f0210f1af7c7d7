/*
 * An enemy that moves sideways by speed times vx each act, turning back when x passes either world
 * edge.
 */
package jeux.entities;

import jeux.jeu.World;

public class Monster extends Entity
{
	private int vx;

	public Monster (World world)
	{
	    super (world);
	    this.spriteName = "sprites/alien.gif";
	    vx = 1;
	}

	public void act ()
	{
	    if (this.x > this.world.getWidth () - this.getWidth ())
		this.vx = -1;
	    if (this.x < 0)
		this.vx = 1;
	    this.x += this.speed * this.vx;
	}
}

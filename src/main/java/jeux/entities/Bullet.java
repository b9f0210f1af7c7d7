/*
 * A shot that plays a sound when created, then climbs by its speed each act until y reaches zero.
 */
package jeux.entities;

import jeux.jeu.World;

public class Bullet extends Entity
{
	public Bullet (World world)
	{
	    super (world);
	    this.setSpriteName ("sprites/shot.gif");
	    this.world.getSoundCache ().getRessource ("sounds/608.wav").play ();
	}

	public void act ()
	{
	    if (this.y > 0)
		this.y -= this.speed;
	    else
		this.setMarkedForRemoval (true);
	}
}

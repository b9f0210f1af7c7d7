/*
 * Exercises World and its entities directly, with no game state. The helpers add a 30 by 30 ship
 * at y 570 with speed 5, and 30 by 30 aliens with speed 2. The tests then call act, fire,
 * checkCollision and clean by hand. The edge tests show a world 800 pixels wide.
 */
package jeux.jeu;

import static org.junit.jupiter.api.Assertions.*;

import jeux.entities.Bullet;
import jeux.entities.Entity;
import jeux.entities.Monster;
import jeux.entities.Player;

import org.junit.jupiter.api.Test;

public class WorldTest
{
	private World world = new World (2);

	private Player player (int x)
	{
	    Player player = new Player (this.world);
	    player.setWidth (30);
	    player.setHeight (30);
	    player.setX (x);
	    player.setY (570);
	    player.setSpeed (5);
	    this.world.addEntity (player);
	    return player;
	}

	private Monster monster (int x, int y)
	{
	    Monster monster = new Monster (this.world);
	    monster.setWidth (30);
	    monster.setHeight (30);
	    monster.setX (x);
	    monster.setY (y);
	    monster.setSpeed (2);
	    this.world.addEntity (monster);
	    return monster;
	}

	private long bullets ()
	{
	    return this.world.getEntities ().stream ().filter (e -> e instanceof Bullet).count ();
	}

	@Test
	public void aShotThatMeetsAnAlienRemovesBoth ()
	{
	    Player player = player (100);
	    // This alien spans x 90 to 120, over the ship at x 100, while the one at 300 in the next
	    // test is clear of it.
	    Monster monster = monster (90, 530);
	    player.fire ();
	    assertEquals (1, bullets ());
	    this.world.checkCollision ();
	    // The counts are read only after both checkCollision and clean have run.
	    this.world.clean ();
	    assertEquals (0, bullets ());
	    assertFalse (this.world.getEntities ().contains (monster));
	    assertTrue (this.world.hasPlayer ());
	    assertFalse (this.world.hasMonster ());
	}

	@Test
	public void aShotThatMissesLeavesTheAlien ()
	{
	    Player player = player (100);
	    monster (300, 530);
	    player.fire ();
	    this.world.checkCollision ();
	    this.world.clean ();
	    assertEquals (1, bullets ());
	    assertTrue (this.world.hasMonster ());
	}

	@Test
	public void thePlayerFiresAtMostOnceEveryTwentyUpdates ()
	{
	    Player player = player (100);
	    player.fire ();
	    // After a shot, 19 more acts still block firing; the 20th act lets the second bullet out.
	    for (int i = 0; i < 19; i++)
	    {
		player.act ();
		player.fire ();
	    }
	    assertEquals (1, bullets ());
	    player.act ();
	    player.fire ();
	    assertEquals (2, bullets ());
	}

	@Test
	public void theShipIsKeptInsideTheWorld ()
	{
	    Player player = player (790);
	    player.act ();
	    // At x 790, a width of 30 passes 800, so the ship is pulled back to 770; on the left side,
	    // -3 is pulled back to 0.
	    assertEquals (770, player.getX ());
	    player.moveLeft ();
	    player.setX (-3);
	    player.act ();
	    assertEquals (0, player.getX ());
	}

	@Test
	public void aliensTurnAtTheEdges ()
	{
	    Monster monster = monster (771, 0);
	    monster.act ();
	    // Past either edge, the alien moves its speed of 2 back inward: 771 gives 769, and -1
	    // gives 1.
	    assertEquals (769, monster.getX ());
	    monster.setX (-1);
	    monster.act ();
	    assertEquals (1, monster.getX ());
	}

	@Test
	public void aShotIsMarkedOnceItReachesTheTop ()
	{
	    Bullet bullet = new Bullet (this.world);
	    bullet.setY (5);
	    bullet.setSpeed (10);
	    bullet.act ();
	    // Starting from y 5 at speed 10, the bullet is still kept after one act and is marked
	    // after the second.
	    assertFalse (bullet.isMarkedForRemoval ());
	    bullet.act ();
	    assertTrue (bullet.isMarkedForRemoval ());
	}

	@Test
	public void hasMonsterAndHasPlayerFollowTheEntities ()
	{
	    // A bare World holds no entities; the aliens and ship seen in SpaceInvaderTest come with
	    // building the SpaceInvader.
	    assertFalse (this.world.hasMonster ());
	    assertFalse (this.world.hasPlayer ());
	    Entity player = player (0);
	    monster (0, 0);
	    assertTrue (this.world.hasMonster ());
	    assertTrue (this.world.hasPlayer ());
	    this.world.removeEntity (player);
	    assertFalse (this.world.hasPlayer ());
	}

	@Test
	public void nextLevelStopsAtTheLastLevel ()
	{
	    assertTrue (this.world.hasNextLevel ());
	    this.world.nextLevel ();
	    // The second call finds no next level and leaves the world at level 2.
	    this.world.nextLevel ();
	    assertEquals (2, this.world.getCurrentLevel ());
	    assertFalse (this.world.hasNextLevel ());
	}
}

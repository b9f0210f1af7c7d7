package jeux.ressources;

import static org.junit.jupiter.api.Assertions.*;

import jeux.jeu.World;

import org.junit.jupiter.api.Test;
import org.newdawn.slick.Music;
import org.newdawn.slick.Sound;

public class RessourceCacheTest
{
	private World world = new World ();

	@Test
	public void aRessourceIsLoadedOnceUntilTheCachesAreReset ()
	{
	    Sound sound = this.world.getSoundCache ().getRessource ("sounds/608.wav");
	    Music music = this.world.getMusicCache ().getRessource ("musics/level2ingame.mod");
	    assertNotNull (sound);
	    assertNotNull (music);
	    assertSame (sound, this.world.getSoundCache ().getRessource ("sounds/608.wav"));
	    assertSame (music, this.world.getMusicCache ().getRessource ("musics/level2ingame.mod"));
	    this.world.resetCaches ();
	    assertNotSame (sound, this.world.getSoundCache ().getRessource ("sounds/608.wav"));
	    assertNotSame (music, this.world.getMusicCache ().getRessource ("musics/level2ingame.mod"));
	}

	@Test
	public void aFailedLoadGivesNullAndIsNotKept ()
	{
	    // Slick plays no image: the load fails
	    assertNull (this.world.getSoundCache ().getRessource ("sprites/ship.gif"));
	    assertNull (this.world.getSoundCache ().getRessource ("sprites/ship.gif"));
	}
}

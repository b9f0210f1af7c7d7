/*
 * Checks the sound, music and sprite caches that a no-argument World hands out. A path loads once
 * and then returns the same object until resetCaches, and a failed load gives null. A sprite can
 * also be read from a file URL whose folder name holds a space.
 */
package jeux.ressources;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import jeux.jeu.World;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.newdawn.slick.Music;
import org.newdawn.slick.Sound;
import org.newdawn.slick.loading.LoadingList;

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
	    // The second lookup also gives null without throwing.
	    assertNull (this.world.getSoundCache ().getRessource ("sprites/ship.gif"));
	}

	@Test
	public void aSpriteLoadsFromAPathWithASpace (@TempDir Path dir) throws Exception
	{
	    // The copy's path holds a space, which toUri encodes as %20 in the URL passed to
	    // loadRessource.
	    Path sprite = Files.createDirectories (dir.resolve ("mon jeu")).resolve ("ship.gif");
	    try (InputStream in = getClass ().getClassLoader ().getResourceAsStream ("sprites/ship.gif"))
	    {
		Files.copy (in, sprite);
	    }
	    // Without OpenGL, Slick only opens the image and defers the texture
	    LoadingList.setDeferredLoading (true);
	    try
	    {
		assertNotNull (this.world.getSpriteCache ().loadRessource (sprite.toUri ().toURL ()));
	    }
	    finally
	    {
		// Deferred loading is a static Slick setting, so it is switched back even if the assertion
		// fails.
		LoadingList.setDeferredLoading (false);
	    }
	}
}

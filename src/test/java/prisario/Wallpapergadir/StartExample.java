package prisario.Wallpapergadir;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs the app as the launcher and the system would, and prints each bitmap drawn in each frame. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void start() throws Exception {
		// main must run first, because it writes the settings that the wallpaper reads.
		WallpaperTest.openMain();
		WallpaperTest.attach(WallpaperTest.bindWallpaper(), false);
		android.graphics.Canvas canvas = wallpaperservice._liveengine.getCanvas().getObject();
		for (int frame = 1; frame <= 3; frame++) {
			// This is one tick interval, so each pass draws one frame.
			WallpaperTest.ticks(180);
			System.out.println("frame " + frame + ":\n" + shadowOf(canvas).getDescription());
			// Clears the history so that the next print shows only one frame.
			shadowOf(canvas).resetCanvasHistory();
		}
	}
}

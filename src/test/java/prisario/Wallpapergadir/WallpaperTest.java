/*
 * Robolectric tests that drive main and wallpaperservice as the launcher and the system would.
 * openMain writes the settings, bindWallpaper creates the wallpaper service and starts the service
 * module, and attach hands the binder a proxy connection that makes each new engine visible. ticks
 * advances the main looper so the tick handler runs. hour shifts the default time zone so the
 * module reads a chosen local hour, and newProcess clears the static BA fields so each test builds
 * a fresh process.
 */
package prisario.Wallpapergadir;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.IWallpaperService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.WallpaperInternalService;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	/** The launcher opens main. */
	static void openMain() {
		Robolectric.buildActivity(main.class).setup();
	}
	/** The system binds the live wallpaper; the service module that it starts is created and started. */
	static IBinder bindWallpaper() {
		// Creating WallpaperInternalService requests a start of wallpaperservice. onBind with
		// SERVICE_INTERFACE returns the IWallpaperService binder.
		IBinder binder = Robolectric.buildService(WallpaperInternalService.class).create().get()
				.onBind(new Intent(android.service.wallpaper.WallpaperService.SERVICE_INTERFACE));
		// Robolectric only records the start request, so the test builds and starts the service
		// itself, after checking which class was requested.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(wallpaperservice.class.getName(), started.getComponent().getClassName());
		Robolectric.buildService(wallpaperservice.class, started).create().startCommand(0, 1);
		return binder;
	}
	/** The system attaches a visible engine to the bound wallpaper. */
	static void attach(IBinder binder, boolean preview) throws Exception {
		// Every call on this proxy returns null. Only attachEngine has an effect: it makes the
		// engine visible, and LWManager raises ticks only for visible engines.
		IWallpaperConnection connection = (IWallpaperConnection) Proxy.newProxyInstance(WallpaperTest.class.getClassLoader(),
				new Class<?>[] {IWallpaperConnection.class}, (proxy, method, args) -> {
					if (method.getName().equals("attachEngine"))
						((IWallpaperEngine) args[0]).setVisibility(true);
					return null;
				});
		// 320x470 becomes the engine's surface size, which is why the background is later drawn
		// 320 wide and 470 high.
		IWallpaperService.Stub.asInterface(binder).attach(connection, new android.os.Binder(),
				android.view.WindowManager.LayoutParams.TYPE_WALLPAPER, preview, 320, 470, new android.graphics.Rect(), 0);
		// Runs the queued engine creation and surface callbacks.
		shadowOf(Looper.getMainLooper()).idle();
	}
	static void ticks(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Sets the local hour by the time zone. */
	static void hour(int hour) {
		// The UTC hour is whole hours since the epoch mod 24. The offset is the wanted hour minus
		// that, mod 24: wanting 5 at UTC 20 gives floorMod(-15, 24) = 9, so GMT+9.
		int utc = (int) (System.currentTimeMillis() / 3600000 % 24);
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + Math.floorMod(hour - utc, 24)));
	}
	/** the settings file that main saves and wallpaperservice reads */
	static java.nio.file.Path visit() {
		// This is the same folder that Common.File.getDirDefaultExternal returns.
		return Paths.get(RuntimeEnvironment.getApplication().getExternalFilesDir(null).getPath(), "visit.txt");
	}
	static void save(String... settings) throws Exception {
		Files.write(visit(), Arrays.asList(settings));
	}
	static int background() {
		// Day and night backgrounds are told apart by bitmap width, DAY and NIGHT below.
		return wallpaperservice._backgroundbitmap.getObject().getWidth();
	}
	/** left and bottom of each bitmap drawn on the engine's canvas in one tick */
	static ArrayList<int[]> frame() throws Exception {
		android.graphics.Canvas canvas = wallpaperservice._liveengine.getCanvas().getObject();
		// Cleared first so the description holds only this tick's draws.
		shadowOf(canvas).resetCanvasHistory();
		wallpaperservice._lwm_tick(wallpaperservice._liveengine);
		ArrayList<int[]> drawn = new ArrayList<int[]>();
		// Each canvas line reads "Bitmap at (x,y) with height=h ...", and left and bottom are
		// stored as {x, y+h}. For example, "(106,235) with height=106" gives {106, 341}.
		Matcher m = Pattern.compile("\\((-?\\d+),(-?\\d+)\\) with height=(\\d+)").matcher(shadowOf(canvas).getDescription());
		while (m.find())
			drawn.add(new int[] {Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) + Integer.parseInt(m.group(3))});
		return drawn;
	}
	static final int DAY = 40, NIGHT = 30;

	@Before
	public void newProcess() {
		// With processBA null, the next create rebuilds BA and reruns the globals instead of
		// keeping the previous test's state.
		wallpaperservice.processBA = null;
		main.processBA = null;
		main.processGlobalsRun = false;
	}

	@Test
	public void choosingTheWallpaperCreatesTheServiceModule() throws Exception {
		openMain();
		attach(bindWallpaper(), false);
		assertEquals(20, wallpaperservice._cometbitmap.getObject().getWidth());
		assertEquals(8, wallpaperservice._sparklebitmap.getObject().getWidth());
	}

	@Test
	public void startReadsTheSettingsAndTicksEvery180ms() throws Exception {
		openMain();
		save("480", "800", "7", "20", "100", "120", "300", "50");
		hour(12);
		IBinder binder = bindWallpaper();
		// The saved end hour 20 is expected to become 19, one less, while the start hour 7 is
		// kept.
		assertArrayEquals(new int[] {480, 800, 100, 120, 300, 50, 7, 19},
				new int[] {main._screenwidth, main._screenheight, main._imgwidth, main._imgheight, main._imgtop, main._imgleft, wallpaperservice._daystart, wallpaperservice._dayend});
		assertEquals(DAY, background());
		assertEquals(24, wallpaperservice._mushroombitmap.getObject().getWidth());
		attach(binder, false);
		android.graphics.Canvas canvas = wallpaperservice._liveengine.getCanvas().getObject();
		// Nothing is drawn at 179 ms and the first frame appears at 180 ms, so the test expects a
		// tick only after a full period.
		ticks(179);
		assertEquals("", shadowOf(canvas).getDescription());
		ticks(1);
		assertNotEquals("", shadowOf(canvas).getDescription());
	}

	@Test
	public void dayRunsFromTheStartHourToTheHourBeforeTheSavedEnd() throws Exception {
		openMain();
		bindWallpaper();
		// With main's saved 6 and 18, hours 6 through 17 are day, while 18 and 5 are night.
		int[][] backgrounds = {{6, DAY}, {17, DAY}, {18, NIGHT}, {5, NIGHT}};
		for (int[] hourAndBackground : backgrounds) {
			hour(hourAndBackground[0]);
			// The background is chosen again for the new hour without waiting for a tick.
			wallpaperservice._imagechanged();
			assertEquals(hourAndBackground[1], background());
		}
	}

	@Test
	public void eachTickDrawsTheFrameAndPostsIt() throws Exception {
		openMain();
		hour(22);
		attach(bindWallpaper(), false);
		CanvasWrapper locked = wallpaperservice._liveengine.getCanvas();
		ticks(180);
		String[] drawn = shadowOf(locked.getObject()).getDescription().split("\n");
		// At night there are ten draws: background, image, two comets and six sparkles. By day
		// frameRules expects eight, with no comets.
		assertEquals(10, drawn.length);
		assertEquals("Bitmap at (0,0) with height=470 and width=320", drawn[0]);
		// The image sits at main's left 106 and top 235 with its 106 square, as derived for a
		// 320x470 surface.
		assertEquals("Bitmap at (106,235) with height=106 and width=106", drawn[1]);
		assertEquals("Bitmap at (-46,45) with height=20 and width=211", drawn[2]);
		assertEquals("Bitmap at (90,70) with height=20 and width=211", drawn[3]);
		// RefreshAll posts the canvas and drops it, so the next getCanvas locks a new one.
		assertNotSame(locked, wallpaperservice._liveengine.getCanvas());
	}

	@Test
	public void frameRules() throws Exception {
		openMain();
		hour(12);
		attach(bindWallpaper(), false);
		assertEquals("no comets by day", 8, frame().size());
		int minSway = 99, maxSway = -99;
		int[] maxBottom = new int[8], wraps = new int[8], lastBottom = new int[8];
		for (int tick = 0; tick < 200; tick++) {
			ArrayList<int[]> drawn = frame();
			// Sway is how far the image is drawn right of main's left. Over 200 ticks it must
			// reach exactly 0 and 9.
			minSway = Math.min(minSway, drawn.get(1)[0] - main._imgleft);
			maxSway = Math.max(maxSway, drawn.get(1)[0] - main._imgleft);
			for (int i = 2; i < 8; i++) {
				int bottom = drawn.get(i)[1];
				maxBottom[i] = Math.max(maxBottom[i], bottom);
				// A bottom lower than the previous tick's means the sparkle went back up to the
				// top.
				if (bottom < lastBottom[i])
					wraps[i]++;
				lastBottom[i] = bottom;
			}
		}
		assertEquals(0, minSway);
		assertEquals(9, maxSway);
		for (int i = 2; i < 8; i++) {
			// A sparkle's bottom may pass the screen height by at most 7 pixels.
			assertTrue("sparkle " + i + " stays above the screen height", maxBottom[i] <= main._screenheight + 7);
			assertTrue("sparkle " + i + " wraps", wraps[i] > 0);
		}
	}

	@Test
	public void onlyTheRealWallpapersEngineBecomesTheLiveEngine() throws Exception {
		openMain();
		IBinder binder = bindWallpaper();
		attach(binder, false);
		WallpaperInternalService.LWEngine live = wallpaperservice._liveengine;
		assertFalse(live.getIsPreview());
		assertEquals(470, live.getScreenHeight());
		// A preview attach creates a second engine, yet the live engine must stay the first,
		// non-preview one.
		attach(binder, true);
		assertSame(live, wallpaperservice._liveengine);
	}

	@Test
	public void screenOnReadsTheSettingsAgain() throws Exception {
		openMain();
		hour(12);
		bindWallpaper();
		assertEquals(DAY, background());
		save("480", "800", "13", "20", "100", "120", "300", "50");
		// The PhoneEvents receiver raises screenon once the looper delivers the broadcast.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(480, main._screenwidth);
		// The new start hour 13 makes hour 12 fall before day, so the background becomes night.
		assertEquals(NIGHT, background());
	}

	@Test
	public void destroyedServiceStartsAgain() throws Exception {
		openMain();
		attach(bindWallpaper(), false);
		// Destroying the module is expected to request its start again. The test then runs two
		// more tick periods and passes only if nothing throws.
		wallpaperservice.mostCurrent.onDestroy();
		Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(wallpaperservice.class.getName(), restart.getComponent().getClassName());
		ticks(360);
	}

	static Intent received;
	/**
	 * This replaces the module's service_start sub. BA invokes it statically with the
	 * IntentWrapper.
	 */
	public static String capture(IntentWrapper data) {
		received = data.getObject();
		return "";
	}

	@Test
	public void receiverHandsItsIntentToServiceStart() throws Exception {
		Intent original = new Intent("prisario.test.ALARM");
		new wallpaperservice.wallpaperservice_BR().onReceive(RuntimeEnvironment.getApplication(), original);
		Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(wallpaperservice.class.getName(), start.getComponent().getClassName());
		wallpaperservice service = Robolectric.buildService(wallpaperservice.class, start).create().get();
		// The put happens after create has loaded the subs, so it overrides the real
		// service_start.
		wallpaperservice.processBA.htSubs.put("service_start", WallpaperTest.class.getMethod("capture", IntentWrapper.class));
		service.onStartCommand(start, 0, 1);
		assertSame(original, received);
		// A null intent must reach the sub as a wrapper holding null.
		service.onStartCommand(null, 0, 2);
		assertNull(received);
	}

	@Test
	public void mainSavesTheSettingsTheWallpaperStartsFrom() throws Exception {
		openMain();
		// 320/3 gives 106 for the width, height and left, and 470/2 gives 235 for the top.
		assertEquals(Arrays.asList("320", "470", "6", "18", "106", "106", "235", "106"), Files.readAllLines(visit()));
		bindWallpaper();
		// The saved end 18 is expected to load as 17.
		assertEquals(17, wallpaperservice._dayend);
	}
}

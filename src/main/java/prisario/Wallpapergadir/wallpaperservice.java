/*
 * Runs an animated live wallpaper as an Android service. The nested receiver forwards any
 * broadcast to the service, and the service raises its create, start and destroy events on a
 * process-wide BA, which looks up the handlers by name in htSubs. On start and on screen-on,
 * _loadsettings reads visit.txt and then _imagechanged picks the day or night background and
 * restarts ticking; each tick, _lwm_tick paints the frame. The frame is drawn in this order:
 * background, swaying mushroom, two comets at night only, and five falling sparkles. All animation
 * state lives in static fields shared between calls, and the screen and image sizes are stored in
 * main's fields through mostCurrent.
 */
package prisario.Wallpapergadir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.WallpaperInternalService;

import java.lang.reflect.Method;

public class wallpaperservice extends android.app.Service {
	/**
	 * Wraps whatever broadcast it gets in an explicit intent for the service under
	 * "b4a_internal_intent", so handleStart can hand the original intent to the start handler. A
	 * null broadcast intent still starts the service, just with no extra.
	 */
	public static class wallpaperservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, wallpaperservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static handlers reach main's fields through
     * it, so they depend on a live service instance.
     */
    static wallpaperservice mostCurrent;
	/**
	 * Created once per process by the first onCreate and reused by later service instances.
	 */
	public static BA processBA;
	
	public static WallpaperInternalService.LWManager _lwm = null;
public static WallpaperInternalService.LWManager _lwm2 = null;
/**
 * Replaced only by a size change from a non-preview engine; the tick handler draws on the engine
 * it is given instead.
 */
public static WallpaperInternalService.LWEngine _liveengine = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backgroundbitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _cometbitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sparklebitmap = null;
public static anywheresoftware.b4a.objects.collections.List _list1 = null;
public static String _kol = "";
public static int _np = 0;
public static int _sway = 0;
public static int _swaydown = 0;
/**
 * Each comet and sparkle has its own position counter. Each sparkle also has a wobble counter and
 * a direction flag (0 up, 1 down) that work like sway and swaydown.
 */
public static int _cometpos = 0;
public static int _wobble = 0;
public static int _sparklepos = 0;
public static int _wobbledown = 0;
/**
 * Refreshed only in _imagechanged, so the day or night test in _lwm_tick uses the hour of the last
 * start or screen-on, not the current one.
 */
public static int _hour = 0;
public static int _daystart = 0;
public static int _dayend = 0;
public static int _cometpos1 = 0;
public static int _sparklepos1 = 0;
public static int _wobble1 = 0;
public static int _wobbledown1 = 0;
public static int _sparklepos2 = 0;
public static int _wobble2 = 0;
public static int _wobbledown2 = 0;
public static int _sparklepos3 = 0;
public static int _wobble3 = 0;
public static int _wobbledown3 = 0;
public static int _sparklepos4 = 0;
public static int _wobble4 = 0;
public static int _wobbledown4 = 0;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mushroombitmap = null;
public static anywheresoftware.b4a.phone.PhoneEvents _pe = null;
public static anywheresoftware.b4a.objects.collections.List _visitlist = null;
private ServiceHelper _service;
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public prisario_2 _prisario = null;
public sar _sar = null;
public san _san = null;
public pesh _pesh = null;
public about _about = null;

public static Class<?> getObject() {
		return wallpaperservice.class;
	}
	@Override
	public void onCreate() {
		mostCurrent = this;
        // Only the first creation in a process builds the BA, runs main's process globals and
        // loads the handler table; later creations reuse all three.
        if (processBA == null) {
			processBA = new BA(this, null, null, "prisario.Wallpapergadir", "prisario.Wallpapergadir.wallpaperservice");
			try {
				// Reflectively calls main's initializeProcessGlobals; any failure is rethrown
				// unchecked and aborts onCreate before the BA is usable.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Must run before any raiseEvent, because events are resolved from the htSubs table
			// this fills from this class.
			processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
        }
		_service = new ServiceHelper(wallpaperservice.this);
		processBA.service = this;
        // Cleared here and set again in onDestroy, bracketing the span in which this service is
        // current.
        processBA.setActivityPaused(false);
		anywheresoftware.b4a.keywords.Common.Log("** Service (wallpaperservice) Create **");
		processBA.raiseEvent(null, "service_create");
	}

	@Override 
	public void onStart(android.content.Intent intent, int startId) {
		handleStart(intent);
	}
	@Override
	public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		handleStart(intent);
		// Android does not recreate the service after it is killed unless a new start request
		// arrives.
		return android.app.Service.START_NOT_STICKY;
	}
	private void handleStart(final android.content.Intent intent) {
		anywheresoftware.b4a.keywords.Common.Log("** Service (wallpaperservice) Start **");
        // Without a service_start handler, the start is only logged.
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent == null)
			return;
        // The handler's parameter count decides whether an intent wrapper is passed. With a null
        // intent, the wrapper is passed without any intent set in it.
        if (startEvent.getParameterTypes().length > 0) {
            anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
            if (intent != null) {
                // an intent forwarded by the receiver carries the original one as an extra
                if (intent.hasExtra("b4a_internal_intent")) {
                    iw.setObject((android.content.Intent)intent.getParcelableExtra("b4a_internal_intent"));
                }
                else
					iw.setObject(intent);
            }
            processBA.raiseEvent(null, "service_start", iw);
        }
        else
			processBA.raiseEvent(null, "service_start");
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
		anywheresoftware.b4a.keywords.Common.Log("** Service (wallpaperservice) Destroy **");
		// The destroy event is raised before service and mostCurrent are cleared, so the handler
		// still runs with them set.
		processBA.raiseEvent(null, "service_destroy");
		processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}
public static String  _imagechanged() throws Exception{
_hour = anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Ticking stays stopped while the background and mushroom bitmaps are reloaded, and resumes at the
// end of this method.
_lwm.StopTicking();
 // day background between daystart and dayend, night background otherwise
if (_hour<=_dayend && _hour>=_daystart) { 
// Example: with daystart 6 and dayend 17 after _loadsettings, hour 17 loads the day image and hour
// 18 the night one.
_backgroundbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background_day.jpg");
 }else {
_backgroundbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background_night.jpg");
 };
// The mushroom is reloaded into the same wrapper on every call, whichever background was chosen.
_mushroombitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1mushroom.png");
// Restarts ticking with 180 milliseconds between ticks.
_lwm.StartTicking((int) (180));
return "";
}
public static String  _loadsettings() throws Exception{
 // loads the saved settings: screen size, day hours, image size and position
_visitlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"visit.txt");
// These values go into main's fields, not this class's, and _lwm_tick reads them from there each
// frame.
mostCurrent._main._screenwidth = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_visitlist.Get((int) (0))));
mostCurrent._main._screenheight = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_visitlist.Get((int) (1))));
_daystart = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_visitlist.Get((int) (2))));
_dayend = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_visitlist.Get((int) (3))));
mostCurrent._main._imgwidth = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_visitlist.Get((int) (4))));
mostCurrent._main._imgheight = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_visitlist.Get((int) (5))));
mostCurrent._main._imgtop = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_visitlist.Get((int) (6))));
mostCurrent._main._imgleft = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_visitlist.Get((int) (7))));
// The comparisons in this class treat daystart..dayend inclusive as day, so lowering the stored last
// hour by one makes an hour equal to the saved value count as night. With daystart 6 and a saved 18,
// day runs from hour 6 through hour 17.
_dayend = (int) (_dayend-1);
return "";
}
/**
 * Preview engines are ignored, so _liveengine follows only the engine shown on the home screen.
 */
public static String  _lwm_sizechanged(WallpaperInternalService.LWEngine _engine) throws Exception{
if (_engine.getIsPreview()==anywheresoftware.b4a.keywords.Common.False) { 
_liveengine = _engine;};
return "";
}
/**
 * The engine's one Rect is reused as the destination for every draw, so each block sets all four
 * edges before drawing. Later draws paint over earlier ones.
 */
public static String  _lwm_tick(WallpaperInternalService.LWEngine _engine) throws Exception{
 // background over the whole screen
_engine.Rect.setLeft((int) (0));
_engine.Rect.setTop((int) (0));
_engine.Rect.setRight(_engine.getScreenWidth());
_engine.Rect.setBottom(_engine.getScreenHeight());
// A null source rectangle draws the whole bitmap, scaled to the full-screen destination.
_engine.getCanvas().DrawBitmap((android.graphics.Bitmap)(_backgroundbitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_engine.Rect.getObject()));
 // mushroom swaying sideways by sway pixels
_engine.Rect.setLeft(mostCurrent._main._imgleft+_sway);
_engine.Rect.setTop(mostCurrent._main._imgtop);
_engine.Rect.setRight(mostCurrent._main._imgwidth+mostCurrent._main._imgleft+_sway);
_engine.Rect.setBottom(mostCurrent._main._imgheight+mostCurrent._main._imgtop);
// The rectangle above already used the old sway, so this frame draws with the value from the
// previous tick.
if (_swaydown==0) { 
_sway = (int) (_sway+1);}
else {
_sway = (int) (_sway-1);};
// sway ping-pongs between 0 and 9. swaydown is the direction flag: 0 counts up, 1 counts down. sway rises 1, 2
// ... 9, then swaydown flips and it falls back to 0, where swaydown resets. The sway is therefore 0 to 9 pixels.
if (_sway<9 && _swaydown==0) { 
_swaydown = (int) (0);}
else {
_swaydown = (int) (1);
if (_sway==0) { 
_swaydown = (int) (0);};};
// A rotation angle of 0 means the image only slides; its size comes from imgwidth and imgheight loaded in
// _loadsettings.
_engine.getCanvas().DrawBitmapRotated((android.graphics.Bitmap)(_mushroombitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_engine.Rect.getObject()),(float) (0));
 // comets only at night
if (_hour>_dayend || _hour<_daystart) { 
// The first comet moves 65 px right and down each tick inside a 211 by 20 box. The box is drawn
// before the reset below takes effect: after 41 ticks cometpos is 2665, which passes 2640, so that
// frame is drawn at 2665 and the next one starts again from 65.
_cometpos = (int) (_cometpos+65);
_engine.Rect.setLeft((int) (_cometpos-111));
_engine.Rect.setTop((int) (_cometpos-20));
_engine.Rect.setRight((int) (_cometpos+100));
_engine.Rect.setBottom(_cometpos);
if (_cometpos>2640) { 
_cometpos = (int) (0);};
_engine.getCanvas().DrawBitmapRotated((android.graphics.Bitmap)(_cometbitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_engine.Rect.getObject()),(float) (50));
// The second comet moves 70 px a tick with its box 20 px right of its position. At 52 ticks it
// sits at exactly 3640, which does not wrap; at 53 ticks it reaches 3710, which does.
_cometpos1 = (int) (_cometpos1+70);
_engine.Rect.setLeft((int) (_cometpos1+20));
_engine.Rect.setTop(_cometpos1);
_engine.Rect.setRight((int) (_cometpos1+231));
_engine.Rect.setBottom(_cometpos1+20);
if (_cometpos1>3640) { 
_cometpos1 = (int) (0);};
_engine.getCanvas().DrawBitmapRotated((android.graphics.Bitmap)(_cometbitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_engine.Rect.getObject()),(float) (45));
 };
 // falling sparkles, each wrapping to the top once past the screen height
_sparklepos = (int) (_sparklepos+2);
if (_wobbledown==0) { 
_wobble = (int) (_wobble+1);}
else {
_wobble = (int) (_wobble-1);};
// This is the same ping-pong as for sway, but the turn point is 2. Since _service_create seeds
// wobble at 20, the first ticks count down from 20 to 0 before settling into the 0..2 wobble.
if (_wobble<2 && _wobbledown==0) { 
_wobbledown = (int) (0);}
else {
_wobbledown = (int) (1);
if (_wobble==0) { 
_wobbledown = (int) (0);};};
// Each sparkle box is 46 px wide and 37 px tall, ending at its position counter, so a sparkle is
// still fully above the top edge until its counter passes 37 plus its offset.
_engine.Rect.setLeft((int) (_wobble+100));
_engine.Rect.setTop((int) ((_sparklepos)-37));
_engine.Rect.setRight((int) (_wobble+100+46));
_engine.Rect.setBottom((int) ((_sparklepos)));
_engine.getCanvas().DrawBitmapRotated((android.graphics.Bitmap)(_sparklebitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_engine.Rect.getObject()),(float) (50));
// Every sparkle counter wraps to 0 once it passes the screen height read from visit.txt. If that
// height was never loaded, main._screenheight keeps whatever value main holds.
if (_sparklepos>mostCurrent._main._screenheight) { 
_sparklepos = (int) (0);};
_sparklepos = (int) (_sparklepos+4);
if (_wobbledown==0) { 
_wobble = (int) (_wobble+1);}
else {
_wobble = (int) (_wobble-1);};
if (_wobble<2 && _wobbledown==0) { 
_wobbledown = (int) (0);}
else {
_wobbledown = (int) (1);
if (_wobble==0) { 
_wobbledown = (int) (0);};};
_engine.Rect.setLeft((int) (_wobble+200));
// The offsets of 200, 300 and 400 delay each sparkle below the top edge. With sparklepos at 250, for
// example, this one is drawn from 13 to 50, while the first one sits at 213 to 250.
_engine.Rect.setTop((int) ((_sparklepos)-200-37));
_engine.Rect.setRight((int) (_wobble+200+46));
_engine.Rect.setBottom((int) ((_sparklepos)-200));
if (_sparklepos>mostCurrent._main._screenheight) { 
_sparklepos = (int) (0);};
_engine.getCanvas().DrawBitmapRotated((android.graphics.Bitmap)(_sparklebitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_engine.Rect.getObject()),(float) (50));
// The third sparkle has its own counters: it falls 6 px a tick, 300 px in from the left edge and
// 400 px behind the top.
_sparklepos1 = (int) (_sparklepos1+6);
if (_wobbledown1==0) { 
_wobble1 = (int) (_wobble1+1);}
else {
_wobble1 = (int) (_wobble1-1);};
if (_wobble1<2 && _wobbledown1==0) { 
_wobbledown1 = (int) (0);}
else {
_wobbledown1 = (int) (1);
if (_wobble1==0) { 
_wobbledown1 = (int) (0);};};
_engine.Rect.setLeft((int) (_wobble1+300));
_engine.Rect.setTop((int) ((_sparklepos1)-400-37));
_engine.Rect.setRight((int) (_wobble1+300+46));
_engine.Rect.setBottom((int) ((_sparklepos1)-400));
if (_sparklepos1>mostCurrent._main._screenheight) { 
_sparklepos1 = (int) (0);};
_engine.getCanvas().DrawBitmapRotated((android.graphics.Bitmap)(_sparklebitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_engine.Rect.getObject()),(float) (30));
// The fourth sparkle falls 7 px a tick, 260 px from the left and 300 px behind the top.
_sparklepos2 = (int) (_sparklepos2+7);
if (_wobbledown2==0) { 
_wobble2 = (int) (_wobble2+1);}
else {
_wobble2 = (int) (_wobble2-1);};
if (_wobble2<2 && _wobbledown2==0) { 
_wobbledown2 = (int) (0);}
else {
_wobbledown2 = (int) (1);
if (_wobble2==0) { 
_wobbledown2 = (int) (0);};};
_engine.Rect.setLeft((int) (_wobble2+260));
_engine.Rect.setTop((int) ((_sparklepos2)-300-37));
_engine.Rect.setRight((int) (_wobble2+260+46));
_engine.Rect.setBottom((int) ((_sparklepos2)-300));
if (_sparklepos2>mostCurrent._main._screenheight) { 
_sparklepos2 = (int) (0);};
_engine.getCanvas().DrawBitmapRotated((android.graphics.Bitmap)(_sparklebitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_engine.Rect.getObject()),(float) (30));
_sparklepos3 = (int) (_sparklepos3+7);
if (_wobbledown3==0) { 
_wobble3 = (int) (_wobble3+1);}
else {
_wobble3 = (int) (_wobble3-1);};
if (_wobble3<2 && _wobbledown3==0) { 
_wobbledown3 = (int) (0);}
else {
_wobbledown3 = (int) (1);
if (_wobble3==0) { 
_wobbledown3 = (int) (0);};};
// The last two sparkles are placed from the engine's screen width, not from main's stored width.
// Their boxes are 36 px wide; for example, on a 1080 px screen this one spans 980 to 1016 plus its
// wobble.
_engine.Rect.setLeft((int) (_engine.getScreenWidth()-100+_wobble3));
_engine.Rect.setTop((int) ((_sparklepos3)-300-37));
_engine.Rect.setRight((int) (_engine.getScreenWidth()-64+_wobble3));
_engine.Rect.setBottom((int) ((_sparklepos3)-300));
if (_sparklepos3>mostCurrent._main._screenheight) { 
_sparklepos3 = (int) (0);};
_engine.getCanvas().DrawBitmapRotated((android.graphics.Bitmap)(_sparklebitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_engine.Rect.getObject()),(float) (30));
// The fifth sparkle falls 5 px a tick, with its box from width-200 to width-164 and 400 px behind
// the top.
_sparklepos4 = (int) (_sparklepos4+5);
if (_wobbledown4==0) { 
_wobble4 = (int) (_wobble4+1);}
else {
_wobble4 = (int) (_wobble4-1);};
if (_wobble4<2 && _wobbledown4==0) { 
_wobbledown4 = (int) (0);}
else {
_wobbledown4 = (int) (1);
if (_wobble4==0) { 
_wobbledown4 = (int) (0);};};
_engine.Rect.setLeft((int) (_engine.getScreenWidth()-200+_wobble4));
_engine.Rect.setTop((int) ((_sparklepos4)-400-37));
_engine.Rect.setRight((int) (_engine.getScreenWidth()-164+_wobble4));
_engine.Rect.setBottom((int) ((_sparklepos4)-400));
if (_sparklepos4>mostCurrent._main._screenheight) { 
_sparklepos4 = (int) (0);};
_engine.getCanvas().DrawBitmapRotated((android.graphics.Bitmap)(_sparklebitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_engine.Rect.getObject()),(float) (30));
// Invalidates the whole canvas so the frame drawn above is shown.
_engine.RefreshAll();
return "";
}
/**
 * Reloads the settings and the background whenever the screen turns on, which is also when _hour
 * is refreshed, so the day and night switch takes effect then.
 */
public static String  _pe_screenon(anywheresoftware.b4a.objects.IntentWrapper _data) throws Exception{
_loadsettings();
_imagechanged();
return "";
}
/**
 * Resets every counter and flag to 0 and allocates new, empty wrappers. The bitmaps stay unloaded
 * until _service_create and _imagechanged fill them.
 */
public static String  _process_globals() throws Exception{
_lwm = new WallpaperInternalService.LWManager();
_lwm2 = new WallpaperInternalService.LWManager();
_liveengine = new WallpaperInternalService.LWEngine();
_backgroundbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cometbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_sparklebitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_kol = "";
_np = 0;
_sway = 0;
_swaydown = 0;
_cometpos = 0;
_wobble = 0;
_sparklepos = 0;
_wobbledown = 0;
_hour = 0;
_daystart = 0;
_dayend = 0;
_cometpos1 = 0;
_sparklepos1 = 0;
_wobble1 = 0;
_wobbledown1 = 0;
_sparklepos2 = 0;
_wobble2 = 0;
_wobbledown2 = 0;
_sparklepos3 = 0;
_wobble3 = 0;
_wobbledown3 = 0;
_sparklepos4 = 0;
_wobble4 = 0;
_wobbledown4 = 0;
_mushroombitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pe = new anywheresoftware.b4a.phone.PhoneEvents();
_visitlist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public static String  _service_create() throws Exception{
// Registers the "lwm" and "PE" event prefixes, which match the _lwm_ and _pe_ handlers in this
// class.
_lwm.Initialize("lwm",anywheresoftware.b4a.keywords.Common.True,processBA);
_pe.Initialize(processBA,"PE");
// The comet and sparkle images are loaded once at creation, unlike the background and mushroom,
// which _imagechanged reloads.
_cometbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"comet.png");
_sparklebitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sparkle.png");
_wobble = (int) (20);
return "";
}
public static String  _service_destroy() throws Exception{
 // starts the service again when it is destroyed
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)("WallpaperService"));
return "";
}
/**
 * The start intent is ignored; every start reloads the settings before _imagechanged, which needs
 * daystart and dayend already read.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _data) throws Exception{
_loadsettings();
_imagechanged();
return "";
}
}

/*
 * Measures the display when the launcher opens the activity, derives a square image box from the
 * width, and writes eight settings to visit.txt in the app's external files folder. On the first
 * create in a process, onCreate builds the process-wide BA, runs main's and wallpaperservice's
 * _process_globals, and indexes main's subs. Only after that does it raise activity_create, which
 * BA dispatches to _activity_create. The static fields keep the derived values, and the tests read
 * them back.
 */
package prisario.Wallpapergadir;

import anywheresoftware.b4a.BA;

public class main extends android.app.Activity {
	static main mostCurrent;
	public static BA processBA;
	static boolean processGlobalsRun = false;

public static int _screenwidth = 0;
public static int _screenheight = 0;
public static int _imgwidth = 0;
public static int _imgheight = 0;
public static int _imgtop = 0;
public static int _imgleft = 0;

	public static void initializeProcessGlobals() {
		// Runs once per process, so the globals of both modules are reset only on the first
		// create.
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
				main._process_globals();
				wallpaperservice._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// A later onCreate in the same process reuses the existing BA and only raises the event
		// again.
		if (processBA == null) {
			processBA = new BA(this, null, null, "prisario.Wallpapergadir", "prisario.Wallpapergadir.main");
			initializeProcessGlobals();
			processBA.loadHtSubs(this.getClass());
		}
		// Passes true as _firsttime on every create, including later ones.
		processBA.raiseEvent(null, "activity_create", true);
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _settings = null;
 // saves the settings that wallpaperservice._loadsettings reads, in its order
_screenwidth = mostCurrent.getResources().getDisplayMetrics().widthPixels;
_screenheight = mostCurrent.getResources().getDisplayMetrics().heightPixels;
// Width and height both come from the screen width, so the box is square. On a 320x470 display
// this gives width and height 106, top 235 and left 106.
_imgwidth = (int) (_screenwidth/(double)3);
_imgheight = (int) (_screenwidth/(double)3);
_imgtop = (int) (_screenheight/(double)2);
_imgleft = (int) (_screenwidth/(double)3);
_settings = new anywheresoftware.b4a.objects.collections.List();
_settings.Initialize();
_settings.Add((Object)(_screenwidth));
_settings.Add((Object)(_screenheight));
 // day from hour 6 to the saved end 18
_settings.Add((Object)(6));
_settings.Add((Object)(18));
_settings.Add((Object)(_imgwidth));
_settings.Add((Object)(_imgheight));
_settings.Add((Object)(_imgtop));
_settings.Add((Object)(_imgleft));
// One item is written per line, so the file reads "320", "470", "6", "18", "106", "106", "235",
// "106".
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"visit.txt",_settings);
return "";
}
public static String  _process_globals() throws Exception{
_screenwidth = 0;
_screenheight = 0;
_imgwidth = 0;
_imgheight = 0;
_imgtop = 0;
_imgleft = 0;
return "";
}
}

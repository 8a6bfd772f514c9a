package prisario.Wallpapergadir;

import anywheresoftware.b4a.BA;

public class main extends android.app.Activity {
	static main mostCurrent;
	public static BA processBA;
	static boolean processGlobalsRun = false;

public static int _x = 0;
public static int _y = 0;
public static int _imgx = 0;
public static int _imgy = 0;
public static int _topp = 0;
public static int _leftt = 0;

	public static void initializeProcessGlobals() {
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
		if (processBA == null) {
			processBA = new BA(this, null, null, "prisario.Wallpapergadir", "prisario.Wallpapergadir.main");
			initializeProcessGlobals();
			processBA.loadHtSubs(this.getClass());
		}
		processBA.raiseEvent(null, "activity_create", true);
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _settings = null;
 // saves the settings that wallpaperservice._loadsettings reads, in its order
_x = mostCurrent.getResources().getDisplayMetrics().widthPixels;
_y = mostCurrent.getResources().getDisplayMetrics().heightPixels;
_imgx = (int) (_x/(double)3);
_imgy = (int) (_x/(double)3);
_topp = (int) (_y/(double)2);
_leftt = (int) (_x/(double)3);
_settings = new anywheresoftware.b4a.objects.collections.List();
_settings.Initialize();
_settings.Add((Object)(_x));
_settings.Add((Object)(_y));
 // day from hour 6 to the saved end 18
_settings.Add((Object)(6));
_settings.Add((Object)(18));
_settings.Add((Object)(_imgx));
_settings.Add((Object)(_imgy));
_settings.Add((Object)(_topp));
_settings.Add((Object)(_leftt));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"visit.txt",_settings);
return "";
}
public static String  _process_globals() throws Exception{
_x = 0;
_y = 0;
_imgx = 0;
_imgy = 0;
_topp = 0;
_leftt = 0;
return "";
}
}

// Stands in for the B4A runtime library's keywords (Common, DateTime, File): the members the app calls.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}
	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.Initialize(dir, fileName);
		return bitmap;
	}
	/** Starts the service module of that name: its class, in lower case, in the app's package. */
	public static void StartService(BA ba, Object module) {
		android.content.Context context = BA.applicationContext;
		String name = context.getPackageName() + "." + ((String) module).toLowerCase();
		context.startService(new android.content.Intent().setClassName(context, name));
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}
		public static int GetHour(long ticks) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(ticks);
			return calendar.get(Calendar.HOUR_OF_DAY);
		}
	}

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}
		public static String getDirDefaultExternal() {
			return BA.applicationContext.getExternalFilesDir(null).getPath();
		}
		/** one item a line */
		public static List ReadList(String dir, String fileName) throws java.io.IOException {
			List list = new List();
			list.Initialize();
			for (String line : Files.readAllLines(Paths.get(dir, fileName)))
				list.Add(line);
			return list;
		}
		public static void WriteList(String dir, String fileName, List list) throws java.io.IOException {
			ArrayList<String> lines = new ArrayList<String>();
			for (int i = 0; i < list.getSize(); i++)
				lines.add(String.valueOf(list.Get(i)));
			Files.write(Paths.get(dir, fileName), lines);
		}
	}
}

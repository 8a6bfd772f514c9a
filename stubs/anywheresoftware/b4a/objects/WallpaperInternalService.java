// Stands in for the B4A runtime library's live wallpaper service, LWManager and LWEngine: the members the app calls.
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.util.ArrayList;

/** The live wallpaper that the system binds; its engines raise their events through the LWManager. */
public class WallpaperInternalService extends android.service.wallpaper.WallpaperService {
	/** engines live only as long as the service that made them */
	static final ArrayList<LWEngine> engines = new ArrayList<LWEngine>();
	static LWManager manager;

	@Override
	public void onCreate() {
		super.onCreate();
		engines.clear();
		startService(new android.content.Intent().setClassName(this, getPackageName() + ".wallpaperservice"));
	}
	@Override
	public Engine onCreateEngine() {
		final LWEngine lw = new LWEngine();
		return lw.engine = new Engine() {
			@Override
			public void onCreate(SurfaceHolder holder) {
				engines.add(lw);
			}
			@Override
			public void onDestroy() {
				engines.remove(lw);
			}
			@Override
			public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				lw.width = width;
				lw.height = height;
				if (manager != null)
					manager.ba.raiseEvent(lw, manager.eventName + "_sizechanged", lw);
			}
		};
	}

	public static class LWManager {
		private final Handler handler = new Handler(Looper.getMainLooper());
		private BA ba;
		private String eventName;
		private int interval;
		private final Runnable tick = new Runnable() {
			@Override
			public void run() {
				for (LWEngine lw : new ArrayList<LWEngine>(engines))
					if (lw.engine.isVisible())
						ba.raiseEvent(lw, eventName + "_tick", lw);
				handler.postDelayed(this, interval);
			}
		};

		public void Initialize(String eventName, boolean touchEventsEnabled, BA ba) {
			this.eventName = eventName;
			this.ba = ba;
			manager = this;
		}
		/** Raises eventName_tick for each visible engine every interval milliseconds. */
		public void StartTicking(int interval) {
			this.interval = interval;
			handler.removeCallbacks(tick);
			handler.postDelayed(tick, interval);
		}
		public void StopTicking() {
			handler.removeCallbacks(tick);
		}
	}

	public static class LWEngine {
		public CanvasWrapper.RectWrapper Rect = new CanvasWrapper.RectWrapper();
		private Engine engine;
		private int width, height;
		private CanvasWrapper canvas;

		public boolean getIsPreview() {
			return engine.isPreview();
		}
		public int getScreenWidth() {
			return width;
		}
		public int getScreenHeight() {
			return height;
		}
		/** The canvas locked from the engine's surface, until RefreshAll posts it. */
		public CanvasWrapper getCanvas() {
			if (canvas == null)
				canvas = new CanvasWrapper(engine.getSurfaceHolder().lockCanvas());
			return canvas;
		}
		public void RefreshAll() {
			engine.getSurfaceHolder().unlockCanvasAndPost(getCanvas().getObject());
			canvas = null;
		}
	}
}

// Stands in for the B4A runtime library's CanvasWrapper, BitmapWrapper and RectWrapper: the members the app calls.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.io.FileInputStream;
import java.io.InputStream;

public class CanvasWrapper {
	private final Canvas canvas;

	public CanvasWrapper(Canvas canvas) {
		this.canvas = canvas;
	}
	public Canvas getObject() {
		return canvas;
	}
	/** A null source draws the whole bitmap into the destination. */
	public void DrawBitmap(Bitmap bitmap, Rect source, Rect destination) {
		canvas.drawBitmap(bitmap, source, destination, null);
	}
	/** Draws the bitmap turned by degrees about the destination's centre. */
	public void DrawBitmapRotated(Bitmap bitmap, Rect source, Rect destination, float degrees) {
		canvas.save();
		canvas.rotate(degrees, destination.exactCenterX(), destination.exactCenterY());
		DrawBitmap(bitmap, source, destination);
		canvas.restore();
	}

	public static class BitmapWrapper {
		private Bitmap bitmap;

		/** Loads the image from the assets or from a folder. */
		public void Initialize(String dir, String fileName) throws java.io.IOException {
			try (InputStream in = dir.equals(Common.File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName))) {
				bitmap = android.graphics.BitmapFactory.decodeStream(in);
			}
		}
		public Bitmap getObject() {
			return bitmap;
		}
	}

	public static class RectWrapper {
		private final Rect rect = new Rect();

		public void setLeft(int left) {
			rect.left = left;
		}
		public void setTop(int top) {
			rect.top = top;
		}
		public void setRight(int right) {
			rect.right = right;
		}
		public void setBottom(int bottom) {
			rect.bottom = bottom;
		}
		public Rect getObject() {
			return rect;
		}
	}
}

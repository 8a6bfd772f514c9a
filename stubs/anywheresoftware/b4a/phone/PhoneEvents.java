// Stands in for the B4A runtime library's PhoneEvents: only the screen-on event the app handles.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PhoneEvents {
	/** Raises eventName_screenon, with the broadcast intent, each time the screen turns on. */
	public void Initialize(final BA ba, final String eventName) {
		BA.applicationContext.registerReceiver(new android.content.BroadcastReceiver() {
			@Override
			public void onReceive(android.content.Context context, Intent intent) {
				IntentWrapper data = new IntentWrapper();
				data.setObject(intent);
				ba.raiseEvent(PhoneEvents.this, eventName + "_screenon", data);
			}
		}, new android.content.IntentFilter(Intent.ACTION_SCREEN_ON));
	}
}

// Stands in for the B4A runtime library's BA (no registry serves it): only what the app's modules call.
package anywheresoftware.b4a;

import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
	public static android.content.Context applicationContext;
	/** the module's subs, keyed by name without the leading "_", in lower case */
	public final HashMap<String, Method> htSubs = new HashMap<String, Method>();
	public android.app.Service service;
	private boolean paused;

	public BA(android.content.Context context, Object view, Object shared, String packageName, String className) {
		applicationContext = context.getApplicationContext();
	}
	public void loadHtSubs(Class<?> module) {
		for (Method sub : module.getDeclaredMethods())
			if (sub.getName().startsWith("_"))
				htSubs.put(sub.getName().substring(1).toLowerCase(), sub);
	}
	/** While paused (a destroyed service), events are not raised. */
	public void setActivityPaused(boolean value) {
		paused = value;
	}
	public Object raiseEvent(Object sender, String event, Object... params) {
		Method sub = htSubs.get(event.toLowerCase());
		if (paused || sub == null)
			return null;
		try {
			return sub.invoke(null, params);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}
}

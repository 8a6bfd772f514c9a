// Stands in for the B4A runtime library's ServiceHelper: the service module only creates it.
package anywheresoftware.b4a.objects;

public class ServiceHelper {
	public ServiceHelper(android.app.Service service) {
	}
	public static void init() {
	}
}

// Stands in for the B4A runtime library's IntentWrapper: holds the intent handed to a sub.
package anywheresoftware.b4a.objects;

public class IntentWrapper {
	private android.content.Intent intent;

	public void setObject(android.content.Intent intent) {
		this.intent = intent;
	}
	public android.content.Intent getObject() {
		return intent;
	}
}

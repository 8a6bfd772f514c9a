// Stands in for the B4A runtime library's List: the members the app's modules call.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
	private ArrayList<Object> items;

	public void Initialize() {
		items = new ArrayList<Object>();
	}
	public void Add(Object item) {
		items.add(item);
	}
	public Object Get(int index) {
		return items.get(index);
	}
	public int getSize() {
		return items.size();
	}
}

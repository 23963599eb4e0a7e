// Stands in for B4A's runtime, which no registry serves: a small working replacement of the members
// that this app's code calls, written from its callers.
package anywheresoftware.b4a;

/** An activity module that takes menu items. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}

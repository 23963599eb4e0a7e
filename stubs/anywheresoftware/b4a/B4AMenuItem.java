// Stands in for B4A's runtime, which no registry serves: a small working replacement of the members
// that this app's code calls, written from its callers.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** A menu item of an activity module; a tap raises eventName_click. */
public class B4AMenuItem {
    public CharSequence title;
    public Drawable drawable;
    public boolean addToBar;
    public String eventName;
}

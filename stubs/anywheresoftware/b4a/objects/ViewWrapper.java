// Stands in for B4A's runtime, which no registry serves: a small working replacement of the members
// that this app's code calls, written from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * A view: its place and size are those of its BALayout.LayoutParams, read back at once as set, and a
 * click raises EVENTNAME_click where the module has that sub.
 */
public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Creates the view; its events are raised under eventName. */
    public abstract void Initialize(BA ba, String eventName);

    protected void innerInitialize(BA ba, String eventName, T view) {
        setObject(view);
        view.setId(++lastId);
        String event = eventName.toLowerCase(BA.cul) + "_click";
        if (ba.subExists(event))
            view.setOnClickListener(v -> ba.raiseEvent(v, event));
    }

    private ViewGroup.LayoutParams lp() {
        if (getObject().getLayoutParams() == null)
            getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
        return getObject().getLayoutParams();
    }

    private void changed() {
        getObject().requestLayout();
    }

    public int getLeft() {
        return ((BALayout.LayoutParams) lp()).left;
    }

    public void setLeft(int left) {
        ((BALayout.LayoutParams) lp()).left = left;
        changed();
    }

    public int getTop() {
        return ((BALayout.LayoutParams) lp()).top;
    }

    public void setTop(int top) {
        ((BALayout.LayoutParams) lp()).top = top;
        changed();
    }

    public int getWidth() {
        return lp().width;
    }

    public void setWidth(int width) {
        lp().width = width;
        changed();
    }

    public int getHeight() {
        return lp().height;
    }

    public void setHeight(int height) {
        lp().height = height;
        changed();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    /** Left, top, right and bottom, in pixels. */
    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }
}

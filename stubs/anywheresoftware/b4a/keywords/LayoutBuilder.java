// Stands in for B4A's runtime, which no registry serves: a small working replacement of the members
// that this app's code calls, written from its callers.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** What the designer scripts use: the layout's views by name, and scaling for the screen's size. */
public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** How much scaleAll follows the screen's size: 0 not at all, 1 in full. */
    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales each view's place and size by 1 + rate * (s - 1), where s is the screen's diagonal
     * against that of a 320 x 480 dip phone.
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double scale = 1 + scaleRate * (Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density / Math.hypot(320, 480) - 1);
        // Text sizes are left unchanged here, unlike B4A's AutoScaleAll, which scales the font
        // size along with place and size.
        for (ViewWrapperAndAnchor view : views.values()) {
            ViewWrapper<?> v = view.vw;
            v.setLeft((int) (v.getLeft() * scale));
            v.setTop((int) (v.getTop() * scale));
            v.setWidth((int) (v.getWidth() * scale));
            v.setHeight((int) (v.getHeight() * scale));
        }
    }
}

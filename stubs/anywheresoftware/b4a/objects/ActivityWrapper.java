// Stands in for B4A's runtime, which no registry serves: a small working replacement of the members
// that this app's code calls, written from its callers.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** The activity of a module. */
public class ActivityWrapper {
    private BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
    }

    /**
     * Loads the layout file NAME.layout from the assets, one view a line: its type, its name, its
     * parent ("activity" or a panel above it), and then a #colour or a text where it has one. Each
     * view is bound to the module's field of its name, raises its events under its name, and is
     * placed by the designer script LS_name with the activity's size in pixels.
     */
    @SuppressWarnings("unchecked")
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        String name = layoutFile.toLowerCase(BA.cul);
        // The layout is read from a plain text file in this stub's own format, unlike B4A, which
        // loads layouts made in its designer as .bal files.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(name + ".layout"),
                StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.trim().split(" ", 4);
                if (f.length < 3)
                    continue;
                ViewWrapper<View> view = (ViewWrapper<View>) Class.forName("anywheresoftware.b4a.objects." + f[0] + "Wrapper")
                        .getDeclaredConstructor().newInstance();
                view.Initialize(ba, f[1]);
                if (f.length == 4 && f[3].startsWith("#"))
                    view.getObject().setBackgroundColor(Color.parseColor(f[3]));
                else if (f.length == 4)
                    ((TextView) view.getObject()).setText(f[3]);
                ViewGroup parent = f[2].equals("activity") ? ba.vg : (ViewGroup) views.get(f[2]).vw.getObject();
                parent.addView(view.getObject(), new BALayout.LayoutParams(0, 0, 0, 0));
                try {
                    ba.activity.getClass().getField("_" + f[1]).set(ba.activity, view);
                } catch (NoSuchFieldException e) {
                    // The module's code doesn't use this view.
                }
                views.put(f[1], new LayoutBuilder.ViewWrapperAndAnchor(view));
            }
        }
        Class.forName(ba.activity.getPackageName() + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, ba.vg.getWidth(), ba.vg.getHeight(), ba.context.getResources().getDisplayMetrics().density);
    }

    public void Finish() {
        ba.activity.finish();
    }
}

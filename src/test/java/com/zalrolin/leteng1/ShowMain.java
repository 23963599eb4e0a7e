/*
 * Prints main's screen for a reader and asserts nothing: it opens main through the harness, maps
 * the views of main.layout by name and writes one line per view.
 */
package com.zalrolin.leteng1;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;

/**
 * The README's start command: opens the launcher main as the app starts and prints what its screen
 * shows, each view's name, type, parent, text and bounds. Run only when asked for (-Dtest=ShowMain).
 */
public class ShowMain extends AppTestBase {

    @Test
    public void show() throws Exception {
        main m = start(main.class);
        View screen = m.findViewById(android.R.id.content);
        System.out.println("main: " + screen.getWidth() + " x " + screen.getHeight() + " px; left, top, width, height in the parent");
        Map<String, View> views = views(m, "main");
        // The layout file is read again to print the views in its order, since the map that views
        // returns keeps none.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(m.getAssets().open("main.layout")))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split(" ");
                View v = views.get(f[1]);
                // Name, type and parent, padded into columns, then left, top, width and height in
                // pixels; a hidden mark for any view that is not VISIBLE; and, for text views, the
                // text in quotes.
                System.out.printf("%-12s %-9s in %-11s %4d %4d %4d %4d%s%s%n", f[1], f[0], f[2], v.getLeft(), v.getTop(),
                        v.getWidth(), v.getHeight(), v.getVisibility() == View.VISIBLE ? "" : " (hidden)",
                        v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
            }
        }
    }
}

/*
 * Opens each screen with the launcher's null intent and checks one view's bounds against a formula
 * over the content view's width and height. The expected values truncate with (int) at fixed
 * steps, and integer and double divisions are mixed. Moving a cast or changing a divisor can shift
 * a result by a pixel and fail the test.
 */
package com.zalrolin.leteng1;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

/** Each screen opens with its layout, placed by its designer script for the screen's size. */
public class ScreensTest extends AppTestBase {

    /**
     * Left and top are relative to the view's parent, not to the screen.
     */
    private static void assertBounds(View view, int left, int top, int width, int height) {
        assertEquals("left", left, view.getLeft());
        assertEquals("top", top, view.getTop());
        assertEquals("width", width, view.getWidth());
        assertEquals("height", height, view.getHeight());
    }

    /**
     * The content view's size, from which the expected bounds are computed.
     */
    private static int width(Activity a) {
        return a.findViewById(android.R.id.content).getWidth();
    }

    private static int height(Activity a) {
        return a.findViewById(android.R.id.content).getHeight();
    }

    @Test
    public void mainPlacesTheLogoAtTheTopCentre() throws Exception {
        main m = start(main.class);
        // For w = 480 and h = 800: the logo height is 160, the width is (int) 258.88 = 258, left
        // is 240 - 129 = 111 and top is 4.
        int w = width(m), h = height(m), logoHeight = (int) (0.2 * h), logoWidth = (int) (logoHeight * 1.618);
        assertBounds(views(m, "main").get("toplogo"), (int) (0.5 * w - logoWidth / 2), (int) (0.005 * h), logoWidth, logoHeight);
    }

    @Test
    public void firstPlacesItsImageAboveTheCentre() throws Exception {
        first f = start(first.class);
        int w = width(f), h = height(f), side = (int) (0.4 * w);
        // side / 3.0 divides as a double but side / 2 as an int: for w = 480 and h = 800, side is
        // 192, top is (int) (400 - 64.0 - 96) = 240 and left is 144.
        assertBounds(views(f, "maina").get("imgemath"), (int) (w * 0.5 - side / 2), (int) (h * 0.5 - side / 3.0 - side / 2), side, side);
    }

    @Test
    public void rewardsPlacesItsPanelUnderTheLogo() throws Exception {
        rewards r = start(rewards.class);
        int w = width(r), h = height(r), panelWidth = (int) (0.96 * w);
        // The top adds the logo's truncated top and height to a gap that is not truncated: h = 800
        // gives 8 + 160 + 8.0 = 176.
        assertBounds(views(r, "reward").get("pnl1"), (int) (0.5 * w - panelWidth / 2), (int) ((int) (0.01 * h) + (int) (0.2 * h) + 0.01 * h),
                panelWidth, (int) (0.65 * h));
    }

    @Test
    public void registerPlacesItsPanelUnderTheLogo() throws Exception {
        register r = start(register.class);
        int w = width(r), h = height(r);
        // The left is 2 % of the width, truncated: 9 for w = 480.
        assertBounds(views(r, "registers").get("pnl4"), (int) (0.02 * w), (int) ((int) (0.01 * h) + (int) (0.2 * h) + 0.01 * h),
                (int) (0.96 * w), (int) (0.65 * h));
    }

    @Test
    public void webvwPutsExitInTheTopRightCorner() throws Exception {
        webvw v = start(webvw.class);
        int w = width(v), side = (int) (0.15 * w);
        // w = 480 gives a side of 72, so the button spans 408 to 480 across and 0 to 72 down.
        assertBounds(views(v, "webv").get("btnexit"), w - side, 0, side, side);
    }
}

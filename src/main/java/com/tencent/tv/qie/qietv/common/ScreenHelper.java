/*
 * Keeps the display size in static fields and scales pixel values from a fixed design layout to
 * it; init must run before multiWidth or multiHeight, which return 0 until then.
 */
package com.tencent.tv.qie.qietv.common;

import android.content.Context;

public class ScreenHelper {
    public static int SCREEN_WIDTH = 0;
    public static int SCREEN_HEIGHT = 0;

    public static float WIDTH_SCALE = 0;
    public static float HEIGHT_SCALE = 0;

    public static void init(Context context) {
        SCREEN_WIDTH = context.getResources().getDisplayMetrics().widthPixels;
        SCREEN_HEIGHT = context.getResources().getDisplayMetrics().heightPixels;

        // Scale factors relative to a 1920x1080 design layout
        WIDTH_SCALE = (float) SCREEN_WIDTH / 1920;
        HEIGHT_SCALE = (float) SCREEN_HEIGHT / 1080;
    }

    public static int multiWidth(int origin) {
        // The cast truncates toward zero: on a 1280-wide screen the scale is about 0.667, so 100
        // becomes 66.
        return (int) (origin * WIDTH_SCALE);
    }

    public static int multiHeight(int origin) {
        return (int) (origin * HEIGHT_SCALE);
    }
}

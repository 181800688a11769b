/*
 * Converts between dp and pixels and reports display metrics, reading the application context's
 * current DisplayMetrics on each call. A lazily created single instance keeps the application
 * context, so the context passed on the first call decides which resources are read.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;

public class ScreenUtil {
    public Context context;
    public static ScreenUtil instance;

    public ScreenUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ScreenUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenUtil(context);
        }
        return instance;
    }

    public int dpToPx(float dpValue) {
        // Adding 0.5 before truncating rounds to nearest for positive values: 10 dp at density
        // 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dpValue * getDensity(context) + 0.5);
    }

    public int dpToPxInt(int dpValue) {
        return (int) (getDensity(context) * dpValue + 0.5);
    }

    public int scaleWidth(int width) {
        // Scales against a 480-pixel base width with integer division: 100 on a 1080-pixel screen
        // gives 100*1080/480 = 225.
        return width * getScreenWidth() / 480;
    }

    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public int getWidthPercent() {
        // Gives the screen width as a percentage of 480: a width of 1080 yields 225.
        return getScreenWidth() * 100 / 480;
    }

    public int getDensityDpi() {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public float getXDpi() {
        return context.getResources().getDisplayMetrics().xdpi;
    }

    public float getYDpi() {
        return context.getResources().getDisplayMetrics().ydpi;
    }

    public int pxToDp(float pxValue) {
        // Uses the same rounding as dpToPx: 100 px at density 3 is 33.33, plus 0.5 gives 33.83,
        // truncated to 33.
        return (int) (pxValue / getDensity(context) + 0.5);
    }

    public int pxToDpInt(int pxValue) {
        return (int) (pxValue / getDensity(context) + 0.5);
    }
}

/*
 * Returns the default display's width in pixels, read through the application context's
 * WindowManager.
 */
package com.zalverex.hgjf.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.zalverex.app.AppContextHolder;

public class ScreenUtils {
    //获取屏幕宽度
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) AppContextHolder.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm from the default display; the width reflects the current orientation.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}

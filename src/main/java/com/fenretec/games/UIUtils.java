package com.fenretec.games;

import android.content.Context;
import android.util.DisplayMetrics;

public class UIUtils {

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }

    /**
     * Pixels per unit of the offsets the game passes in, which are in dp.
     */
    public static float getScale(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}

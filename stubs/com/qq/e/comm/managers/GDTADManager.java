/*
 * Stand-in for the YLH ad SDK (com.qq.e), which no registry serves; only the members the project
 * calls. No ad server is reached: the stand-in fills every request itself, each ad a green
 * placeholder (see standin.AdPlaceholders).
 */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTADManager {

    private static final GDTADManager INSTANCE = new GDTADManager();

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    /** The stand-in serves any app id. */
    public boolean initWith(Context context, String appId) {
        return true;
    }
}

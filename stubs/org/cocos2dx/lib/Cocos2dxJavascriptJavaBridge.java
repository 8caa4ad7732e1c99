/*
 * Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge, which is not served by any
 * registry. No script engine runs here, so evalString writes the script to the log.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static int evalString(String value) {
        Log.i(TAG, value);
        return 0;
    }
}

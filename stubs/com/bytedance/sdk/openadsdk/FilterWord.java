/*
 * Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; only the
 * members the project calls. No ad server is reached: the stand-in fills every request itself.
 * A reason the user may give for disliking an ad.
 */
package com.bytedance.sdk.openadsdk;

public class FilterWord {

    private final String mName;

    public FilterWord(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}

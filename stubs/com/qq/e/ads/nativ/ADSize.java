/*
 * Stand-in for the YLH ad SDK (com.qq.e), which no registry serves; only the members the project
 * calls. No ad server is reached: the stand-in fills every request itself, each ad a green
 * placeholder (see standin.AdPlaceholders).
 * An express ad's size in dp; AUTO_HEIGHT leaves the height to the ad.
 */
package com.qq.e.ads.nativ;

public class ADSize {

    public static final int AUTO_HEIGHT = -2;

    final int mWidth;
    final int mHeight;

    public ADSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }
}

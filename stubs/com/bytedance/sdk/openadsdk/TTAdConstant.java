/*
 * Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; only the
 * members the project calls. No ad server is reached: the stand-in fills every request itself.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int INTERACTION_TYPE_LANDING_PAGE = 3;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}

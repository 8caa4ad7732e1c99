/*
 * Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; only the
 * members the project calls. No ad server is reached: the stand-in fills every request itself.
 * The settings tune the real SDK's app, pages and downloads, none of which the stand-in has, so it
 * keeps none of them and serves any app id.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {
        public Builder appId(String appId) { return this; }

        public Builder useTextureView(boolean useTextureView) { return this; }

        public Builder appName(String appName) { return this; }

        public Builder titleBarTheme(int theme) { return this; }

        public Builder allowShowNotify(boolean allow) { return this; }

        public Builder allowShowPageWhenScreenLock(boolean allow) { return this; }

        public Builder debug(boolean debug) { return this; }

        public Builder directDownloadNetworkType(int... types) { return this; }

        public Builder supportMultiProcess(boolean support) { return this; }

        public TTAdConfig build() { return new TTAdConfig(); }
    }
}

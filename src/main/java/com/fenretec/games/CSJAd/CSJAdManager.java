/*
 * Wraps the CSJ SDK (TTAdSdk). init(context) configures the SDK once with the channel's app id,
 * initAds then sets up the four CSJ ad types, and the show and close methods forward to those
 * classes. The m_isInit flag gates getManager, which each ad class calls during its own init, so
 * init(context) must run before initAds.
 */
package com.fenretec.games.CSJAd;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.cocos2dx.javascript.ChannelConfigs;

public class CSJAdManager {

    /**
     * Set only after TTAdSdk.init returns; while it is true, repeated init calls are ignored.
     */
    private static boolean m_isInit = false;

    public static void init(Context context) {

        if (!m_isInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId(ChannelConfigs.getCSJAppID())
                    .useTextureView(true)
                    .appName("消除我最牛")
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .allowShowPageWhenScreenLock(true)
                    .debug(true)
                    .directDownloadNetworkType(4)
                    .supportMultiProcess(true)
                    .build());
            m_isInit = true;
        }
    }

    public static void initAds(FrameLayout container){
        CSJRewardVideoAd.init();
        CSJBannerAd.init(container);
        CSJInterstitialAd.init();
        CSJNativeAd.init(container);
    }

    public static TTAdManager getManager() {
        if (!m_isInit) {
            // Fails fast instead of returning TTAdSdk.getAdManager() before init(context) has run.
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void showBannerAd(){
        CSJBannerAd.showBannerAd();
    }

    public static void closeBannerAd() { CSJBannerAd.closeBannerAd(); }

    public static void showInterstitialAd(){ CSJInterstitialAd.showInteractionAd(); }

    public static void showNativeAd(int top){ CSJNativeAd.showExpressAd(top); }

    public static void closeNativeAd(){ CSJNativeAd.closeExpressAd(); }

    public static void showVideoAd(){ CSJRewardVideoAd.showAd(); }
}

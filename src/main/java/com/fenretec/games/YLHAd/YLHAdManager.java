/*
 * Static entry point that passes the game's ad requests on to the four per-format ad classes. init
 * must run first, since it registers the app ID with the ad SDK; initAds then builds the banner,
 * interstitial, native and reward-video objects, and every show/close method just delegates.
 */
package com.fenretec.games.YLHAd;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTADManager;

import org.cocos2dx.javascript.ChannelConfigs;

public class YLHAdManager {

    /**
     * Set only after initWith returns, so calls to init after the first do nothing.
     */
    private static boolean m_isInit = false;

    public static void init(Context context)
    {
        if(!m_isInit)
        {
            GDTADManager.getInstance().initWith(context, ChannelConfigs.getYLHAppID());
            m_isInit = true;
        }
    }

    public static void initAds(FrameLayout layout)
    {
        YLHBannerAd.init(layout);
        YLHInterstitialAd.init();
        YLHNativeAd.init(layout);
        YLHRewardVideoAd.init();
    }

    public static void showBannerAd()
    {
        YLHBannerAd.showBannerAd();
    }

    public static void closeBannerAd()
    {
        YLHBannerAd.closeBannerAd();
    }

    public static void showInterstitialAd()
    {
        YLHInterstitialAd.showInteractionAd();
    }

    public static void showNativeAd(int offset)
    {
        YLHNativeAd.showExpressAd(offset);
    }

    public static void closeNativeAd()
    {
        YLHNativeAd.closeExpressAd();
    }

    public static void showVideoAd()
    {
        YLHRewardVideoAd.showAd();
    }

}

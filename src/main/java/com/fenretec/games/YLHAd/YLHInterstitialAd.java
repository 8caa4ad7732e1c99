/*
 * Wraps one interstitial ad object created during init. Each showInteractionAd call starts a load
 * on the UI thread, and the listener shows the ad as soon as it is received, giving one
 * load-then-show cycle per call. The listener's other callbacks do nothing.
 */
package com.fenretec.games.YLHAd;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ChannelConfigs;

public class YLHInterstitialAd {

    private static UnifiedInterstitialAD m_interstitialAd;

    public static void init()
    {
        loadInteractionAd();
    }

    private static void loadInteractionAd()
    {
        // Only creates the ad object; no load is requested until showInteractionAd.
        m_interstitialAd = new UnifiedInterstitialAD(AppActivity.m_activity, ChannelConfigs.getYLHInteractionID(), new adListener());
    }

    public static void showInteractionAd()
    {
        AppActivity.m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Nothing is shown here; onADReceive shows the ad once this load succeeds, and
                // onNoAD does nothing, so a failed load shows nothing.
                m_interstitialAd.loadAD();
            }
        });
    }

    private static class adListener implements UnifiedInterstitialADListener {
        @Override
        public void onADReceive() {
            m_interstitialAd.show();
        }

        @Override
        public void onVideoCached() {

        }

        @Override
        public void onNoAD(AdError error) {

        }

        @Override
        public void onADOpened() {

        }

        @Override
        public void onADExposure() {

        }

        @Override
        public void onADClicked() {

        }

        @Override
        public void onADLeftApplication() {

        }

        @Override
        public void onADClosed() {

        }
    }

}

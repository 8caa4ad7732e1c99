/*
 * Loads and shows one CSJ reward video at a time and tells the game when a reward is verified.
 * init makes the loader and starts the first load. Each load stores the ad, attaches adListener,
 * and on caching sets m_isLoaded, playing at once if a show is pending. showAd plays a cached
 * video or marks the show as pending, then loads again. The listener clears both flags when the
 * video ends or closes, and a verified reward goes to the game on the GL thread.
 */
package com.fenretec.games.CSJAd;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ChannelConfigs;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Reward video. m_isLoaded marks a cached video as ready. m_isNeedShow records a show request made
 * before one was ready.
 */
public class CSJRewardVideoAd {

    private static TTAdNative m_adNative;
    private static TTRewardVideoAd m_rewardVideoAd;
    private static boolean m_isLoaded = false;
    private static boolean m_isNeedShow = false;

    public static void init()
    {
        m_adNative = CSJAdManager.getManager().createAdNative(AppActivity.m_activity.getApplicationContext());
        loadRewardVideoAd();
    }

    private static void loadRewardVideoAd()
    {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ChannelConfigs.getCSJVideoID())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .build();

        m_adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load leaves m_isNeedShow as it was, so a pending show waits for a later
                // load to cache.
                m_isLoaded = false;
                Log.e("激励视频广告请求错误", message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                m_rewardVideoAd = ad;
                m_rewardVideoAd.setRewardAdInteractionListener(new adListener());
            }

            @Override
            public void onRewardVideoCached() {
                // The pending flag is not cleared here but by onVideoComplete or onAdClose, so a
                // further cache before then would play again.
                m_isLoaded = true;
                // Fulfils a show request that arrived before caching finished.
                if (m_isNeedShow)
                    m_rewardVideoAd.showRewardVideoAd(AppActivity.m_activity);
            }
        });
    }

    private static void sendReward(final String result){
        AppActivity.m_activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The script is built as text, e.g. cc.PlatformToJs.postCallback('ok'); and
                // evaluated on the GL thread, where the Cocos script engine runs.
                Cocos2dxJavascriptJavaBridge.evalString("cc.PlatformToJs.postCallback('" + result + "');");
            }
        });
    }

    public static void showAd()
    {
        AppActivity.m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (m_isLoaded) {
                    m_isNeedShow = false;
                    m_rewardVideoAd.showRewardVideoAd(AppActivity.m_activity);
                } else {
                    m_isNeedShow = true;
                }
                // Loads again in both cases, so a pending show is met by this load's cache and a
                // video just shown is followed by a fresh one.
                loadRewardVideoAd();
            }
        });
    }

    private static class adListener implements TTRewardVideoAd.RewardAdInteractionListener {
        @Override
        public void onAdShow() {
            Log.e("DML", "激励视频广告显示");
        }

        @Override
        public void onVideoComplete() {
            // Marks the played video as used so showAd waits for the next cache, and drops any
            // pending show.
            m_isLoaded = false;
            m_isNeedShow = false;
        }

        @Override
        public void onRewardVerify(boolean rewardVerify) {
            // An unverified reward sends nothing, so the game gets no callback for that video.
            if (rewardVerify)
                sendReward("ok");
        }

        @Override
        public void onAdClose() {
            // Closing early resets the same as finishing; whether a reward is sent depends only on
            // onRewardVerify.
            m_isLoaded = false;
            m_isNeedShow = false;
        }
    }
}

/*
 * Loads a reward video ahead of time and shows it either at once or as soon as caching finishes.
 * m_isLoaded records that a cached video is ready, and m_isNeedShow records a request that arrived
 * before it was ready. showAd checks these flags on the UI thread and starts another load in both
 * branches. When the SDK reports a reward, "ok" is posted to the JS side through sendReward, and
 * reward, completion and close each clear both flags.
 */
package com.fenretec.games.YLHAd;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ChannelConfigs;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class YLHRewardVideoAd {

    private static RewardVideoAD m_rewardVideoAd;
    /**
     * Set in onVideoCached; cleared by reward, completion, close and error.
     */
    private static boolean m_isLoaded = false;
    /**
     * Set when showAd finds no cached video; onVideoCached then shows the video and the next
     * reward or close clears it.
     */
    private static boolean m_isNeedShow = false;

    public static void init()
    {
        loadRewardVideoAd();
    }

    private static void loadRewardVideoAd()
    {
        m_rewardVideoAd = new RewardVideoAD (AppActivity.m_activity, ChannelConfigs.getYLHVideoID(), new adListener());
        m_rewardVideoAd.loadAD();
    }

    /**
     * JS is evaluated on the GL thread. The result goes inside a single-quoted JS string, so it must
     * not contain a single quote.
     */
    private static void sendReward(final String result){
        AppActivity.m_activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.PlatformToJs.postCallback('" + result + "');");
            }
        });
    }

    public static void showAd()
    {
        AppActivity.m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(m_isLoaded) {
                    m_isNeedShow = false;
                    m_rewardVideoAd.showAD();
                }
                else
                {
                    m_isNeedShow = true;
                }
                // Runs in both branches, so a new video is requested after every showAd call.
                m_rewardVideoAd.loadAD();
            }
        });
    }

    private static class adListener implements RewardVideoADListener {
        @Override
        public void onADLoad() {

        }

        @Override
        public void onVideoCached() {
            m_isLoaded = true;
            // Covers the deferred case, where showAd ran before caching finished and set
            // m_isNeedShow.
            if(m_isNeedShow)
                m_rewardVideoAd.showAD();
        }

        @Override
        public void onADShow() {

        }

        @Override
        public void onADExpose() {

        }

        @Override
        public void onReward() {
            m_isLoaded = false;
            m_isNeedShow = false;
            // "ok" is the only result this class ever posts to the JS callback.
            sendReward("ok");
        }

        @Override
        public void onADClick() {

        }

        @Override
        public void onVideoComplete() {
            m_isLoaded = false;
            m_isNeedShow = false;
        }

        @Override
        public void onADClose() {
            m_isLoaded = false;
            m_isNeedShow = false;
        }

        @Override
        public void onError(AdError adError) {
            m_isLoaded = false;
        }
    }

}

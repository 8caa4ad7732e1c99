/*
 * Routes each game ad request (rewarded video, banner, interstitial, native) to one of two ad
 * networks, CSJAdManager or YLHAdManager, and sends every close request to both. Each show method
 * treats ChannelConfigs.getCsjPercent() as the share out of 100 that goes to CSJ. When getAdType()
 * is 0 the pick is random on each call; otherwise a counter per format cycles through 0..99, so
 * the split is exact over each block of 100 calls. The four counters are static and independent,
 * so banner calls do not advance the video rotation.
 */
package com.fenretec.games;

import com.fenretec.games.CSJAd.CSJAdManager;
import com.fenretec.games.YLHAd.YLHAdManager;

import java.util.Random;

import org.cocos2dx.javascript.ChannelConfigs;

public class AdActionsManager {

    /**
     * One shared generator for the random mode; nextInt(100) yields 0..99, so a percent of 30
     * sends values 0..29 (30 of 100) to CSJ.
     */
    private static final Random RANDOM = new Random();
    /**
     * Rotation counters for the non-random mode, one per ad format; they are only ever incremented
     * and are read modulo 100.
     */
    private static int m_videoIndex = 0;
    private static int m_bannerIndex = 0;
    private static int m_interstitialIndex = 0;
    private static int m_nativeIndex = 0;

    public static void showVideoAd(){
        if (ChannelConfigs.getAdType() == 0) {
            int value = RANDOM.nextInt(100);
            if(value < ChannelConfigs.getCsjPercent()){
                CSJAdManager.showVideoAd();
            } else {
                YLHAdManager.showVideoAd();
            }
        } else {
            // Deterministic split: with csjPercent 30, calls 0..29 of every hundred go to CSJ and
            // calls 30..99 go to YLH; a percent of 0 never picks CSJ, and 100 or more always does.
            if(m_videoIndex%100 < ChannelConfigs.getCsjPercent()){
                CSJAdManager.showVideoAd();
            } else {
                YLHAdManager.showVideoAd();
            }
            m_videoIndex += 1;
        }
    }

    public static void showBannerAd(){
        if (ChannelConfigs.getAdType() == 0) {
            int value = RANDOM.nextInt(100);
            if(value < ChannelConfigs.getCsjPercent()){
                CSJAdManager.showBannerAd();
            } else {
                YLHAdManager.showBannerAd();
            }
        } else {
            if(m_bannerIndex%100 < ChannelConfigs.getCsjPercent()){
                CSJAdManager.showBannerAd();
            } else {
                YLHAdManager.showBannerAd();
            }
            m_bannerIndex += 1;
        }
    }

    /**
     * No record is kept of which network showed the banner, so both are told to close.
     */
    public static void closeBannerAd(){
        YLHAdManager.closeBannerAd();
        CSJAdManager.closeBannerAd();
    }

    public static void showInterstitialAd(){
        if (ChannelConfigs.getAdType() == 0) {
            int value = RANDOM.nextInt(100);
            if(value < ChannelConfigs.getCsjPercent()){
                CSJAdManager.showInterstitialAd();
            } else {
                YLHAdManager.showInterstitialAd();
            }
        } else {
            if(m_interstitialIndex%100 < ChannelConfigs.getCsjPercent()){
                CSJAdManager.showInterstitialAd();
            } else {
                YLHAdManager.showInterstitialAd();
            }
            m_interstitialIndex += 1;
        }
    }

    public static void showNativeAd(int top){
        if (ChannelConfigs.getAdType() == 0) {
            int value = RANDOM.nextInt(100);
            if(value < ChannelConfigs.getCsjPercent()){
                CSJAdManager.showNativeAd(top);
            } else {
                YLHAdManager.showNativeAd(top);
            }
        } else {
            if(m_nativeIndex%100 < ChannelConfigs.getCsjPercent()){
                CSJAdManager.showNativeAd(top);
            } else {
                YLHAdManager.showNativeAd(top);
            }
            m_nativeIndex += 1;
        }
    }

    public static void closeNativeAd(){
        YLHAdManager.closeNativeAd();
        CSJAdManager.closeNativeAd();
    }
}

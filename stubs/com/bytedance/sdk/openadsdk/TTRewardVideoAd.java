/*
 * Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; only the
 * members the project calls. No ad server is reached: the stand-in fills every request itself.
 * A reward video: showing it plays its placeholder in a plain dialog (see
 * AdPlaceholders.playVideo); the reward comes when the video has played, and closing the dialog
 * closes the ad.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import standin.AdPlaceholders;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onVideoComplete();

        void onRewardVerify(boolean rewardVerify);

        void onAdClose();
    }

    private final AdSlot mAdSlot;
    private RewardAdInteractionListener mListener;

    TTRewardVideoAd(AdSlot adSlot) {
        mAdSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        AdPlaceholders.playVideo(activity, TTAdNative.placeholder(activity, "video", mAdSlot),
                new Runnable() {
                    @Override
                    public void run() {
                        mListener.onVideoComplete();
                        mListener.onRewardVerify(true);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        mListener.onAdClose();
                    }
                });
        mListener.onAdShow();
    }
}

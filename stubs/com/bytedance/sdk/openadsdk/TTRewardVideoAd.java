/*
 * Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; only the
 * members the project calls. No ad server is reached: the stand-in fills every request itself.
 * A reward video: showing it opens a plain dialog with its placeholder, and the video at once
 * counts as watched; closing the dialog closes the ad.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.DialogInterface;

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
        AdPlaceholders.showDialog(activity, TTAdNative.placeholder(activity, "video", mAdSlot),
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mListener.onAdClose();
                    }
                });
        mListener.onAdShow();
        mListener.onVideoComplete();
        mListener.onRewardVerify(true);
    }
}

/*
 * Stand-in for the YLH ad SDK (com.qq.e), which no registry serves; only the members the project
 * calls. No ad server is reached: the stand-in fills every request itself, each ad a green
 * placeholder (see standin.AdPlaceholders).
 * showAD() plays the placeholder in a plain dialog (see AdPlaceholders.playVideo); the reward
 * comes when the video has played, and closing the dialog closes the ad.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import standin.AdPlaceholders;

public class RewardVideoAD {

    private final Context mContext;
    private final String mPosId;
    private final RewardVideoADListener mListener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        mContext = context;
        mPosId = posId;
        mListener = listener;
    }

    public void loadAD() {
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                mListener.onADLoad();
                mListener.onVideoCached();
            }
        });
    }

    public void showAD() {
        AdPlaceholders.playVideo(mContext, AdPlaceholders.create(mContext, "YLH video " + mPosId, AdPlaceholders.YLH_GREEN, 0, 0),
                new Runnable() {
                    @Override
                    public void run() {
                        mListener.onVideoComplete();
                        mListener.onReward();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        mListener.onADClose();
                    }
                });
        mListener.onADShow();
        mListener.onADExpose();
    }
}

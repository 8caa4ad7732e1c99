/*
 * Stand-in for the YLH ad SDK (com.qq.e), which no registry serves; only the members the project
 * calls. No ad server is reached: the stand-in fills every request itself, each ad a green
 * placeholder (see standin.AdPlaceholders).
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import standin.AdPlaceholders;

public class UnifiedBannerView extends FrameLayout {

    private final String mPosId;
    private final UnifiedBannerADListener mListener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        mPosId = posId;
        mListener = listener;
    }

    /** The stand-in's one placeholder has nothing to rotate, so no refresh is scheduled. */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                removeAllViews();
                addView(AdPlaceholders.create(getContext(), "YLH banner " + mPosId, AdPlaceholders.YLH_GREEN,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mListener.onADReceive();
            }
        });
    }
}

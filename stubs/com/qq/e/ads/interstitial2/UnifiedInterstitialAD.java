/*
 * Stand-in for the YLH ad SDK (com.qq.e), which no registry serves; only the members the project
 * calls. No ad server is reached: the stand-in fills every request itself, each ad a green
 * placeholder (see standin.AdPlaceholders).
 * show() opens a plain dialog with the placeholder; closing the dialog closes the ad.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.content.DialogInterface;

import standin.AdPlaceholders;

public class UnifiedInterstitialAD {

    private final Activity mActivity;
    private final String mPosId;
    private final UnifiedInterstitialADListener mListener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        mActivity = activity;
        mPosId = posId;
        mListener = listener;
    }

    public void loadAD() {
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                mListener.onADReceive();
            }
        });
    }

    public void show() {
        AdPlaceholders.showDialog(mActivity, AdPlaceholders.create(mActivity, "YLH interstitial " + mPosId, AdPlaceholders.YLH_GREEN, 0, 0),
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mListener.onADClosed();
                    }
                });
        mListener.onADOpened();
        mListener.onADExposure();
    }
}

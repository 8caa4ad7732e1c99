/*
 * Stand-in for the YLH ad SDK (com.qq.e), which no registry serves; only the members the project
 * calls. No ad server is reached: the stand-in fills every request itself, each ad a green
 * placeholder (see standin.AdPlaceholders).
 */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.AdPlaceholders;

public class NativeExpressAD {

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> list);

        void onNoAD(AdError adError);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onADOpenOverlay(NativeExpressADView view);

        void onADCloseOverlay(NativeExpressADView view);
    }

    private final Context mContext;
    private final ADSize mAdSize;
    private final String mPosId;
    private final NativeExpressADListener mListener;

    public NativeExpressAD(Context context, ADSize adSize, String posId, NativeExpressADListener listener) {
        mContext = context;
        mAdSize = adSize;
        mPosId = posId;
        mListener = listener;
    }

    /** The placeholders play no video, so any policy holds. */
    public void setVideoPlayPolicy(int policy) {
    }

    public void loadAD(final int count) {
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                List<NativeExpressADView> views = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    views.add(new NativeExpressADView(mContext, mListener));
                    views.get(i).addView(AdPlaceholders.create(mContext, "YLH native " + mPosId, AdPlaceholders.YLH_GREEN,
                            mAdSize.mWidth, mAdSize.mHeight));
                }
                mListener.onADLoaded(views);
            }
        });
    }
}

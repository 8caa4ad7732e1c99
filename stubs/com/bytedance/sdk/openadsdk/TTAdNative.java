/*
 * Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; only the
 * members the project calls. No ad server is reached: the stand-in fills every request itself.
 * A load answers its listener with the count of ads asked for, each a blue placeholder (see
 * standin.AdPlaceholders).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import standin.AdPlaceholders;

public class TTAdNative {

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds("banner", adSlot, listener);
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds("interstitial", adSlot, listener);
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds("native", adSlot, listener);
    }

    private void loadExpressAds(final String kind, final AdSlot adSlot, final NativeExpressAdListener listener) {
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < adSlot.mAdCount; i++) {
                    ads.add(new TTNativeExpressAd(placeholder(mContext, kind, adSlot), adSlot));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    /**
     * This stub never calls onError and reports the load and the cache in one posted task; the
     * real SDK fetches from its server, can fail, and caches later.
     */
    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        AdPlaceholders.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
                listener.onRewardVideoCached();
            }
        });
    }

    static TextView placeholder(Context context, String kind, AdSlot adSlot) {
        return AdPlaceholders.create(context, "CSJ " + kind + " " + adSlot.mCodeId, AdPlaceholders.CSJ_BLUE,
                adSlot.mWidthDp, adSlot.mHeightDp);
    }
}

/*
 * Shows a CSJ interstitial (interaction) ad on demand. init only creates the ad loader. Each
 * showInteractionAd call posts a fresh load to the UI thread; the load callback binds listeners
 * and renders the ad, and onRenderSuccess displays it over the activity right away. Nothing is
 * preloaded, so the ad appears only after both load and render finish, and a dismissed ad is
 * destroyed.
 */
package com.fenretec.games.CSJAd;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.fenretec.games.UIUtils;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ChannelConfigs;

public class CSJInterstitialAd {
    //interaction
    private static TTAdNative m_AdNative;
    /**
     * Most recently loaded ad; each load overwrites it, and nothing else reads it back.
     */
    private static TTNativeExpressAd m_expressAd;

    public static void init(){
        m_AdNative = CSJAdManager.getManager().createAdNative(AppActivity.m_activity.getApplicationContext());
        CSJAdManager.getManager().requestPermissionIfNecessary(AppActivity.m_activity);
    }

    public static void loadInteractionAd(){
        // Requested width is 6/7 of the screen width in dp, with height 0; e.g. a 360 dp screen
        // gives about 308.6 dp wide by 0 high.
        float width = UIUtils.getScreenWidthDp(AppActivity.m_activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ChannelConfigs.getCSJInteractionID())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width*6/7, 0)
                .build();

        m_AdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load is only logged; no retry is made until the next showInteractionAd.
                Log.e("插屏广告请求错误",message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if(ads == null){
                    return;
                }
                m_expressAd = ads.get(0);
                bindAdListener(m_expressAd);
                m_expressAd.render();
            }
        });
    }

    private static void bindAdListener(final TTNativeExpressAd ad) {
        //设置交互广告互动监听回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("DML","插屏广告显示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure destroys the ad and loads another, which displays itself once
                // it renders.
                ad.destroy();
                loadInteractionAd();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Showing from the render callback means each load leads straight to a display;
                // there is no separate ready state to check.
                ad.showInteractionExpressAd(AppActivity.m_activity);
            }

            @Override
            public void onAdDismiss() {
                // Destroyed after the user closes it; m_expressAd still refers to it until the
                // next load replaces it.
                ad.destroy();
            }
        });

        // Download listeners are attached only for app-download ads, and every callback here is
        // empty.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    public static void showInteractionAd()
    {
        AppActivity.m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadInteractionAd();
            }
        });
    }

}

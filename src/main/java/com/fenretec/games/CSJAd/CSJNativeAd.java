/*
 * Loads and shows a CSJ native express ad in a centered container. init inflates the center layout
 * into the caller's container, hides it and preloads an ad. The load callback binds listeners and
 * renders the ad, and a successful render puts the view into m_expressContainer. showExpressAd
 * moves the container by a vertical offset and makes it visible, starting a load if no ad is held,
 * while closeExpressAd hides it, destroys the ad and preloads the next. The fields are static and
 * shared by all these calls.
 */
package com.fenretec.games.CSJAd;

import android.graphics.PixelFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.fenretec.games.UIUtils;
import com.fenretec.games.jdxj.R;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ChannelConfigs;

public class CSJNativeAd {

    private static FrameLayout m_expressContainer;
    private static TTAdNative m_adNative;
    private static TTNativeExpressAd m_nativeExpressAd;
    /**
     * Gates the downloading log so it is written once per process; it is set to true and never
     * reset in this class.
     */
    private static boolean mHasShowDownloadActive = false;

    public static void init(FrameLayout container){
        View view = LayoutInflater.from(AppActivity.m_activity).inflate(R.layout.activity_native_express_center,null);
        container.addView(view);
        m_expressContainer = view.findViewById(R.id.express_container_center);

        // Same translucent surface format and window flags as the banner setup; the flags are
        // separate bits, so + acts as OR.
        AppActivity.m_activity.getGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSLUCENT);//去掉背景
        AppActivity.m_activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED + WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // Unlike the banner and interstitial loaders, this one is created from the activity rather
        // than the application context.
        m_adNative = CSJAdManager.getManager().createAdNative(AppActivity.m_activity);
        CSJAdManager.getManager().requestPermissionIfNecessary(AppActivity.m_activity);

        // Kept hidden while the first ad loads and renders in the background.
        m_expressContainer.setVisibility(View.GONE);
        loadExpressAd();
    }

    public static void loadExpressAd() {
        //创建广告请求参数AdSlot
        m_expressContainer.removeAllViewsInLayout();
        // Requested width is 3/4 of the screen width in dp, with height 0; e.g. a 360 dp screen
        // gives 270 dp.
        float width = UIUtils.getScreenWidthDp(AppActivity.m_activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ChannelConfigs.getCSJNativeID())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width*3/4, 0)
                .build();

        //请求广告，对请求回调的广告作渲染处理
        m_adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load leaves the container empty; m_nativeExpressAd keeps any previous
                // value.
                m_expressContainer.removeAllViewsInLayout();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only a null list is skipped; the first ad is used, since one was requested.
                if (ads == null) {
                    return;
                }
                m_nativeExpressAd = ads.get(0);

                bindAdListener(m_nativeExpressAd);
                m_nativeExpressAd.render();
            }
        });
    }

    private static void bindAdListener(final TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A failed render destroys the ad and starts a new load, which also clears the
                // container.
                ad.destroy();
                loadExpressAd();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Drops any earlier view before adding the newly rendered one.
                m_expressContainer.removeAllViewsInLayout();
                m_expressContainer.addView(view);
            }
        });
        // Download callbacks are attached only for app-download ads, and they only write debug
        // logs.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.d("DML", "TTAdManagerNativeExpressCenter 点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Log.d("DML", "TTAdManagerNativeExpressCenter 下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d("DML", "TTAdManagerNativeExpressCenter 下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.d("DML", "TTAdManagerNativeExpressCenter 下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.d("DML", "TTAdManagerNativeExpressCenter 安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.d("DML", "TTAdManagerNativeExpressCenter 点击安装");
            }
        });
    }

    public static void showExpressAd(int top)
    {
        AppActivity.m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no ad held, a load starts; the container is shown now and filled when the
                // render succeeds.
                if(m_nativeExpressAd == null)
                {
                    loadExpressAd();
                }

                // The container's FrameLayout params get a top margin of -top times
                // UIUtils.getScale; e.g. top 100 with a scale of 2.0 gives -200 px, shifting the
                // ad up from its layout position.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)m_expressContainer.getLayoutParams();
                float scale = UIUtils.getScale(AppActivity.m_activity);
                params.topMargin = (int)(-top*scale);
                m_expressContainer.setLayoutParams(params);
                m_expressContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void closeExpressAd()
    {
        AppActivity.m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same close-and-preload cycle as the banner: hide, destroy, clear the reference,
                // then load a replacement.
                m_expressContainer.setVisibility(View.GONE);
                if(m_nativeExpressAd != null)
                    m_nativeExpressAd.destroy();
                m_nativeExpressAd = null;
                loadExpressAd();
            }
        });
    }

}

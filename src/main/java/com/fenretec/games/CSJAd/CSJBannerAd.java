/*
 * Loads and shows a CSJ banner at the bottom of the screen. init inflates a bottom layout into the
 * caller's container, keeps it hidden and preloads one ad. The load callback stores the ad, binds
 * listeners and renders it, and a successful render swaps the rendered view into
 * m_expressContainer. showBannerAd only makes the layout visible, starting a load if no ad is
 * held, while closeBannerAd hides it, destroys the current ad and immediately preloads the next,
 * so a banner is usually ready before the next show. All state is static and shared by these
 * calls.
 */
package com.fenretec.games.CSJAd;

import android.graphics.PixelFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.fenretec.games.UIUtils;
import com.fenretec.games.jdxj.R;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ChannelConfigs;

public class CSJBannerAd {

    //Banner
    private static RelativeLayout m_expressContainer;
    private static TTAdNative m_adNative;
    /**
     * Holds the last loaded ad; null means no load has completed yet or the previous ad was
     * closed.
     */
    private static TTNativeExpressAd m_bannerAd;
    private static boolean m_hasDownload = false;
    private static View m_layout;


    public static void init(FrameLayout container){
        m_layout = LayoutInflater.from(AppActivity.m_activity).inflate(R.layout.activity_native_express_bottom,null);
        container.addView(m_layout);
        m_expressContainer = m_layout.findViewById(R.id.express_container_bottom);

        // Makes the game's GL surface a translucent media overlay; the existing note says this
        // removes its background, so the added layout can be seen with it.
        AppActivity.m_activity.getGLSurfaceView().setZOrderMediaOverlay(true);
        AppActivity.m_activity.getGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSLUCENT);//去掉背景
        // The two flags are distinct bits, so adding them equals OR-ing them: the window may show
        // over the lock screen and turn the screen on.
        AppActivity.m_activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED + WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        m_adNative = CSJAdManager.getManager().createAdNative(AppActivity.m_activity.getApplicationContext());
        CSJAdManager.getManager().requestPermissionIfNecessary(AppActivity.m_activity);


        // Hidden until showBannerAd; the ad still loads and renders into the hidden container so
        // it is ready when shown.
        m_layout.setVisibility(View.GONE);
        loadBannerAd();
    }

    private static void loadBannerAd(){
        // The accepted size is the screen width in dp by 90 dp, e.g. 360 x 90 on a screen 360 dp
        // wide.
        float width = UIUtils.getScreenWidthDp(AppActivity.m_activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ChannelConfigs.getCSJBannerID())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, 90)
                .build();

        m_adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load clears whatever banner view was in the container; m_bannerAd is
                // left as it was.
                m_expressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only a null list is skipped; otherwise the first ad is taken, matching
                // setAdCount(1), and render() later reports back through the listener bound here.
                if (ads == null) {
                    return;
                }

                //获取到广告回来的对象
                m_bannerAd = ads.get(0);
                bindAdListener(m_bannerAd);
                m_bannerAd.render();
            }
        });
    }

    private static void bindAdListener(final TTNativeExpressAd ad) {
        //设置广告互动监听回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("my ads","banner 广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A failed render discards this ad and requests a new one right away.
                ad.destroy();
                loadBannerAd();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Replaces any earlier banner view, so the container holds only the newest
                // rendered ad.
                m_expressContainer.removeAllViews();
                m_expressContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // Download listeners are attached only to ads whose interaction type is an app download.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!m_hasDownload) {
                    m_hasDownload = true;
                }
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

    /**
     * customStyle true builds a DislikeDialog from the ad's filter words and is skipped when there
     * are none; the only call here passes false, so the SDK's default dislike popup is used.
     * Either way, a chosen reason clears the banner view.
     */
    private static void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(AppActivity.m_activity, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    m_expressContainer.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(AppActivity.m_activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                //用户选择不喜欢原因后，移除广告展示
                m_expressContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRefuse() {
            }
        });
    }

    public static void showBannerAd() {
        // View changes are posted to the UI thread so this method can be called from any thread.
        AppActivity.m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If no ad is held, a load starts; the layout becomes visible at once, and the
                // banner appears when that render succeeds.
                if(m_bannerAd == null){
                    loadBannerAd();
                }
                m_layout.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void closeBannerAd() {
        AppActivity.m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the layout, destroys and drops the current ad, then preloads a replacement
                // so the next showBannerAd has one ready.
                m_layout.setVisibility(View.GONE);
                if(m_bannerAd != null)
                    m_bannerAd.destroy();
                m_bannerAd = null;
                loadBannerAd();
            }
        });
    }
}

/*
 * Builds one bottom banner ad at startup and afterwards only toggles whether it can be seen. init
 * inflates a layout, adds it to the game's frame layout, sets the GL surface to a media-overlay Z
 * order with a translucent pixel format, then creates, loads and attaches the banner view and
 * hides the layout. showBannerAd and closeBannerAd switch the outer layout between VISIBLE and
 * GONE on the UI thread, so the banner view itself is never recreated.
 */
package com.fenretec.games.YLHAd;

import android.graphics.PixelFormat;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.fenretec.games.jdxj.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ChannelConfigs;

public class YLHBannerAd {

    /**
     * Outer inflated view whose visibility show/close toggle; the banner view sits inside
     * m_expressContainer.
     */
    private static View m_layout;
    private static RelativeLayout m_expressContainer;
    private static UnifiedBannerView m_bannerView;

    public static void init(FrameLayout layout)
    {
        m_layout = LayoutInflater.from(AppActivity.m_activity).inflate(R.layout.activity_native_express_bottom_ylh, null);
        layout.addView(m_layout);
        m_expressContainer = m_layout.findViewById(R.id.express_container_bottom);
        AppActivity.m_activity.getGLSurfaceView().setZOrderMediaOverlay(true);
        AppActivity.m_activity.getGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSLUCENT);
        AppActivity.m_activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        m_bannerView = new UnifiedBannerView(AppActivity.m_activity, ChannelConfigs.getYLHBannerID(), new adListener());
        m_bannerView.setRefresh(15);
        m_bannerView.loadAD();
        // The banner is attached and loading while its layout is still hidden, so it can be ready
        // before showBannerAd is first called.
        m_expressContainer.addView(m_bannerView, getUnifiedBannerLayoutParams());
        m_layout.setVisibility(View.GONE);
    }

    private static FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        AppActivity.m_activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width with a 6.4:1 aspect ratio, e.g. a 1080 px wide screen gives 1080 / 6.4
        // = 168.75, rounded to a 169 px height.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    public static void showBannerAd()
    {
        // View visibility can only be changed on the UI thread, so the change is posted there
        // whatever thread the caller is on.
        AppActivity.m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_layout.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void closeBannerAd()
    {
        AppActivity.m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Every callback is empty, so load results, clicks and closes have no effect on the layout's
     * visibility.
     */
    private static class adListener implements UnifiedBannerADListener {
        @Override
        public void onNoAD(AdError error) {
        }

        @Override
        public void onADReceive() {
        }

        @Override
        public void onADExposure() {
        }

        @Override
        public void onADClosed() {
        }

        @Override
        public void onADClicked() {
        }

        @Override
        public void onADLeftApplication() {
        }

        @Override
        public void onADOpenOverlay() {
        }

        @Override
        public void onADCloseOverlay() {
        }
    }
}

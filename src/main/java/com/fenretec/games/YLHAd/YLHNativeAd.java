/*
 * Manages one native express ad shown in a centered container that can be moved vertically. init
 * inflates and hides the layout, then loadExpressAd creates the ad object at three quarters of the
 * screen width and requests one ad. Each ad the listener receives replaces the previous view in
 * the container and is rendered. showExpressAd and closeExpressAd both request another ad, so a
 * later load can swap the view in place. showExpressAd also moves the container up by a scaled
 * offset before making it visible.
 */
package com.fenretec.games.YLHAd;

import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.fenretec.games.UIUtils;
import com.fenretec.games.jdxj.R;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ChannelConfigs;

public class YLHNativeAd {

    private static NativeExpressAD m_nativeExpressAd;
    private static View m_layout;
    private static FrameLayout m_expressContainer;
    /**
     * The ad view currently attached, kept so it can be destroyed when a newer ad replaces it.
     */
    private static NativeExpressADView m_nativeExpressADView;

    public static void init(FrameLayout layout)
    {
        m_layout = LayoutInflater.from(AppActivity.m_activity).inflate(R.layout.activity_native_express_center, null);
        layout.addView(m_layout);
        m_expressContainer = m_layout.findViewById(R.id.express_container_center);
        AppActivity.m_activity.getGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSLUCENT);
        AppActivity.m_activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        m_layout.setVisibility(View.GONE);
        loadExpressAd();
    }

    public static void loadExpressAd()
    {
        // Clears the container without requesting a layout pass, before a new ad object is
        // created.
        m_expressContainer.removeAllViewsInLayout();
        // The cast applies to the dp width before the multiply, then integer division follows,
        // e.g. 411.4 dp becomes 411, then 411 * 3 / 4 = 308 dp.
        int adWidth = (int)UIUtils.getScreenWidthDp(AppActivity.m_activity)*3/4;
        ADSize adSize = new ADSize(adWidth, ADSize.AUTO_HEIGHT);
        m_nativeExpressAd = new NativeExpressAD(AppActivity.m_activity, adSize, ChannelConfigs.getYLHNativeID(), new adListener());
        m_nativeExpressAd.setVideoPlayPolicy(1);
        // Requests a count of one ad, which is why onADLoaded uses only the first list element.
        m_nativeExpressAd.loadAD(1);
    }

    public static void showExpressAd(final int offset)
    {
        AppActivity.m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_nativeExpressAd.loadAD(1);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)m_expressContainer.getLayoutParams();
                float scale = UIUtils.getScale(AppActivity.m_activity);
                // The offset is scaled by the device factor and negated, so a positive offset
                // moves the container up, e.g. offset 100 at scale 2.0 gives a top margin of -200.
                layoutParams.topMargin = (int)(-offset*scale);
                m_layout.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void closeExpressAd()
    {
        AppActivity.m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The layout is hidden first, and the next ad is then requested while nothing is
                // visible.
                m_layout.setVisibility(View.GONE);
                m_nativeExpressAd.loadAD(1);
            }
        });
    }

    private static class adListener implements NativeExpressAD.NativeExpressADListener {

        @Override
        public void onADLoaded(List<NativeExpressADView> list) {
            // Releases the previous ad view before it is dropped from the container and replaced.
            if (m_nativeExpressADView != null)
            {
                m_nativeExpressADView.destroy();
            }
            m_expressContainer.removeAllViews();
            // Only one ad was requested, so only element 0 is used.
            m_nativeExpressADView = list.get(0);
            m_expressContainer.addView(m_nativeExpressADView);
            m_nativeExpressADView.render();
        }

        @Override
        public void onNoAD(AdError adError) {

        }

        @Override
        public void onRenderSuccess(NativeExpressADView view) {

        }

        @Override
        public void onRenderFail(NativeExpressADView view) {

        }

        @Override
        public void onADExposure(NativeExpressADView view) {

        }

        @Override
        public void onADClicked(NativeExpressADView view) {

        }

        @Override
        public void onADClosed(NativeExpressADView view) {

        }

        @Override
        public void onADLeftApplication(NativeExpressADView view) {

        }

        @Override
        public void onADOpenOverlay(NativeExpressADView view) {

        }

        @Override
        public void onADCloseOverlay(NativeExpressADView view) {

        }
    }
}

/*
 * Runs each ad call the game makes once per network under Robolectric and checks what appears on
 * screen and what reaches the game. The parameter gives the network and a call index written into
 * all four of AdActionsManager's counters, so with the shipped mediation settings the same test
 * drives either CSJ or YLH. Expected text is the placeholder label: network, kind, then the slot
 * id.
 */
package com.fenretec.games;

import static com.fenretec.games.Screen.dialogText;
import static com.fenretec.games.Screen.idle;
import static com.fenretec.games.Screen.shownViews;
import static com.fenretec.games.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.fenretec.games.jdxj.R;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Each call the game makes, served by each network as the shipped ChannelConfigs pick it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AdActionsManagerTest {

    /** With ad type 1 and a CSJ share of 5, call 0 of each hundred goes to CSJ and call 5 to YLH. */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> networks() {
        return Arrays.asList(new Object[][] {{"CSJ", 0}, {"YLH", 5}});
    }

    private final String m_network;
    private final int m_call;
    private AppActivity m_activity;

    public AdActionsManagerTest(String network, int call) {
        m_network = network;
        m_call = call;
    }

    @Before
    public void start() {
        // Building the activity runs its onCreate, which sets AppActivity.m_activity and
        // initialises both networks before each test.
        m_activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Each ad kind keeps its own counter, so all four are set for the first call of every kind
        // to reach this network.
        for (String counter : new String[] {"m_videoIndex", "m_bannerIndex", "m_interstitialIndex", "m_nativeIndex"}) {
            ReflectionHelpers.setStaticField(AdActionsManager.class, counter, m_call);
        }
    }

    private String ad(String kind, String slot) {
        // For CSJ and slot video this gives "CSJ video csj-video\n", one line of the text the
        // Screen helpers collect.
        return m_network + " " + kind + " " + m_network.toLowerCase() + "-" + slot + "\n";
    }

    private static long rewards() {
        // Counts the bridge's logged scripts that post 'ok', so a reward sent twice gives 2.
        return ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream()
                .filter(log -> log.msg.equals("cc.PlatformToJs.postCallback('ok');")).count();
    }

    @Test
    public void videoRewardReachesTheGameOnce() {
        AdActionsManager.showVideoAd();
        // Runs the tasks posted to the main thread, so the video dialog is open before its text is
        // read.
        idle();
        assertEquals(ad("video", "video"), dialogText());

        // Delayed tasks carry the video to its end; only then is the dialog closed.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        ShadowDialog.getLatestDialog().dismiss();
        // Idles again so a reward posted by the end or the close runs before counting.
        idle();
        assertEquals(1, rewards());
    }

    @Test
    public void videoClosedBeforeItEndsEarnsNoReward() {
        AdActionsManager.showVideoAd();
        idle();
        // Closing first and only then running delayed tasks checks that a closed video earns
        // nothing later.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(0, rewards());
    }

    @Test
    public void videoAskedForBeforeItIsCachedShowsOnceCached() {
        AdActionsManager.showVideoAd();
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        idle();

        // Closing the video left none cached: the show waits for the next one.
        AdActionsManager.showVideoAd();
        // The next video's load is still queued before idling, so no dialog shows yet.
        assertEquals("", dialogText());
        idle();
        assertEquals(ad("video", "video"), dialogText());
        // Played to its end, so no show stays pending for the next start.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    }

    @Test
    public void bannerShowsAndCloses() {
        AdActionsManager.showBannerAd();
        idle();
        // startsWith, since the banner can show more text after its label, such as a close word.
        assertTrue(text(m_activity.getWindow().getDecorView()).startsWith(ad("banner", "banner")));

        AdActionsManager.closeBannerAd();
        idle();
        assertEquals("", text(m_activity.getWindow().getDecorView()));
    }

    @Test
    public void interstitialLoadsAndShows() {
        AdActionsManager.showInterstitialAd();
        idle();

        assertEquals(ad("interstitial", "interaction"), dialogText());
    }

    @Test
    public void nativeAdShowsMovedUpAndClosesLoadingTheNext() {
        // An offset of 100 dp at xhdpi, density 2, gives a top margin of -200 px, moving the
        // centre container up.
        AdActionsManager.showNativeAd(100);
        idle();
        View screen = m_activity.getWindow().getDecorView();
        assertEquals(ad("native", "native"), text(screen));
        View container = shownViews(screen).stream()
                .filter(view -> view.getId() == R.id.express_container_center).findFirst().get();
        assertEquals(-200, ((FrameLayout.LayoutParams) container.getLayoutParams()).topMargin);

        AdActionsManager.closeNativeAd();
        // Checked with no idle in between: closing removes the ad at once.
        assertEquals("", text(screen));

        // Shown again before the next ad has loaded.
        AdActionsManager.showNativeAd(100);
        idle();
        assertEquals(ad("native", "native"), text(screen));
    }
}

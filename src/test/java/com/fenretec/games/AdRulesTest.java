/*
 * Checks how calls are split between the networks, that the CSJ manager refuses use before init,
 * and that a CSJ banner's close word removes the banner. A network is read from the first three
 * letters of the interstitial dialog's text, which is the placeholder label's network. Tests that
 * change static settings restore the shipped values in finally, so later tests see them.
 */
package com.fenretec.games;

import static com.fenretec.games.Screen.dialogText;
import static com.fenretec.games.Screen.idle;
import static com.fenretec.games.Screen.shownViews;
import static com.fenretec.games.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fenretec.games.CSJAd.CSJAdManager;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ChannelConfigs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    private AppActivity m_activity;

    @Before
    public void start() {
        m_activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static String interstitialNetwork() {
        AdActionsManager.showInterstitialAd();
        idle();
        return dialogText().substring(0, 3);
    }

    @Test
    public void countedMediationGivesCsjItsPercentOfEachHundredCalls() {
        StringBuilder networks = new StringBuilder();
        // With a CSJ share of 5: 0 and 4 are below 5 and go to CSJ, 5, 10 and 99 go to YLH, and
        // 100 % 100 = 0 goes to CSJ again.
        for (int call : new int[] {0, 4, 5, 10, 99, 100}) {
            // The counter is set before each call, so each pick depends on that index alone.
            ReflectionHelpers.setStaticField(AdActionsManager.class, "m_interstitialIndex", call);
            networks.append(interstitialNetwork()).append(' ');
        }
        assertEquals("CSJ CSJ YLH YLH YLH CSJ ", networks.toString());
    }

    @Test
    public void randomMediationPicksCsjBelowItsPercent() {
        ReflectionHelpers.setStaticField(ChannelConfigs.class, "m_adType", 0);
        try {
            // A share of 100 lets every draw in 0..99 pass and a share of 0 lets none, so the
            // random pick is checked without fixing the random source.
            ReflectionHelpers.setStaticField(ChannelConfigs.class, "m_csjPercent", 100);
            assertEquals("CSJ", interstitialNetwork());
            ReflectionHelpers.setStaticField(ChannelConfigs.class, "m_csjPercent", 0);
            assertEquals("YLH", interstitialNetwork());
        } finally {
            ReflectionHelpers.setStaticField(ChannelConfigs.class, "m_adType", 1);
            ReflectionHelpers.setStaticField(ChannelConfigs.class, "m_csjPercent", 5);
        }
    }

    @Test
    public void csjManagerRefusesUseBeforeInit() {
        // Setup has already initialised the manager, so the flag is cleared by hand and set back
        // for later tests.
        ReflectionHelpers.setStaticField(CSJAdManager.class, "m_isInit", false);
        try {
            assertThrows(RuntimeException.class, CSJAdManager::getManager);
        } finally {
            ReflectionHelpers.setStaticField(CSJAdManager.class, "m_isInit", true);
        }
    }

    @Test
    public void csjBannerDislikeRemovesTheBanner() {
        // Index 0 sends the banner to CSJ, whose stub ad carries a close word.
        ReflectionHelpers.setStaticField(AdActionsManager.class, "m_bannerIndex", 0);
        AdActionsManager.showBannerAd();
        idle();
        View screen = m_activity.getWindow().getDecorView();
        assertTrue(text(screen).startsWith("CSJ banner"));
        shownViews(screen).stream().filter(view -> view instanceof TextView
                && ((TextView) view).getText().toString().equals("close")).findFirst().get().performClick();
        assertFalse(text(screen).contains("CSJ banner"));
    }
}

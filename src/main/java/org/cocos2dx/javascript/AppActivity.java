/*
 * Starts the game activity, publishes it in m_activity, initialises both ad networks, then lays
 * one full-screen layout over the game's view for their ads.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenretec.games.CSJAd.CSJAdManager;
import com.fenretec.games.YLHAd.YLHAdManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    public static AppActivity m_activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the ad managers run, as ad code such as CSJRewardVideoAd reaches the activity
        // through m_activity.
        m_activity = this;

        CSJAdManager.init(this);
        YLHAdManager.init(this);

        // One layout over the game's view holds both networks' ads.
        FrameLayout layout = new FrameLayout(this);
        addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        CSJAdManager.initAds(layout);
        YLHAdManager.initAds(layout);
    }
}

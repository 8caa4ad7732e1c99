/*
 * Starts the activity and checks its view tree: the game's GL view first in the content frame,
 * then one ad layout with four children, each holding a hidden container that already has one view
 * in it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import com.fenretec.games.jdxj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startShowsTheGameUnderHiddenLoadedAdsOfBothNetworks() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(activity, AppActivity.m_activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The game's view comes first, so the ad layout added after it is drawn over it.
        assertSame(activity.getGLSurfaceView(), content.getChildAt(0));
        // CSJ's banner and centre ad, then YLH's, in the one layout over the game.
        ViewGroup ads = (ViewGroup) content.getChildAt(1);
        int[] containers = {R.id.express_container_bottom, R.id.express_container_center,
                R.id.express_container_bottom, R.id.express_container_center};
        assertEquals(containers.length, ads.getChildCount());
        for (int i = 0; i < containers.length; i++) {
            // Searched from each child, since each container id occurs once per network.
            ViewGroup container = ads.getChildAt(i).findViewById(containers[i]);
            assertFalse(container.isShown());
            // One child means the ad view is already in place while its container stays hidden.
            assertEquals(1, container.getChildCount());
        }
    }
}

/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxActivity, which is not served by any registry.
 * Only what the project calls: the activity's content is the game's GLSurfaceView, with no renderer,
 * and no GL thread runs, so runOnGLThread runs its task on the main thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

    private GLSurfaceView mGLSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGLSurfaceView = new GLSurfaceView(this);
        setContentView(mGLSurfaceView);
    }

    public GLSurfaceView getGLSurfaceView() {
        return mGLSurfaceView;
    }

    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}

/*
 * Stand-in for the YLH ad SDK (com.qq.e), which no registry serves; only the members the project
 * calls. No ad server is reached: the stand-in fills every request itself, each ad a green
 * placeholder (see standin.AdPlaceholders).
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {

    private final NativeExpressAD.NativeExpressADListener mListener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        mListener = listener;
    }

    public void render() {
        mListener.onRenderSuccess(this);
    }

    public void destroy() {
        removeAllViews();
    }
}

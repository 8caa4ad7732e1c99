/*
 * Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; only the
 * members the project calls. No ad server is reached: the stand-in fills every request itself.
 * An express ad: its view is the placeholder, with a close word once a dislike is set. It is a
 * landing-page ad, never of the download type, so it downloads nothing.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import standin.AdPlaceholders;

public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final FrameLayout mView;
    private final AdSlot mAdSlot;
    private ExpressAdInteractionListener mListener;

    TTNativeExpressAd(TextView placeholder, AdSlot adSlot) {
        mView = new FrameLayout(placeholder.getContext());
        mView.addView(placeholder);
        mAdSlot = adSlot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Succeeds at once with the slot's size; the real SDK renders asynchronously and can call
     * onRenderFail.
     */
    public void render() {
        mListener.onRenderSuccess(mView, mAdSlot.mWidthDp, mAdSlot.mHeightDp);
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    /** Never called back: the ad downloads nothing. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * One fixed word in this stub; the real SDK gives the words sent with the ad.
     */
    public List<FilterWord> getFilterWords() {
        return Collections.singletonList(new FilterWord("not interested"));
    }

    public void setDislikeDialog(final TTDislikeDialogAbstract dialog) {
        addCloseWord(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
    }

    public void setDislikeCallback(Activity activity, final TTAdDislike.DislikeInteractionCallback callback) {
        addCloseWord(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping close picks the first word at once, with no dialog; the real SDK first
                // shows its own dislike dialog for the user to choose from.
                callback.onSelected(0, getFilterWords().get(0).getName());
            }
        });
    }

    private void addCloseWord(View.OnClickListener onClick) {
        TextView close = new TextView(mView.getContext());
        close.setText("close");
        close.setTextColor(Color.WHITE);
        close.setOnClickListener(onClick);
        mView.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void showInteractionExpressAd(Activity activity) {
        AdPlaceholders.showDialog(activity, mView, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mListener instanceof AdInteractionListener) {
                    ((AdInteractionListener) mListener).onAdDismiss();
                }
            }
        });
        mListener.onAdShow(mView, getInteractionType());
    }

    public void destroy() {
        if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }
}

/*
 * Part of the ad SDK stand-ins in stubs/ (CSJ and YLH, which no registry serves): no ad server is
 * reached, so each load is answered here on the main thread, after the call returns, and an ad's
 * view is a solid-coloured TextView naming network, kind and slot id.
 */
package standin;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdPlaceholders {

    /** Each network's placeholders have their own colour, so the two are told apart at a glance. */
    public static final int CSJ_BLUE = 0xFF1565C0;
    public static final int YLH_GREEN = 0xFF2E7D32;

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Width and height in dp; 0 leaves that side to the text, and a negative one is a LayoutParams size. */
    public static TextView create(Context context, String text, int color, float widthDp, float heightDp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(px(widthDp, density), px(heightDp, density)));
        return view;
    }

    private static int px(float dp, float density) {
        return dp > 0 ? (int) (dp * density) : dp < 0 ? (int) dp : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Shows an interstitial or a video in a plain dialog; closing the dialog closes the ad. */
    public static void showDialog(Context activity, View view, DialogInterface.OnDismissListener onClose) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(onClose);
        dialog.show();
    }

    /** A video plays for this long after it shows. */
    public static final long VIDEO_MS = 15000;

    /** Shows a video in a plain dialog: onEnd runs when it has played, unless the player closed it first. */
    public static void playVideo(Context activity, View view, final Runnable onEnd, final Runnable onClose) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(onEnd, VIDEO_MS);
        showDialog(activity, view, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                handler.removeCallbacks(onEnd);
                onClose.run();
            }
        });
    }
}

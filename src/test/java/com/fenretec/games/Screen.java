package com.fenretec.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** What the player sees: the shown views of the app and of its latest dialog. */
final class Screen {

    /** Runs what is posted to the main thread, such as the ad networks' answers. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<View> shownViews(View view) {
        List<View> shown = new ArrayList<>();
        if (view.isShown()) {
            shown.add(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                shown.addAll(shownViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return shown;
    }

    static String text(View root) {
        StringBuilder text = new StringBuilder();
        for (View view : shownViews(root)) {
            if (view instanceof TextView && ((TextView) view).length() > 0) {
                text.append(((TextView) view).getText()).append('\n');
            }
        }
        return text.toString();
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? text(dialog.getWindow().getDecorView()) : "";
    }
}

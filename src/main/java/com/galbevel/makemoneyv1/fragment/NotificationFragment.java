/*
 * Builds a plain message dialog from dialog_notification_layout and fills its two text views from
 * data the caller attaches before showing it: the tag for the body and the "title" argument for
 * the heading. No handler is wired in code, so closing is left to the dialog's default cancel
 * behavior.
 */
package com.galbevel.makemoneyv1.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galbevel.giftcard.R;

/**
 * Dialog that takes its title from the "title" argument and its body text from getTag(). Either one
 * keeps the layout's text when absent.
 */
public class NotificationFragment extends DialogFragment {
    /**
     * Points at the newest instance from getInstance; each call overwrites it.
     */
    public static NotificationFragment instance;

    public static NotificationFragment getInstance() {
        instance = new NotificationFragment();
        return instance;
    }


    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_notification_layout, null);
        Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setTitle("Finish");
        TextView txtContent = (TextView) dialog.findViewById(R.id.content_dialog_id);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.title_dialog_id);
        if (getTag() != null) {
            txtContent.setText(getTag().toString());
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the bundle exists but holds no "title" key, getString returns null, and the
            // heading is set to empty text rather than kept.
            txtTitle.setText(bundle.getString("title"));
        }
        dialog.show();
        return dialog;
    }
}

/*
 * Inflates the notification layout into a transparent dialog with no title, fills its content and
 * title views, and shows it. No click listeners are set here, so the dialog closes only through
 * the standard dialog cancel paths.
 */
package com.galbevel.giftcard.fragment;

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
 * Shows the getTag() text as the content and the "title" string from getArguments() as the title.
 */
public class NotificationDialogFragment extends DialogFragment {

    /**
     * Holds the fragment from the most recent newInstance call; each call overwrites it.
     */
    public static NotificationDialogFragment instance = null;

    public static NotificationDialogFragment newInstance() {
        instance = new NotificationDialogFragment();
        return instance;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_notification_layout, null);

        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setTitle("Finish");
        TextView contentTextView = (TextView) dialog.findViewById(R.id.content_dialog_id);
        TextView titleTextView = (TextView) dialog.findViewById(R.id.title_dialog_id);
        // When getTag() is null, the content keeps its layout text.
        if (getTag() != null)
            contentTextView.setText(getTag().toString());

        Bundle bundle = getArguments();
        // A bundle without "title" makes getString return null, and setText(null) clears the title
        // instead of keeping its layout text.
        if (bundle != null)
            titleTextView.setText(bundle.getString("title"));
        dialog.show();
        return dialog;
    }
}

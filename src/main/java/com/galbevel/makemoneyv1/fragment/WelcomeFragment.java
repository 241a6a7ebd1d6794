/*
 * Shows a borderless greeting dialog with a single button that dismisses it. When a fragment tag
 * is given, the headline becomes "+" followed by that tag. Each newInstance call replaces the
 * static instance field.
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

public class WelcomeFragment extends DialogFragment {

    public static WelcomeFragment instance = null;

    public static WelcomeFragment newInstance() {
        instance = new WelcomeFragment();
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View layout = inflater.inflate(R.layout.dialog_welcom_layout, null);
        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The title feature is removed before setContentView, because the window refuses feature
        // requests once content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);

        // The title bar was removed above, so this title is not shown.
        dialog.setTitle("Finish");

        final TextView titleView = (TextView) dialog.findViewById(R.id.titlePointIncrease);
        // When getTag() is null the title keeps the layout's default text.
        if (getTag() != null) {
            // For example, the tag "100" shows "+100"; any text is accepted, numeric or not.
            titleView.setText("+" + getTag().toString());
        }
        dialog.findViewById(R.id.actionCoolIncrease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }
}

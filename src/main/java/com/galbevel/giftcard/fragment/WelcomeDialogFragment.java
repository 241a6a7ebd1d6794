/*
 * Inflates the welcome layout into a transparent dialog with no title, writes the tag into the
 * title and shows it. For example, show(manager, "100") displays "+100".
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
 * Shows the getTag() text prefixed with "+" and a single button that only dismisses.
 */
public class WelcomeDialogFragment extends DialogFragment {

    /**
     * Holds the fragment from the most recent newInstance call; each call overwrites it.
     */
    public static WelcomeDialogFragment instance = null;

    public static WelcomeDialogFragment newInstance() {
        instance = new WelcomeDialogFragment();
        return instance;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_welcom_layout, null);

        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setTitle("Finish");
        TextView titleView = (TextView)dialog.findViewById(R.id.titlePointIncrease);
        // When getTag() is null, the title keeps its layout text.
        if(getTag() != null)
            titleView.setText("+"+getTag().toString());

        // The dismiss button is the only listener set, so nothing besides closing follows the
        // click.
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

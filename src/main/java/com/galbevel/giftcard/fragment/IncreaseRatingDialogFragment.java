/*
 * Shows the tag with a "+" prefix in a transparent dialog with no title. Its button dismisses and
 * then opens the app's store listing. openPlayStore tries a market: URI first and, if no activity
 * handles it, falls back to the https store page.
 */
package com.galbevel.giftcard.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galbevel.giftcard.R;

public class IncreaseRatingDialogFragment extends DialogFragment {

    /**
     * Holds the fragment from the most recent newInstance call; each call overwrites it.
     */
    public static IncreaseRatingDialogFragment instance = null;

    public static IncreaseRatingDialogFragment newInstance() {
        instance = new IncreaseRatingDialogFragment();
        return instance;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_increaserating_layout, null);

        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setTitle("Finish");
        TextView titleView = (TextView)dialog.findViewById(R.id.titlePointIncrease);
        // When getTag() is null, the title keeps its layout text.
        if(getTag() != null)
            titleView.setText("+"+getTag().toString());

        dialog.findViewById(R.id.actionCoolIncrease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed first, and the store is opened right after.
                openPlayStore();
            }
        });

        dialog.show();
        return dialog;
    }

    public void openPlayStore() {

        Uri uri = Uri.parse("market://details?id=com.example.giftcard");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store activity out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in a task of its own.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException ex) {
            // The fallback intent goes to the web page and carries none of the flags set above.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.giftcard")));
        }
    }
}

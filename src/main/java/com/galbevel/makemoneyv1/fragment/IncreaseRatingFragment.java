/*
 * Shows a borderless reward dialog whose title reads "+" followed by the fragment's tag, and whose
 * single button closes the dialog and sends the user to the app's store listing. getInstance makes
 * the fragment, onCreateDialog builds the window from dialog_increaserating_layout, and the button
 * handler calls openStoreListing, which tries the market scheme first and falls back to the web
 * listing.
 */
package com.galbevel.makemoneyv1.fragment;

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

public class IncreaseRatingFragment extends DialogFragment {

    /**
     * Holds the fragment made by the latest getInstance call; each call replaces it.
     */
    public static IncreaseRatingFragment instance;

    public static IncreaseRatingFragment getInstance() {
        instance = new IncreaseRatingFragment();
        return instance;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_increaserating_layout,null);
        Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The title feature has to be turned off before setContentView, since a window feature
        // can't be requested after content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setTitle("Finish");

        TextView titleView = (TextView) dialog.findViewById(R.id.titlePointIncrease);
        // With a tag of "50" the title shows "+50"; with no tag it keeps the layout's text.
        if(getTag() != null) {
            titleView.setText("+" + getTag().toString());
        }
        View layout_close = dialog.findViewById(R.id.actionCoolIncrease);
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openStoreListing();
            }
        });

        dialog.show();
        return dialog;
    }

    public void openStoreListing(){
        Uri uri = Uri.parse("market://details?id=" + "com.example.rewardsapp");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
        // NO_HISTORY keeps the store activity off the back stack once the user leaves it, and
        // MULTIPLE_TASK with NEW_DOCUMENT opens it in a task of its own.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
          startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
          // no store app installed, fall back to the web listing
          startActivity(new Intent(Intent.ACTION_VIEW,
                           Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.rewardsapp")));
        }
    }
}

/*
 * Shows a dialog whose one button opens the store page for the package named by this fragment's
 * tag, then closes the dialog. The dialog is a plain Dialog with a transparent window and no title
 * bar. openMarket tries the store app first and falls back to the store's web page.
 */
package com.galbevel.giftcard.fragment.exchange;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.galbevel.giftcard.R;

public class GooglePlayDialogFragment extends DialogFragment {

    /**
     * getInstance creates a new fragment on every call and stores it here, replacing the previous
     * one.
     */
    public static GooglePlayDialogFragment instance;

    public static GooglePlayDialogFragment getInstance(){
        instance = new GooglePlayDialogFragment();
        return instance;
    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_goto_googleplay, null);
        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // requestFeature has to come before setContentView, because Android rejects feature
        // requests once content has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setTitle("Finish");

        dialog.findViewById(R.id.actionGotoGoogleplay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the package name that InstallExchangeFragment passes to show.
                openMarket(getTag());
                dialog.dismiss();
            }
        });
        dialog.show();

        return dialog;
    }

    public void openMarket(String appPackageName) {
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY drops the store screen from history once the user leaves it. NEW_DOCUMENT
        // with MULTIPLE_TASK starts it in a new task each time.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}

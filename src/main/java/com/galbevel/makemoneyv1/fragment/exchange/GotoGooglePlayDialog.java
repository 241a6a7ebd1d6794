/*
 * Dialog that asks the user to get an app from the store. It inflates its own layout into a plain,
 * transparent, untitled Dialog. Its one button opens the store page for the package name carried
 * in the fragment's tag, then closes the dialog. The caller must therefore show it with the
 * package name as the tag.
 */
package com.galbevel.makemoneyv1.fragment.exchange;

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

import com.galbevel.giftcard.R;

public class GotoGooglePlayDialog extends DialogFragment {

    /**
     * Holds the last object made by newInstance; creating the dialog with new leaves it unchanged.
     */
    public static GotoGooglePlayDialog instance;

    public static GotoGooglePlayDialog newInstance() {
        instance = new GotoGooglePlayDialog();
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View container = LayoutInflater.from(getContext()).inflate(R.layout.dialog_goto_googleplay, null);

        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature must run before setContentView, or the window rejects it because content
        // has already been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(container);
        dialog.setTitle("Finish");

        dialog.findViewById(R.id.actionGotoGoogleplay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package name is passed in as the fragment tag.
                openPlayStore(getTag());
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    public void openPlayStore(String appPackageName) {
        Uri marketUri = Uri.parse("market://details?id=" + appPackageName);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        // NO_HISTORY keeps the store screen from staying in the back stack once the user leaves
        // it.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}

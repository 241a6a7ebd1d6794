/*
 * Offers two share paths in a transparent dialog with no title. Google Play dismisses the dialog
 * and opens the store listing, trying a market: URI and falling back to the https page. Share with
 * dismisses and sends the tag text plus the store link through the system chooser.
 * GiftCodeFragment shows this dialog with the user's code as the tag.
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

import com.galbevel.giftcard.R;

public class ShareDialogFragment extends DialogFragment {

    /**
     * Holds the fragment from the most recent newInstance call; each call overwrites it.
     */
    public static ShareDialogFragment instance = null;

    public static ShareDialogFragment newInstance() {
        instance = new ShareDialogFragment();
        return instance;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_selectshare, null);

        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setTitle("Finish");

        dialog.show();

        // Dialog Google Play
        dialog.findViewById(R.id.actionShareGooglePlay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openPlayStore();
            }
        });

        // Share with
        dialog.findViewById(R.id.actionShareFriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // getTag() supplies the share text. If it is null, string concatenation writes the word
                // null before the link.
                shareApp(getTag());
            }
        });

        return dialog;

    }


    /**
     * Builds a text/plain ACTION_SEND; content "ABC" becomes "ABC", a blank line, then the labeled
     * store link.
     */
    private void shareApp(String content) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, content + "\n\nLink google :https://play.google.com/store/apps/details?id=com.example.giftcard");
        // createChooser shows the app picker on every share instead of reusing a default app.
        startActivity(Intent.createChooser(shareIntent, "Share to"));
    }

    private void openPlayStore() {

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
            // Reached only when no activity handles the market: URI, and it opens the same listing
            // as a web page.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.giftcard")));
        }
    }
}

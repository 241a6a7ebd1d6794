/*
 * Offers two ways to spread the app: opening its store listing, or sending a plain-text share
 * whose message is the fragment's tag followed by the store link. Both buttons dismiss the dialog
 * first and then start the chosen activity. Each newInstance call replaces the static instance
 * field.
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

import com.galbevel.giftcard.R;

public class ShareDialogFragment extends DialogFragment {

    public static ShareDialogFragment instance = null;

    public static ShareDialogFragment newInstance() {
        instance = new ShareDialogFragment();
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View layout = inflater.inflate(R.layout.dialog_selectshare, null);
        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);

        dialog.setTitle("Finish");

        dialog.show();
        dialog.findViewById(R.id.actionShareGooglePlay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openPlayStore();
            }
        });
        dialog.findViewById(R.id.actionShareFriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The tag is the message, and GiftCodeFragment sets it to the user's code. A null
                // tag is concatenated as the text "null".
                shareApp(getTag());
            }
        });
        return dialog;
    }

    private void shareApp(final String message){

        final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // For example, the message "ABC" yields "ABC", a blank line, then "Link google :" followed
        // by the web URL.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message + "\n\n" +
                "Link google :" + "https://play.google.com/store/apps/details?id=com.galbevel.makemoneyv1");
        // createChooser makes the system ask each time which app should receive the text.
        startActivity(Intent.createChooser(sharingIntent, "Share to"));
    }

    private void openPlayStore() {
        final Uri uri = Uri.parse("market://details?id=com.galbevel.makemoneyv1");
        final Intent appstoreIntent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task rather than inside this app's
        // task.
        appstoreIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(appstoreIntent);
        } catch (ActivityNotFoundException error) {
            // When no app handles the market scheme, the same listing opens over https, usually in
            // a browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.galbevel.makemoneyv1")));
        }
    }
}

/*
 * Inflates the blocked-user layout into a transparent dialog with no title and writes the tag into
 * the lock title. It then wires the exit button and a key listener and shows the dialog. Because
 * outside touches and keys cannot close it, the only way out is the button that ends the host
 * activity.
 */
package com.galbevel.giftcard.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galbevel.giftcard.R;

/**
 * A blocking dialog with one exit, a button that calls finish() on getActivity(). Outside touches and every
 * key are ignored.
 */
public class UserBlockedDialogFragment extends DialogFragment {

    /**
     * Holds the fragment from the most recent newInstance call; each call overwrites it.
     */
    public static UserBlockedDialogFragment instance = null;

    public static UserBlockedDialogFragment newInstance() {
        instance = new UserBlockedDialogFragment();
        return instance;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_user_blocked, null);

        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.setTitle("Finish");
        TextView titleView = (TextView)dialog.findViewById(R.id.titleAccountLock);
        // Shows the getTag() text as is, without the "+" prefix the reward dialogs use.
        if(getTag() != null)
            titleView.setText(getTag().toString());

        dialog.findViewById(R.id.actionCoolIncrease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() must be non-null; finishing the activity also tears down this
                // dialog along with it.
                getActivity().finish();
            }
        });

        // The keys consumed here include BACK, which would otherwise cancel a dialog.
        dialog.setOnKeyListener(new Dialog.OnKeyListener(){

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                return true; // Return true to consume the event.
            }
        });

        dialog.show();
        return dialog;
    }
}

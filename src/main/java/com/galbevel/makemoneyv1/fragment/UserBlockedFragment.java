/*
 * Shows a blocking account notice that the user can't dismiss: outside touches are disabled and
 * every key is consumed, so its one button, which finishes the host activity, is the user's way
 * out. The title text comes from the fragment's tag when one is set.
 */
package com.galbevel.makemoneyv1.fragment;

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

public class UserBlockedFragment extends DialogFragment {
   /**
    * Set to the newest fragment on every getInstance call.
    */
   public static UserBlockedFragment instance;

    public static UserBlockedFragment getInstance() {
        instance = new UserBlockedFragment();
        return instance;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
       View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_user_blocked,null);
        Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout);
        dialog.setTitle("Finish");

        TextView titleView = (TextView) dialog.findViewById(R.id.titleAccountLock);
        // When getTag() gives null, the title keeps the text from the layout.
        if(getTag() != null) {
            titleView.setText(getTag().toString());
        }

        // The close button is looked up by the id actionCoolIncrease, so the layout must contain a
        // view with that id or the next line throws a NullPointerException.
        View layout_close = dialog.findViewById(R.id.actionCoolIncrease);
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Ends the host activity rather than dismissing; the dialog goes away as the
               // activity is torn down.
               getActivity().finish();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // consume every key, back included, so the dialog cannot be dismissed
                return true;
            }
        });

        dialog.show();
        return dialog;
    }
}

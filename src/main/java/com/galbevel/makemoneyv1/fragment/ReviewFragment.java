/*
 * Asks the user to rate the app through a dialog with three buttons and logs the choice with
 * Firebase Analytics. onCreateDialog first obtains the analytics instance, then builds and shows
 * the window and wires the buttons, so trackSelection has something to log to. Rate now also calls
 * MainActivity's shared rewardManager with the code "4", remind later only logs and closes, and no
 * thanks closes without logging.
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

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.activity.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ReviewFragment extends DialogFragment {
    public static ReviewFragment instance;
    /**
     * Null until onCreateDialog runs.
     */
    private FirebaseAnalytics analytics;
    public static ReviewFragment getInstance() {
        instance = new ReviewFragment();
        return instance;
    }

    public void trackSelection(String type) {
        // Any exception, a null analytics field included, is swallowed, so a tracking problem
        // never stops the click handler from closing the dialog.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, type);
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        } catch (Exception e) {
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_review_layout, null);
        analytics = FirebaseAnalytics.getInstance(getActivity());
        Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Touches outside don't close the dialog, but back still cancels it because no key
        // listener is set.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("Finish");

        dialog.show();
        // The buttons are looked up on the content view set above, after the dialog has been
        // shown.
        View remindLater = dialog.findViewById(R.id.btnRemindLater);
        remindLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackSelection("onRemindLater");
                dialog.dismiss();
            }
        });

        View rate = dialog.findViewById(R.id.btnRateNow);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackSelection("onRate");
                dialog.dismiss();
                MainActivity.rewardManager.loadPoints(getContext(), "4");
            }
        });

        View noThanks = dialog.findViewById(R.id.btnNoThank);
        noThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        return dialog;
    }

}

/*
 * Rating prompt whose outside touches do not cancel it. Remind-later and rate-now log a Firebase
 * Analytics SELECT_CONTENT event with the choice as ITEM_NAME before dismissing, and no-thanks
 * dismisses without logging. Rate-now also asks MainActivity.rewardedAdManager to load points.
 * onCreateDialog sets the analytics field that logEvent depends on.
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

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.activity.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ReviewDialogFragment extends DialogFragment{

    /**
     * Holds the fragment from the most recent newInstance call; each call overwrites it.
     */
    public static ReviewDialogFragment instance = null;

    public static ReviewDialogFragment newInstance() {
        instance = new ReviewDialogFragment();
        return instance;
    }

    /**
     * Null until onCreateDialog runs; logEvent then fails on it, and the catch drops that failure.
     */
    private FirebaseAnalytics analytics;

    /**
     * Any exception is swallowed, so a failed log is silent and never stops the click handler that
     * called it.
     */
    public void logEvent(final String content){
        try{
            final Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, content);
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        }catch (Exception e){

        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_review_layout, null);
        // Needs an attached fragment, since getActivity() supplies the context for
        // FirebaseAnalytics.
        analytics = FirebaseAnalytics.getInstance(getActivity());

        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("Finish");
        dialog.show();

        dialog.findViewById(R.id.btnRemindLater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent("onRemindLater");
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btnRateNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent("onRate");
                dialog.dismiss();
                // Dismisses before handing getContext() and "4" to loadPoints.
                MainActivity.rewardedAdManager.loadPoints(getContext(), "4");
            }
        });

        // The only choice that dismisses without logging an event.
        dialog.findViewById(R.id.btnNoThank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}

/*
 * Inflates the video notice into a transparent dialog with no title that outside touches cannot
 * cancel. It reaches the ad flow through the EventBus instead of calling any activity, so whatever
 * subscribes to ShowAdEvent reacts to the click.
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
import com.galbevel.giftcard.coreapi.util.EventBus;
import com.galbevel.giftcard.model.ShowAdEvent;

/**
 * A notice whose OK button posts a ShowAdEvent on the EventBus and then dismisses.
 */
public class VideoNotifDialogFragment extends DialogFragment{

    /**
     * Holds the fragment from the most recent newInstance call; each call overwrites it.
     */
    public static VideoNotifDialogFragment instance = null;

    public static VideoNotifDialogFragment newInstance() {
        instance = new VideoNotifDialogFragment();
        return instance;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_notif_video, null);

        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Only outside touches are blocked; the back key can still cancel, because setCancelable
        // is not changed here.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("Finish");
        dialog.show();

        dialog.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new ShowAdEvent with no arguments and posts it before
                // dismissing.
                EventBus.getInstance().post(new ShowAdEvent());
                dialog.dismiss();
            }
        });
        return dialog;
    }
}

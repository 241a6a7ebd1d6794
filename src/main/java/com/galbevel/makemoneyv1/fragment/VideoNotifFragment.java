/*
 * Shows a notice from dialog_notif_video that outside touches can't close. The OK handler posts a
 * new ShowAdEvent on the shared EventBus and then dismisses, so what follows happens in
 * subscribers elsewhere; cancelling with back closes the dialog without posting anything.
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
import com.galbevel.makemoneyv1.coreapi.util.EventBus;
import com.galbevel.makemoneyv1.model.ShowAdEvent;

/**
 * Notice dialog whose OK button posts a ShowAdEvent on the shared EventBus and then closes.
 */
public class VideoNotifFragment extends DialogFragment {
    /**
     * Replaced by each getInstance call, so it refers to the latest fragment made.
     */
    public static VideoNotifFragment instance;

    public static VideoNotifFragment getInstance() {
        instance = new VideoNotifFragment();
        return instance;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_notif_video, null);
        Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("Finish");

        dialog.show();

        View okButton = dialog.findViewById(R.id.btnOK);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Posting comes before dismiss, so the event is sent even if the dismissal tears
                // down this fragment.
                EventBus.getInstance().post(new ShowAdEvent());
                dialog.dismiss();
            }
        });
        return dialog;
    }
}

/*
 * Inflates the increase layout into a transparent dialog with no title and fills the main title
 * from the tag. showRewardEvent then sets the event row from the arguments bundle before the
 * dialog is shown. Its only button dismisses. For example, show(manager, "30") displays "+30".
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbevel.giftcard.R;

/**
 * Shows the getTag() text with a leading "+". The event row appears only when getArguments() returns a bundle.
 */
public class IncreaseDialogFragment extends DialogFragment {

    /**
     * Holds the fragment from the most recent newInstance call; each call overwrites it.
     */
    public static IncreaseDialogFragment instance = null;

    public static IncreaseDialogFragment newInstance() {
        instance = new IncreaseDialogFragment();
        return instance;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_increase_layout, null);

        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setTitle("Finish");
        TextView titleView = (TextView)dialog.findViewById(R.id.titlePointIncrease);
        // When getTag() is null, the title keeps its layout text.
        if(getTag() != null)
            titleView.setText("+"+getTag().toString());

        dialog.findViewById(R.id.actionCoolIncrease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Runs before show(), so the event row already has its final visibility when the dialog
        // appears.
        showRewardEvent(dialog);
        dialog.show();
        return dialog;
    }

    private void showRewardEvent(Dialog dialog) {

        LinearLayout containerEvent = (LinearLayout) dialog.findViewById(R.id.containerEvent);

        TextView titleView = (TextView) dialog.findViewById(R.id.titlePointIncreaseEvent);

        Bundle bundle = getArguments();
        if (bundle != null) {
            containerEvent.setVisibility(View.VISIBLE);

            // getInt returns 0 for a missing key, so a bundle without Reward_Point still shows the
            // row but keeps its layout text; Reward_Point 20 shows "+20".
            if(bundle.getInt("Reward_Point") != 0)
                titleView.setText("+" + bundle.getInt("Reward_Point"));

        } else {
            containerEvent.setVisibility(View.GONE);
        }
    }
}

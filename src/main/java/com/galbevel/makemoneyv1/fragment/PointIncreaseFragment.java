/*
 * Shows a dialog announcing points gained. When a fragment tag is present it becomes the "+N"
 * headline. An extra event row appears only when arguments were set, with its figure taken from
 * the "Reward_Point" integer, and the single button just dismisses the dialog.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbevel.giftcard.R;

public class PointIncreaseFragment extends DialogFragment {

    public static PointIncreaseFragment instance = null;

    public static PointIncreaseFragment newInstance() {
        instance = new PointIncreaseFragment();
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View layout = inflater.inflate(R.layout.dialog_increase_layout, null);
        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);

        dialog.setTitle("Finish");

        final TextView titleView = (TextView) dialog.findViewById(R.id.titlePointIncrease);
        // When getTag() is null the title keeps the layout's text.
        if (getTag() != null) {
            // For example, a tag of "25" makes the headline read "+25"; the tag is not checked to
            // be a number.
            titleView.setText("+" + getTag().toString());
        }
        dialog.findViewById(R.id.actionCoolIncrease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Runs before show, so the event row's visibility is settled before the dialog appears.
        showEventReward(dialog);
        dialog.show();
        return dialog;
    }

    private void showEventReward(Dialog dialog) {
        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.containerEvent);
        TextView title = (TextView) dialog.findViewById(R.id.titlePointIncreaseEvent);
        // The presence of an arguments Bundle, not its contents, decides whether the event row
        // shows.
        Bundle bundle = getArguments();
        if (bundle != null) {
            layout.setVisibility(View.VISIBLE);
            // getInt returns 0 for a missing key, so an absent or zero Reward_Point leaves the
            // layout's text, while 40 shows "+40".
            if (bundle.getInt("Reward_Point") != 0) {
                title.setText("+" + bundle.getInt("Reward_Point"));
            }
        } else {
            layout.setVisibility(View.GONE);
        }

    }

}

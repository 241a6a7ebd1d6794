/*
 * Builds the event dialog by hand from dialog_notify_event instead of through onCreateView. The
 * window is made transparent and title-less, the layout is set, and then the views are filled from
 * the arguments. The close action dismisses the dialog, and so does a missing bundle.
 */
package com.galbevel.giftcard.fragment.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.image.ImageLoader;
import com.galbevel.giftcard.model.Campaign;

/**
 * Shows the Campaign passed under the "Event" argument: its image, dates, name and description.
 */
public class EventDialogFragment extends DialogFragment {

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_notify_event, null);

        final Dialog dialog = new Dialog(getContext());
        // The transparent background leaves only the layout's own drawing visible around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature has to come before setContentView, because Android throws once content
        // has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setTitle("Finish");
        dialog.show();
        ImageView photo = (ImageView) dialog.findViewById(R.id.photoEvent);
        TextView date = (TextView) dialog.findViewById(R.id.dateEvent);
        TextView name = (TextView) dialog.findViewById(R.id.nameEvent);
        TextView description = (TextView) dialog.findViewById(R.id.desEvent);
        Bundle bundle = getArguments();
        if (bundle != null) {
            Campaign campaign = bundle.getParcelable("Event");
            // A bundle without an Event leaves the views as the layout defines them.
            if (campaign != null) {
                ImageLoader.loadUrl(campaign.getImageUrl(), photo);
                // Start A and end B are shown as A - B.
                date.setText(campaign.getTimeStart() + " - " + campaign.getTimeEnd());
                name.setText(campaign.getName());
                description.setText(campaign.getDescription());
            }
        } else {
            dialog.dismiss();
        }
        dialog.findViewById(R.id.actionOutNotifyEvent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}

/*
 * Shows a single campaign in a borderless dialog with no title bar: its image, its time range, its
 * name and its description. HomeFragment.showEvents builds the fragment, puts the Campaign in the
 * arguments under the "Event" key and shows it. The dialog closes when the user taps the
 * actionOutNotifyEvent view. It also closes straight away when no arguments were set.
 */
package com.galbevel.makemoneyv1.fragment.home;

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
import com.galbevel.makemoneyv1.image.ImageLoader;
import com.galbevel.giftcard.model.Campaign;

public class EventDialogFragment extends DialogFragment {

    /**
     * Holds the fragment most recently made by newInstance. HomeFragment builds this dialog with
     * new, and that path never updates this field.
     */
    public static EventDialogFragment instance;

    public static EventDialogFragment newInstance() {
        instance = new EventDialogFragment();
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the attributes on its root are not resolved
        // against any container.
        View dialogView = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_notify_event, null);
        final Dialog dialog = new Dialog(getContext());
        // A transparent window background lets the layout draw its own shape in place of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The Android framework throws if a window feature is requested after content is added, so
        // this call must come before setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.setTitle("Finish");
        dialog.show();
        // Lookups go through the dialog because setContentView has already attached the inflated
        // layout to it.
        ImageView photo = (ImageView) dialog.findViewById(R.id.photoEvent);
        TextView actionOut = (TextView) dialog
                .findViewById(R.id.actionOutNotifyEvent);
        TextView date = (TextView) dialog
                .findViewById(R.id.dateEvent);
        TextView name = (TextView) dialog
                .findViewById(R.id.nameEvent);
        TextView des = (TextView) dialog
                .findViewById(R.id.desEvent);
        // Arguments are read here, so setArguments must be called before show. If arguments exist
        // but hold no Campaign, the dialog stays open and keeps the layout's default texts.
        Bundle bundle = getArguments();
        if (bundle != null) {
            Campaign campaign = bundle.getParcelable("Event");
            if (campaign != null) {
                ImageLoader.loadUrl(campaign
                                .getImageUrl(),
                        photo);
                // Start and end are joined with " - ", so a start of 9 and an end of 17 show as "9
                // - 17".
                date.setText(campaign.getTimeStart() + " - " + campaign.getTimeEnd());
                name.setText(campaign.getName());
                des.setText(campaign.getDescription());
            }
        } else {
            dialog.dismiss();
        }
        // The listener is attached even when the dialog was already dismissed for missing
        // arguments.
        actionOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

}

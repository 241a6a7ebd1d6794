/*
 * Shows a points dialog whose figures come from local storage. It reads the Realm setting row
 * keyed "Point_UserInAppBilling" and puts that row's code in one label. When a tag is given, the
 * headline shows the tag minus the row's point. The event row and the dismiss button work as in
 * PointIncreaseFragment, driven by the arguments Bundle and its "Reward_Point" value.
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
import com.galbevel.makemoneyv1.database.RealmManager;
import com.galbevel.giftcard.model.RealmEntry;

public class PurchaseIncreaseFragment extends DialogFragment {

    public static PurchaseIncreaseFragment instance = null;

    public static PurchaseIncreaseFragment newInstance() {
        instance = new PurchaseIncreaseFragment();
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View layout = inflater.inflate(R.layout.dialog_increase_purchase_layout, null);
        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);

        dialog.setTitle("Finish");

        final TextView titleView = (TextView) dialog.findViewById(R.id.titlePointIncrease);
        final TextView userInApp = (TextView) dialog.findViewById(R.id.pointUserInAppBilling);
        try{
            // getInstance(getActivity()) creates the shared RealmManager if none exists yet. The
            // query matches setting_key exactly and takes the first match, and the cast assumes
            // the rows are RealmEntry objects.
            RealmEntry realmRecord = (RealmEntry) RealmManager.getInstance(getActivity()).findAllByString(RealmEntry.class, "setting_key", "Point_UserInAppBilling").first();
            // The code is set before the parse below, so a parse failure still leaves the code in
            // place.
            userInApp.setText(realmRecord.getCode());
            if (getTag() != null) {
                // Shows the difference, not the raw value. For example, getTag() "150" with point 100
                // shows "+50".
                titleView.setText("+" + (Integer.parseInt(getTag().toString()) - realmRecord.getPoint()));
            }
        }catch (Exception e){
            // missing setting or non-numeric tag: keep the layout's default texts
        }
        dialog.findViewById(R.id.actionCoolIncrease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Runs outside the try, so the event row is set up even when the lookup failed.
        showEventReward(dialog);
        dialog.show();
        return dialog;
    }

    private void showEventReward(Dialog dialog) {
        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.containerEvent);
        TextView title = (TextView) dialog.findViewById(R.id.titlePointIncreaseEvent);
        Bundle bundle = getArguments();
        // Any arguments Bundle, even one without "Reward_Point", makes the event row visible.
        if (bundle != null) {
            layout.setVisibility(View.VISIBLE);
            // An absent key reads as 0, which keeps the layout's event text, while 30 gives "+30".
            if (bundle.getInt("Reward_Point") != 0) {
                title.setText("+" + bundle.getInt("Reward_Point"));
            }
        } else {
            layout.setVisibility(View.GONE);
        }

    }

}

/*
 * Shows the gain from a purchase in a transparent dialog with no title. It reads the Realm
 * settings row whose setting_key is "Point_UserInAppBilling", puts that row's code in IAPView and
 * sets the title to the tag's number minus the row's point value. Before show(), showRewardEvent
 * sets the event row from the arguments bundle, and the single button only dismisses.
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
import com.galbevel.giftcard.database.RealmHelper;
import com.galbevel.giftcard.model.RealmEntry;

public class IncreasePurchaseDialogFragment extends DialogFragment {

    /**
     * Holds the fragment from the most recent newInstance call; each call overwrites it.
     */
    public static IncreasePurchaseDialogFragment instance = null;

    public static IncreasePurchaseDialogFragment newInstance() {
        instance = new IncreasePurchaseDialogFragment();
        return instance;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_increase_purchase_layout, null);

        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setTitle("Finish");
        TextView titleView = (TextView)dialog.findViewById(R.id.titlePointIncrease);
        TextView IAPView = (TextView)dialog.findViewById(R.id.pointUserInAppBilling);

        try{
            // A missing "Point_UserInAppBilling" row or non-numeric getTag() text throws, and the
            // exception is swallowed. Work stops at the failing step, so IAPView may already be
            // set while the title is not.
            RealmEntry entry = RealmHelper.getInstance(getActivity()).queryAllEqualTo(RealmEntry.class, "setting_key", "Point_UserInAppBilling").first();
            IAPView.setText(entry.getCode());
            if(getTag() != null){
                int pointPurchase = Integer.parseInt(getTag().toString());
                int pointIAP = entry.getPoint();
                // For example, getTag() text "150" with a stored int value of 100 shows "+50".
                int benefit = pointPurchase - pointIAP;
                titleView.setText("+"+ benefit);
            }
        }catch (Exception e){}

        dialog.findViewById(R.id.actionCoolIncrease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        showRewardEvent(dialog);
        dialog.show();
        return dialog;
    }

    /**
     * An event row shows only with a bundle from getArguments(). A zero or missing Reward_Point keeps the
     * layout text.
     */
    private void showRewardEvent(Dialog dialog) {

        LinearLayout containerEvent = (LinearLayout) dialog.findViewById(R.id.containerEvent);

        TextView titleView = (TextView) dialog.findViewById(R.id.titlePointIncreaseEvent);

        Bundle bundle = getArguments();
        if (bundle != null) {
            containerEvent.setVisibility(View.VISIBLE);

            // getInt returns 0 for a missing key; Reward_Point 20 shows "+20".
            if(bundle.getInt("Reward_Point") != 0)
                titleView.setText("+" + bundle.getInt("Reward_Point"));

        } else {
            containerEvent.setVisibility(View.GONE);
        }
    }
}

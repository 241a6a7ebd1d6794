/*
 * Builds the offer window from dialog_userpuchase, shows it, then wires its two buttons, and
 * outside touches can't close it. Analytics is fetched in onCreateDialog, so trackSelection has
 * nothing to log to before then. Buy closes the dialog before starting the purchase, which runs
 * against the activity hosting this fragment.
 */
package com.galbevel.makemoneyv1.fragment.purchase;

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
import com.galbevel.makemoneyv1.fragment.home.HomeFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Offer dialog. Buy starts a purchase of "galbevel.increasecreditsv1" through HomeFragment's static
 * billing helper, and "no thanks" only closes.
 */
public class PurchaseFragment extends DialogFragment {
    /**
     * Reassigned on each getInstance call to the newest fragment.
     */
    public static PurchaseFragment instance;
    private FirebaseAnalytics analytics;

    public static PurchaseFragment getInstance() {
        instance = new PurchaseFragment();
        return instance;
    }

    public void trackSelection(String type) {
        // Any exception, including a null analytics field before onCreateDialog, is swallowed.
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
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_userpuchase, null);
        analytics = FirebaseAnalytics.getInstance(getActivity());
        Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("Finish");

        dialog.show();
        View noThanks = dialog.findViewById(R.id.btnNoThank);
        noThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        View btnBuy = dialog.findViewById(R.id.btnBuyItemNow);
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // HomeFragment.billingHelper is a static field, so it must be set up before the
                // buy button is pressed or this call throws a NullPointerException.
                HomeFragment.billingHelper.purchase(getActivity(), "galbevel.increasecreditsv1");
            }
        });
        return dialog;
    }

}

/*
 * Shows a borderless purchase prompt with two buttons. One dismisses it; the other dismisses it
 * and starts a purchase of a fixed product id through HomeFragment's shared billingProcessor.
 * onCreateDialog builds the Dialog and obtains the analytics instance that logSelectContent uses.
 */
package com.galbevel.giftcard.fragment.purchase;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.fragment.home.HomeFragment;

public class PurchaseDialog extends DialogFragment {
    public static PurchaseDialog instance;
    private com.google.firebase.analytics.FirebaseAnalytics analytics;

    public static PurchaseDialog newInstance() {
        instance = new PurchaseDialog();
        return instance;
    }

    public void logSelectContent(String itemName) {
        // Any exception while logging is caught and dropped, including when analytics is still
        // null because onCreateDialog has not run yet.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_name", itemName);
            analytics.logEvent("select_content", bundle);
        } catch (Exception ine) {
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated with a null parent because it becomes the dialog's whole content.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_userpuchase, null);
        analytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(getActivity());

        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("Finish");
        dialog.show();

        dialog.findViewById(R.id.btnNoThank).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btnBuyItemNow).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The prompt is dismissed before purchase is called, so it does not stay open
                // behind the purchase flow.
                dialog.dismiss();
                HomeFragment.billingProcessor.purchase(getActivity(), "galbevel.increasecreditsv1");
            }
        });

        return dialog;
    }
}

/*
 * Shows the code stored under the "Code" preference in a dialog that an outside touch cancels, and
 * offers three actions on it. Copy puts the displayed text on the clipboard and toasts it. Share
 * opens ShareDialogFragment with the code as its tag, which that dialog uses as the share text.
 * Enter code opens EnterCodeDialogFragment.
 */
package com.galbevel.giftcard.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.coreapi.util.PreferenceStore;

public class GiftCodeFragment extends DialogFragment {

    /**
     * Set in onCreateDialog; the click handlers read the displayed text from it rather than
     * reading the preference again.
     */
    TextView codeView;

    public static GiftCodeFragment instance = null;

    public static GiftCodeFragment newInstance() {
        instance = new GiftCodeFragment();
        return instance;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_gift_code, null);

        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitle("Finish");
        codeView = (TextView) dialog.findViewById(R.id.username_yourcode_id);
        // With no stored code the default "" is shown, so copying then places an empty clip and
        // the toast reads "Copied ".
        codeView.setText(PreferenceStore.getString("Code", ""));

        dialog.findViewById(R.id.copy_code_text_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() must be non-null here, so the fragment has to be attached when the
                // click arrives.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("code", codeView.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast toast = Toast.makeText(getActivity(), "Copied " + codeView.getText().toString(), Toast.LENGTH_SHORT);
                toast.show();
            }
        });

        dialog.findViewById(R.id.actionShareGiftCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialogFragment dialogFragment = ShareDialogFragment.newInstance();
                // The code text is passed as the fragment tag; ShareDialogFragment.shareApp puts
                // it in front of the store link.
                dialogFragment.show(getFragmentManager(), codeView.getText().toString());
            }
        });

        dialog.findViewById(R.id.enterCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterCodeDialogFragment dialogFragment = EnterCodeDialogFragment.newInstance();
                // The empty tag is harmless, because EnterCodeDialogFragment never reads its tag.
                dialogFragment.show(getFragmentManager(), "");
            }
        });

        dialog.show();

        return dialog;

    }

    /**
     * Click target for the generated binder; the body only reads the view id, and the copy
     * behavior comes from the listener set in onCreateDialog.
     */
    @OnClick(R.id.copy_code_text_id)
    public void onViewClicked(View view) {
        view.getId();
    }
}

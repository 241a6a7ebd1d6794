/*
 * Shows a dialog, closed by a tap outside it, with the user's code read from Preferences under
 * "Code" and three actions: copy the code to the clipboard with a toast, open ShareDialogFragment,
 * or open EnterCodeFragment. The code reaches ShareDialogFragment as that fragment's tag, which it
 * later reads back as its share message. Each newInstance call replaces the static instance field.
 */
package com.galbevel.makemoneyv1.fragment;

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
import com.galbevel.makemoneyv1.coreapi.util.Preferences;

public class GiftCodeFragment extends DialogFragment {

    public static GiftCodeFragment instance = null;
    TextView codeText;

    public static GiftCodeFragment newInstance() {
        instance = new GiftCodeFragment();
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View layout = inflater.inflate(R.layout.fragment_gift_code, null);
        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitle("Finish");

        codeText = (TextView) dialog.findViewById(R.id.username_yourcode_id);
        // With no stored "Code" the field shows an empty string, and copy and share then use that
        // empty text.
        codeText.setText(Preferences.getString("Code", ""));

        dialog.findViewById(R.id.copy_code_text_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The text is read at click time, so it reflects whatever the field holds then;
                // "code" is only the clip's label.
                ClipData clip = ClipData.newPlainText("code", codeText.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getActivity(), "Copied " + codeText.getText().toString(), Toast.LENGTH_SHORT).show();
            }
        });


        dialog.findViewById(R.id.actionShareGiftCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show's second argument becomes the fragment tag, and ShareDialogFragment passes
                // getTag() to shareApp, so this is how the code gets into the share text.
                ShareDialogFragment.newInstance().show(getFragmentManager(), codeText.getText().toString());
            }
        });

        dialog.findViewById(R.id.enterCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty tag is passed, and EnterCodeFragment never reads its tag.
                EnterCodeFragment.newInstance().show(getFragmentManager(), "");
            }
        });

        dialog.show();
        return dialog;
    }


    @OnClick(R.id.copy_code_text_id)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copy_code_text_id:

                break;
        }
    }
}

/*
 * Shows a borderless, untitled dialog where the user types a code. The OK text is enabled or
 * disabled, and recoloured to match, as the field becomes filled or empty. Pressing it closes the
 * dialog and hands the typed text to MainActivity.rewardManager.loadReferences. Each newInstance
 * call stores the new fragment in the static instance field, replacing the previous one.
 */
package com.galbevel.makemoneyv1.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.activity.main.MainActivity;

public class EnterCodeFragment extends DialogFragment {

    public static EnterCodeFragment instance = null;

    public static EnterCodeFragment newInstance() {
        instance = new EnterCodeFragment();
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View layout = inflater.inflate(R.layout.dialog_entercode_layout, null);
        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature must come before setContentView, because once content is set the window
        // throws instead of removing the title.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);

        dialog.setTitle("Finish");

        dialog.show();
        // Views are looked up on the dialog after setContentView, since before that it has no
        // content to search.
        final TextView okButton = (TextView) dialog.findViewById(R.id.titleOKEnterCode);
        final EditText editText = (EditText) dialog.findViewById(R.id.edEntercode);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact empty string disables the button, so a field holding just spaces
                // counts as filled and enables it.
                if (s.toString().equals("")){
                    okButton.setTextColor(getResources().getColor(R.color.text_color_red_disable));
                    okButton.setEnabled(false);
                }else{
                    okButton.setTextColor(getResources().getColor(R.color.text_color_red_enable));
                    okButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The EditText reference stays readable after dismiss, so the code is read from it
                // afterwards.
                dialog.dismiss();
                MainActivity.rewardManager.loadReferences(editText.getText().toString());
            }
        });
        return dialog;
    }
}

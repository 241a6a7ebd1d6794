/*
 * Inflates the enter-code layout into a transparent dialog with no title and shows it. It then
 * looks up the OK title and the code field in that dialog and wires a text watcher and a click
 * listener. The watcher re-colors and re-enables the title on every edit, and the click path
 * dismisses first and then forwards the typed text.
 */
package com.galbevel.giftcard.fragment;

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
import com.galbevel.giftcard.activity.main.MainActivity;

/**
 * Collects a code. The OK title is enabled only while the field is non-empty, and a click hands
 * the text to MainActivity.rewardedAdManager.loadReferences.
 */
public class EnterCodeDialogFragment extends DialogFragment {

    /**
     * Holds the fragment from the most recent newInstance call; each call overwrites it.
     */
    public static EnterCodeDialogFragment instance = null;

    public static EnterCodeDialogFragment newInstance() {
        instance = new EnterCodeDialogFragment();
        return instance;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_entercode_layout, null);

        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature has to run before setContentView, because a window feature cannot be
        // requested after content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setTitle("Finish");

        dialog.show();
        final TextView titleView = (TextView)dialog.findViewById(R.id.titleOKEnterCode);
        final EditText codeEdit = (EditText)dialog.findViewById(R.id.edEntercode);

        // Until the first edit, the title keeps whatever color and enabled state the layout gives
        // it, because the watcher runs only on changes.
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // Only a truly empty string disables the title, so text made only of spaces, such
                // as " ", still enables it.
                if(content.equals("")){
                    titleView.setTextColor(getResources().getColor(R.color.text_color_red_disable));
                    titleView.setEnabled(false);
                }else{
                    titleView.setTextColor(getResources().getColor(R.color.text_color_red_enable));
                    titleView.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The text is read after dismiss(), and the EditText still holds what the user
                // typed.
                MainActivity.rewardedAdManager.loadReferences(codeEdit.getText().toString());
            }
        });

        return dialog;
    }
}

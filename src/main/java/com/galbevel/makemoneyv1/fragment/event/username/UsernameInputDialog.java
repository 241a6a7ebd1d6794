/*
 * Dialog that asks for a username: onCreateDialog builds a title-less dialog with a transparent
 * background, prepares a progress dialog and a UsernamePresenterImpl, and enables the confirm text
 * only while the input is non-empty. Confirming submits the text through the presenter, which
 * answers through the UsernameView methods. On success the name is stored under the "UserName" key
 * that EventFragment reads, the dialog closes and a notification is shown. A taken name or an
 * error is written into the title text instead.
 */
package com.galbevel.makemoneyv1.fragment.event.username;

import android.app.Dialog;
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
import com.galbevel.makemoneyv1.coreapi.util.Preferences;
import com.galbevel.makemoneyv1.fragment.NotificationFragment;
import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;

public class UsernameInputDialog extends DialogFragment implements UsernameContract.UsernameView {
    public static UsernameInputDialog instance;

    TextView titleNotify;

    EditText userNameInput;

    UsernamePresenterImpl presenter;

    CircleProgressDialog progressDialog;

    /**
     * Each call creates a new dialog and replaces the static instance field.
     */
    public static UsernameInputDialog newInstance() {
        instance = new UsernameInputDialog();
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_username_input_layout, null);
        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // requestFeature must run before setContentView, because Android throws if a window
        // feature is requested after content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.setTitle("Finish");
        // Touches outside the dialog do not close it, so the user has to act on it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Both must exist before the confirm listener below can run, because submitting goes
        // through the presenter, which calls showProgress.
        initProgressDialog();
        initPresenter();
        this.titleNotify = dialog.findViewById(R.id.titleNotify);
        // Declared final so the anonymous listeners below can capture it.
        final TextView titleOkInput = dialog.findViewById(R.id.titleOkInputUserName);
        this.userNameInput = dialog.findViewById(R.id.edUserName);
        // the confirm button is only enabled while a username is entered
        userNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing "a" enables the confirm text in the enabled color, and
                // deleting back to "" greys it out and disables it again.
                if (s.toString().equals("")) {
                    titleOkInput.setTextColor(getResources().getColor(R.color.text_color_red_disable));
                    titleOkInput.setEnabled(false);
                } else {
                    titleOkInput.setTextColor(getResources().getColor(R.color.text_color_red_enable));
                    titleOkInput.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        titleOkInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as typed, so leading or trailing spaces are kept.
                presenter.submitUsername(userNameInput.getText().toString());

            }
        });
        return dialog;
    }

    private void initPresenter() {
        presenter = new UsernamePresenterImpl();
        presenter.attachView(this);
    }

    private void initProgressDialog() {
        progressDialog = new CircleProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setText(null);
    }

    @Override
    public void showProgress() {
        if (MainActivity.alive)
            progressDialog.showDialog();
    }

    @Override
    public void hideProgress() {
        if (MainActivity.alive)
            progressDialog.dismiss();
    }

    @Override
    public void onUsernameSaved() {
        // The name is read back from the input field, so the stored value is whatever the field
        // holds when the result arrives.
        if (MainActivity.alive) {
            // Once the name is stored, the next bindUserInfo in EventFragment shows it instead of
            // reopening this dialog.
            Preferences.putString("UserName", userNameInput.getText().toString());
            dismiss();
            NotificationFragment.getInstance().show(getFragmentManager(), "Success!");
        }
    }

    @Override
    public void onUsernameExists() {
        // The dialog stays open so the user can try another name.
        if (MainActivity.alive)
            titleNotify.setText("This username already exists");
    }

    @Override
    public void showError(String message) {
        if (MainActivity.alive)
            titleNotify.setText(message);
    }
}

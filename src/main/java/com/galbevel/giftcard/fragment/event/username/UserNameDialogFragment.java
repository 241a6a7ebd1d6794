/*
 * Builds the name-entry dialog by hand and keeps its views in fields for the callbacks. The OK
 * button is enabled only while the input is non-empty, and pressing it sends the current text to
 * the presenter. On success the name is stored in PreferenceStore under "UserName", the dialog
 * closes and a notification dialog opens.
 */
package com.galbevel.giftcard.fragment.event.username;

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
import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.coreapi.util.PreferenceStore;
import com.galbevel.giftcard.fragment.NotificationDialogFragment;

/**
 * Dialog that takes a user name and passes it to the presenter. Results come back through the
 * View callbacks, which only act while MainActivity.active is true.
 */
public class UserNameDialogFragment extends DialogFragment implements UserNameContract.View {

    /**
     * newInstance stores each new dialog here, replacing any earlier one.
     */
    public static UserNameDialogFragment instance;
    TextView notifyText;
    EditText userNameInput;

    public static UserNameDialogFragment newInstance() {
        instance = new UserNameDialogFragment();
        return instance;
    }

    UserNamePresenterImpl presenter;

    com.syd.oden.circleprogressdialog.core.CircleProgressDialog progressDialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the view is set directly as the Dialog's content.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_username_input_layout, null);

        Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Android requires requestFeature before content is added, so this call has to precede
        // setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setTitle("Finish");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The progress dialog and presenter are created before any click can reach saveUserName.
        initProgressDialog();
        initPresenter();

        // Views are looked up through the Dialog, which holds the inflated content.
        notifyText = (TextView) dialog.findViewById(R.id.titleNotify);
        TextView okButton = (TextView) dialog.findViewById(R.id.titleOkInputUserName);
        userNameInput = (EditText) dialog.findViewById(R.id.edUserName);

        userNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: clearing the field to "" disables OK and gives it the disabled red;
                // typing any character, even a space, enables it again.
                if (s.toString().equals("")) {
                    okButton.setTextColor(getResources().getColor(R.color.text_color_red_disable));
                    okButton.setEnabled(false);
                } else {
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
                // The text is sent as typed, without trimming.
                presenter.saveUserName(userNameInput.getText().toString());
            }
        });

        return dialog;
    }

    private void initPresenter() {
        presenter = new UserNamePresenterImpl();
        presenter.attachView(this);
    }

    private void initProgressDialog() {
        progressDialog = new com.syd.oden.circleprogressdialog.core.CircleProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setText(null);
    }

    @Override
    public void showLoading() {
        if (MainActivity.active)
            progressDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        if (MainActivity.active)
            progressDialog.dismiss();
    }

    @Override
    public void onSaveSuccess() {
        if (MainActivity.active) {
            // The name is read from the input again at success time, so the stored value is
            // whatever the field holds when the reply arrives.
            PreferenceStore.putString("UserName", userNameInput.getText().toString());
            dismiss();
            // Shown after dismiss through the fragment manager, with "Success!" as its tag.
            NotificationDialogFragment.newInstance().show(getFragmentManager(), "Success!");
        }
    }

    @Override
    public void onUserNameExists() {
        if (MainActivity.active) {
            // The dialog stays open with this message so the name can be edited and sent again.
            notifyText.setText("This username already exists");
        }
    }

    @Override
    public void showError(String error) {
        if (MainActivity.active) {
            notifyText.setText(error);
        }
    }
}

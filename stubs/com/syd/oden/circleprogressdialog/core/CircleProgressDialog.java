// Stand-in for the CircleProgressDialog library's progress dialog: a framework Dialog showing a
// spinning ProgressBar and an optional line of text.
package com.syd.oden.circleprogressdialog.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class CircleProgressDialog {

    private final Dialog dialog;
    private final TextView text;

    public CircleProgressDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(context));
        text = new TextView(context);
        text.setVisibility(View.GONE);
        content.addView(text);
        dialog.setContentView(content);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /** null shows no text */
    public void setText(String message) {
        text.setText(message);
        text.setVisibility(message == null ? View.GONE : View.VISIBLE);
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

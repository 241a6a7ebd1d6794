// Stand-in for the CircleProgressDialog library's progress dialog (the code names it
// `com.syd.oden.circleprogressdialog.a.a_2`): a framework Dialog showing a spinning ProgressBar
// and an optional line of text.
package com.syd.oden.circleprogressdialog.a;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class a_2 {

    private final Dialog dialog;
    private final TextView text;

    public a_2(Context context) {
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

    /** setCancelable */
    public void a(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /** setText; null shows no text */
    public void b(String message) {
        text.setText(message);
        text.setVisibility(message == null ? View.GONE : View.VISIBLE);
    }

    /** show */
    public void a() {
        dialog.show();
    }

    /** dismiss */
    public void b() {
        dialog.dismiss();
    }
}

/*
 * Shows a single-page welcome slider whose start button registers the device and then opens
 * MainActivity. ButterKnife binds the views, the inner SlideAdapter builds the page, and a tap
 * goes to WelcomPresenter, which calls back through showProgress, hideProgress and the two
 * register results. The stored "FirstTime" preference is the shared state: once it is "1", later
 * launches skip straight to MainActivity. The progress dialog is shown only while the activity is
 * resumed and dismissed only while it is not destroyed, because the result can arrive at any point
 * in the lifecycle.
 */
package com.galbevel.giftcard.activity.welcom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.model.CounterHolder;
import com.galbevel.giftcard.model.Profile;
import com.galbevel.giftcard.coreapi.util.EventBus;
import com.galbevel.giftcard.coreapi.utils.NetworkUtils;
import com.galbevel.giftcard.coreapi.util.PreferenceStore;
import com.galbevel.giftcard.fragment.NotificationDialogFragment;

public class WelcomActivity extends AppCompatActivity implements WelcomContract.View {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.layoutDots)
    LinearLayout dotsLayout;
    @BindView(R.id.backgoundWelcom)
    ImageView bgWelcom;
    private TextView[] dots;
    /**
     * Number of slides. It sizes both the adapter and the dot row, so a value of 1 gives one page
     * and one dot.
     */
    private final int pageCount = 1;
    private SlideAdapter pagerAdapter;
    /**
     * Non-null only between onResume and onPause, so the progress dialog is not shown while the
     * activity is not in the foreground.
     */
    WelcomActivity resumedActivity;
    WelcomPresenter presenter;
    com.syd.oden.circleprogressdialog.core.CircleProgressDialog progressDialog;
    /**
     * Keeps the dot row in step with the page the user swipes to.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            updateDots(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {}
    };

    @Override
    protected void onResume() {
        super.onResume();
        resumedActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumedActivity = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning users, whose flag was set by goToMain or onRegisterSuccess, are sent straight
        // to MainActivity.
        if (PreferenceStore.get("FirstTime", "0").equals("1")) {
            goToMain();
            finish();
        }

        setContentView(R.layout.activity_welcom);
        initProgressDialog();
        presenter = new WelcomPresenter();
        // attach must come before any register call, because the presenter's view and source stay
        // null until then.
        presenter.attach(this);
        createLoadingDialog();
        // Binding fills viewPager, dotsLayout and bgWelcom, and updateDots and setAdapter below
        // read them, so this must run first.
        ButterKnife.bind(this);
        // Lets the layout draw under the status bar; setTransparentStatusBar then makes the bar
        // itself clear.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        updateDots(0);
        setTransparentStatusBar();
        pagerAdapter = new SlideAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void createLoadingDialog() {
        Dialog dialog = new Dialog(getApplicationContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_dialog_loading);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("Cash out");
    }

    private int nextPosition(int i) {
        return viewPager.getCurrentItem() + i;
    }

    /**
     * Marks onboarding as done before leaving, so onCreate sends the next launch straight to
     * MainActivity.
     */
    private void goToMain() {
        PreferenceStore.put("FirstTime", "1");
        Intent intent = new Intent(WelcomActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Builds each page from the same slide layout and wires its start button. The page view itself
     * is the key object returned from instantiateItem, which is why isViewFromObject compares by
     * identity.
     */
    public class SlideAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View slideView = inflater.inflate(R.layout.welcome_slide_layout_2, container, false);
            slideView.findViewById(R.id.btn_started_id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An offline tap only shows a notice; registration needs the network and is
                    // not queued for later.
                    if (!NetworkUtils.isConnected(WelcomActivity.this)) {
                        showWifiNotice();
                    } else {
                        // The application context is enough here, because the source only uses it
                        // to read the device's ANDROID_ID.
                        presenter.register(getApplicationContext());
                    }

                }
            });
            container.addView(slideView);
            return slideView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Rebuilds the dot row from scratch on each call: one inactive bullet per page, then the
     * bullet at currentPage turns active. With pageCount 1 and currentPage 0 there is a single
     * active dot, and currentPage must be below pageCount to index the array.
     */
    private void updateDots(int currentPage) {
        dots = new TextView[pageCount];
        dotsLayout.removeAllViews();

        for (int i=0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(getResources().getColor(R.color.color_inactive));
            dotsLayout.addView(dots[i]);
        }

        if (dots.length > 0) {
            dots[currentPage].setTextColor(getResources().getColor(R.color.color_active));
        }
    }

    @Override
    public void showProgress() {
        if (resumedActivity != null) {
            progressDialog.showDialog();
        }
    }

    @Override
    public void hideProgress() {
        // A registration result can arrive after the activity is destroyed, so the dismiss is
        // skipped in that case.
        if (!isDestroyed()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRegisterSuccess(Profile profile) {
        PreferenceStore.put("Code", profile.getCode());
        // On a first login, the counter is posted on the event bus and MainActivity receives the
        // point gain as a string extra. With 50 points now and 20 stored under "Point", the extra
        // is "30"; with nothing stored, the default of 0 makes it "50".
        if (profile.getFirstLogin() == 1) {
            EventBus.getInstance().post(new CounterHolder(profile.getPoint()));
            String extra = "" + (profile.getPoint() - PreferenceStore.get("Point", 0));
            PreferenceStore.put("FirstTime", "1");
            Intent intent = new Intent(WelcomActivity.this, MainActivity.class);
            intent.putExtra("FirstTime", extra);
            startActivity(intent);
            finish();
        } else {
            goToMain();
        }
    }

    @Override
    public void onRegisterFail() {
        System.out.println("register fail");
    }

    private void initProgressDialog() {
        progressDialog = new com.syd.oden.circleprogressdialog.core.CircleProgressDialog(this);
        // The dialog is not cancelable, so the user cannot close it while registration is pending;
        // hideProgress holds the only dismiss call here.
        progressDialog.setCancelable(false);
        progressDialog.setText(null);
    }

    /**
     * The title reaches NotificationDialogFragment through its arguments bundle under the key
     * "title".
     */
    private void showWifiNotice() {
        DialogFragment newFragment = NotificationDialogFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("title", "Notice");
        newFragment.setArguments(args);
        newFragment.show(getSupportFragmentManager(), "Please connect WIFI to continue!");
    }
}

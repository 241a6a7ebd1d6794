/*
 * Welcome screen shown on first launch that registers the device and then moves to MainActivity.
 * When the "FirstTime" preference is "1" it goes straight on. Otherwise it binds views and shows a
 * one-page ViewPager with a dot indicator. The page's start button checks connectivity, then calls
 * WelcomPresenter.register, or shows a notice dialog when offline. The presenter calls back
 * showLoading, hideLoading and onRegisterSuccess or onRegisterError. Success stores the server
 * code, sets "FirstTime" to "1" and starts MainActivity, passing the earned points when the server
 * reports a first login.
 */
package com.galbevel.makemoneyv1.activity.welcom;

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
import com.galbevel.makemoneyv1.activity.main.MainActivity;
import com.galbevel.makemoneyv1.coreapi.util.EventBus;
import com.galbevel.makemoneyv1.coreapi.util.NetworkUtils;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;
import com.galbevel.makemoneyv1.fragment.NotificationFragment;
import com.galbevel.giftcard.model.CounterHolder;
import com.galbevel.giftcard.model.Profile;

public class WelcomActivity extends AppCompatActivity implements WelcomContract.WelcomView {

    /**
     * Package-visible so the generated ViewBinder can assign them; they stay null until
     * ButterKnife.bind runs.
     */
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.layoutDots) LinearLayout dotsLayout;
    @BindView(R.id.backgoundWelcom) ImageView bgWelcom;

    private TextView[] dots;
    private WelcomPagerAdapter pagerAdapter;
    /**
     * Sets both the adapter's page count and the number of indicator dots.
     */
    private final int pageCount = 1;

    WelcomPresenter presenter;

    /**
     * Set only between onResume and onPause, so loading is not shown while the activity is not in
     * the foreground.
     */
    WelcomActivity activeActivity;

    @Override
    protected void onResume() {
        super.onResume();
        activeActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        activeActivity = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // openMainActivity and onRegisterSuccess both write "1", so later launches skip the
        // welcome pages.
        if (Preferences.getString("FirstTime", "0").equals("1")) {
            openMainActivity();
            finish();
        }

        setContentView(R.layout.activity_welcom);


        // The loading dialog must exist before the presenter can call showLoading.
        initLoadingDialog();

        presenter = new WelcomPresenter();

        presenter.attachView(this);

        createLoadingDialog();

        // Must run before updateDots and setAdapter, which use dotsLayout and viewPager.
        ButterKnife.bind(this);

        // These flags let the layout draw behind the status bar, which setTransparentStatusBar
        // then makes see-through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        updateDots(0);

        setTransparentStatusBar();

        pagerAdapter = new WelcomPagerAdapter();

        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(pageChangeListener);



    }

    /**
     * Only page selection is handled; it recolours the indicator for the new position.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateDots(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) { }
    };

    com.syd.oden.circleprogressdialog.core.CircleProgressDialog loadingDialog;

    private void createLoadingDialog() {
        final Dialog dialogLoading = new Dialog(getApplicationContext());

        // hide to default title for Dialog
        dialogLoading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android requires requestFeature to be called before setContentView, which is why it
        // comes first here.
        dialogLoading.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialogLoading.setContentView(R.layout.fragment_dialog_loading);
        dialogLoading.setCanceledOnTouchOutside(false);
        dialogLoading.setTitle("Cash out");
    }

    private int offsetFromCurrentItem(int diff) {
        // Gives the index diff pages from the current one, e.g. current 0 with diff 1 gives 1; the
        // result is not checked against pageCount.
        return viewPager.getCurrentItem() + diff;
    }

    private void openMainActivity() {
        // Marks onboarding as done before leaving, so the next launch opens MainActivity directly.
        Preferences.putString("FirstTime", "1");
        startActivity(new Intent(WelcomActivity.this, MainActivity.class));
        finish();
    }

    // making notification bar transparent
    private void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Rebuilds the indicator on each call: it clears dotsLayout, adds pageCount inactive dots,
     * then colours the one at currentPage as active. currentPage must be below pageCount, so with
     * pageCount 1 only 0 is valid.
     */
    private void updateDots(int currentPage) {

        dots = new TextView[pageCount];
        dotsLayout.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(getResources().getColor(R.color.color_inactive));
            dotsLayout.addView(dots[i]);
        }

        if (dots.length > 0)
            dots[currentPage].setTextColor(getResources().getColor(R.color.color_active));

    }

    @Override
    public void showLoading() {
        // activeActivity is set only while resumed, so a registration that starts while paused
        // shows no dialog.
        if(activeActivity!=null){
            loadingDialog.showDialog();
        }
    }

    @Override
    public void hideLoading() {
        // Skips dismiss once the activity is destroyed, since the network result can arrive after
        // that.
        if(!isDestroyed()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRegisterSuccess(Profile userProfile) {
        Preferences.putString("Code", userProfile.getCode());
        // A first login also posts the point total on the EventBus and passes the earned points to
        // MainActivity; e.g. server points 150 and stored Point 100 give the extra "50".
        if (userProfile.getFirstLogin() == 1) {
            EventBus.getInstance().post(new CounterHolder(userProfile.getPoint()));
            // points earned since the locally stored value, passed on to the main screen
            String earnedString = "" + (userProfile.getPoint() - Preferences.getInt("Point", 0));
            Preferences.putString("FirstTime", "1");
            Intent intent = new Intent(WelcomActivity.this, MainActivity.class);
            intent.putExtra("FirstTime", earnedString);
            startActivity(intent);
            finish();
        } else {
            openMainActivity();
        }
    }

    @Override
    public void onRegisterError() {
        // Failure is only printed; the user stays on this page and can tap the button again.
        System.out.println("register fail");
    }


    /**
     * Builds the single slide; in the shown code its start button is the only place that calls
     * register.
     */
    public class WelcomPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view;
            view = inflater.inflate(R.layout.welcome_slide_layout_2, container, false);
            view.findViewById(R.id.btn_started_id)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When offline a notice is shown instead, so no request is made
                            // without a connection.
                            Boolean isNetConnect = NetworkUtils.isConnected(WelcomActivity.this);
                            if(!isNetConnect) {
                                showWifiDialog();
                            } else {
                                // The application context is enough for the data source's
                                // ContentResolver lookup of ANDROID_ID.
                                presenter.register(getApplicationContext());
                            }
                        }
                    });
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own root view, which is the object that instantiateItem
            // returns.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    private void initLoadingDialog() {
        // Not cancelable, so the user cannot dismiss the loading dialog while registration is in
        // flight.
        loadingDialog = new com.syd.oden.circleprogressdialog.core.CircleProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setText(null);
    }

    private void showWifiDialog() {
        final DialogFragment dialogFragment = NotificationFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("title", "Notice");
        dialogFragment.setArguments(bundle);
        // The notice text is passed as the fragment tag; the bundle carries only the title.
        dialogFragment.show(getSupportFragmentManager(), "Please connect WIFI to continue!");
    }
}

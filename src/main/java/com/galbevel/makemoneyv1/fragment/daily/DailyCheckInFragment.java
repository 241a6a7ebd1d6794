/*
 * BaseFragment's hooks drive the screen: afterViewInflated loads the banner, fills rewards and
 * attaches the adapter, setupViews builds the loading dialog and shows the saved "Point" string,
 * and getDataObservable listens on the EventBus. A tap on a reward comes back through
 * onRewardClicked, which asks MainActivity's shared rewardManager to load points with a code
 * picked by row position. The back image returns through Navigator.
 */
package com.galbevel.makemoneyv1.fragment.daily;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.activity.main.MainActivity;
import com.galbevel.makemoneyv1.coreapi.BaseFragment;
import com.galbevel.makemoneyv1.coreapi.util.AdManager;
import com.galbevel.makemoneyv1.coreapi.util.EventBus;
import com.galbevel.makemoneyv1.coreapi.util.Navigator;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;
import com.galbevel.giftcard.model.CounterHolder;
import com.galbevel.giftcard.model.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Check-in screen. It lists two rewards, shows the stored point total, and keeps that total
 * current from CounterHolder events on the EventBus.
 */
public class DailyCheckInFragment extends BaseFragment implements DailyAdapter.OnRewardClickListener {
    /**
     * Points at the fragment from the latest newInstance call; each call replaces it.
     */
    public static DailyCheckInFragment instance;
    @BindView(R.id.recyclerViewRewardId)
    RecyclerView recyclerViewReward;
    @BindView(R.id.numner_money_rewards_id)
    TextView numnerMoneyRewardsId;
    @BindView(R.id.bannerAdView)
    RelativeLayout bannerAdView;
    /**
     * Filled by buildRewardList and handed to the adapter; the order of its entries fixes what a
     * position means in onRewardClicked.
     */
    private List<Item> rewards = new ArrayList<>();

    public static DailyCheckInFragment newInstance() {
        instance = new DailyCheckInFragment();
        return instance;
    }

    @Override
    protected void afterViewInflated() {
        super.afterViewInflated();
        setupBannerAd();
        // The list is built before setupRewardList, so the adapter gets both entries at once.
        buildRewardList();
        setupRewardList();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        showLoadingDialog();
        // Shows the stored text as it is, or an empty string if nothing was saved under "Point".
        numnerMoneyRewardsId.setText(Preferences.getString("Point", ""));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rewards;
    }


    private void setupRewardList() {
        DailyAdapter dailyAdapter = new DailyAdapter();
        dailyAdapter.setOnItemClickListener(this);
        dailyAdapter.setItems(rewards);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewReward.setLayoutManager(linearLayoutManager);
        recyclerViewReward.setAdapter(dailyAdapter);
    }

    private void buildRewardList() {
        // Cleared first, so a repeat call doesn't add the two rewards again.
        rewards.clear();
        rewards.add(new Item("Daily Check-in", 100, "", true));
        // A missing count reads as 1. With a stored 7 or more, e.g. 9, the 7-day entry gets true;
        // with 3, or nothing saved, it gets false.
        int totalCheckIn = Preferences.getInt("Daily_CheckIn", 1);
        if (totalCheckIn >= 7) {
            rewards.add(new Item("7 Days Check-in", 500, "", true));
        } else {
            rewards.add(new Item("7 Days Check-in", 500, "", false));
        }
    }

    @Override
    protected Subscription getDataObservable() {
        // observeOn the main thread is needed because the handler writes to a TextView, which only
        // the UI thread may touch.
        return EventBus.getInstance().toObservable().observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object event) {
                        // Only CounterHolder events change the total. Any other event on the bus is
                        // ignored.
                        if (event instanceof CounterHolder) {
                            // The value becomes text through string concatenation, so a value of
                            // 250 shows as "250".
                            numnerMoneyRewardsId.setText(((CounterHolder) event).getValue() + "");
                        }
                    }
                })
                .subscribe(EventBus.defaultSubscriber());
    }

    @Override
    public void onRewardClicked(int position) {
        // Position 0 is the daily entry added first, which sends "5"; every other position, here
        // only the 7-day entry, sends "10".
        if (position == 0) {
            MainActivity.rewardManager.loadPoints(getContext(), "5");
        } else {
            MainActivity.rewardManager.loadPoints(getContext(), "10");
        }
    }

    /**
     * Built by showLoadingDialog with a key listener and outside touches disabled, so neither keys
     * nor taps close it.
     */
    Dialog loadingDialog;

    @OnClick(R.id.img_back_reward_id)
    public void onViewClicked() {
        Navigator.goBack(getActivity());
    }

    private void showLoadingDialog() {
        loadingDialog = new Dialog(getContext());
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.fragment_dialog_loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // consume every key, back included, so the dialog cannot be dismissed
                return true;
            }
        });
    }

    private void setupBannerAd() {
        AdManager.loadBanner(getActivity(), bannerAdView, MainActivity.rewardManager);

    }
}

/*
 * Shows the daily check-in screen: a banner ad, the current point balance and a two-row reward
 * list whose second row depends on the stored check-in day count. afterInflate fills rewards and
 * hands that same list to a new DailyAdapter, with the fragment as its click listener. initContent
 * builds the loading dialog and shows the stored balance. An EventBus subscription keeps the
 * balance text current, and a reward tap asks the shared rewardedAdManager for points chosen by
 * row position.
 */
package com.galbevel.giftcard.fragment.daily;

import android.app.Dialog;
import android.content.DialogInterface;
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
import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.coreapi.BaseFragment;
import com.galbevel.giftcard.coreapi.util.AdManager;
import com.galbevel.giftcard.coreapi.util.EventBus;
import com.galbevel.giftcard.coreapi.util.FragmentNavigator;
import com.galbevel.giftcard.coreapi.util.PreferenceStore;
import com.galbevel.giftcard.model.CounterHolder;
import com.galbevel.giftcard.model.Item;

import java.util.ArrayList;
import java.util.List;

public class DailyCheckInFragment extends BaseFragment implements DailyAdapter.RewardClickListener {
    /**
     * Points at the fragment most recently created through newInstance.
     */
    public static DailyCheckInFragment instance;
    @BindView(R.id.recyclerViewRewardId)
    RecyclerView recyclerViewReward;
    @BindView(R.id.numner_money_rewards_id)
    TextView numnerMoneyRewardsId;
    @BindView(R.id.bannerAdView)
    RelativeLayout bannerAdView;

    Dialog loadingDialog;
    private List<Item> rewards;

    public DailyCheckInFragment() {
        this.rewards = new ArrayList<>();
    }

    public static DailyCheckInFragment newInstance() {
        instance = new DailyCheckInFragment();
        return instance;
    }

    @Override
    protected void afterInflate() {
        super.afterInflate();
        // Items are loaded before setupRecyclerView so the adapter gets a filled list.
        loadBannerAd();
        loadRewardItems();
        setupRecyclerView();
    }

    @Override
    protected void initContent() {
        super.initContent();
        setupLoadingDialog();
        // Shows the stored "Point" string as it is, or blank when none is stored; later
        // CounterHolder events overwrite it.
        numnerMoneyRewardsId.setText(PreferenceStore.getString("Point", ""));

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_rewards;
    }

    private void setupRecyclerView() {
        DailyAdapter rewardsAdapter = new DailyAdapter();
        // Passing this routes every row tap to onRewardClick below, and it is set before the
        // adapter is attached.
        rewardsAdapter.setOnItemClickListener(this);
        rewardsAdapter.setItems(rewards);
        recyclerViewReward.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewReward.setAdapter(rewardsAdapter);
    }

    private void loadRewardItems() {
        // Clearing first keeps repeated calls from stacking duplicates, so the list always ends
        // with exactly two items, the daily one first.
        rewards.clear();
        rewards.add(new Item("Daily Check-in", 100, "", true));
        // A missing "Daily_CheckIn" value counts as day 1. A stored 6 gives the seven-day item
        // false, and 7 or more gives true.
        int dayCheckIn = PreferenceStore.getInt("Daily_CheckIn", 1);
        if (dayCheckIn >= 7) {
            rewards.add(new Item("7 Days Check-in", 500, "", true));
        } else {
            rewards.add(new Item("7 Days Check-in", 500, "", false));
        }

    }

    @Override
    protected Subscription createObservable() {
        // observeOn moves delivery to the main thread before doOnNext touches the TextView. Events
        // of any type other than CounterHolder pass through with no effect.
        return EventBus.getInstance().observe()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (o instanceof CounterHolder) {
                            numnerMoneyRewardsId.setText(((CounterHolder) o).getValue() + "");
                        }
                    }
                })
                .subscribe(EventBus.subscriber());
    }

    @Override
    public void onRewardClick(int position) {
        // the first item is the daily check-in, the other one the 7 days check-in
        if (position == 0) {
            // With the two rows built in loadRewardItems, position 0 requests "5" and position 1
            // requests "10".
            MainActivity.rewardedAdManager.loadPoints(getContext(), "5");
        } else {
            MainActivity.rewardedAdManager.loadPoints(getContext(), "10");
        }
    }

    @OnClick(R.id.img_back_reward_id)
    public void onViewClicked() {
        FragmentNavigator.popBack(getActivity());
    }

    private void setupLoadingDialog() {
        loadingDialog = new Dialog(getContext());
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // requestFeature must run before setContentView, or the window throws.
        loadingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.fragment_dialog_loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        // consume every key so the loading dialog cannot be dismissed
        loadingDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                return true;
            }
        });
    }
    private void loadBannerAd(){
        AdManager.showBanner(getActivity(),bannerAdView,MainActivity.rewardedAdManager);
    }
}

/*
 * Runs the payment screen, where two radio buttons switch between a list of payout offers and the
 * user's withdrawal history. initContent sets up the banner ad, a progress dialog and a
 * PayoutPresenter attached to this fragment, loads the payouts, checks the payout tab and shows
 * the stored credit count. As the PaymentView, the fragment receives loading state, payout arrays
 * and history arrays from the presenter, and builds a fresh adapter for each array. Tapping a
 * payout opens PaymentEmailFragment with that PayoutMethod. Credit events from the EventBus keep
 * the credit label current.
 */
package com.galbevel.giftcard.fragment.payment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.coreapi.BaseFragment;
import com.galbevel.giftcard.coreapi.util.AdManager;
import com.galbevel.giftcard.coreapi.util.EventBus;
import com.galbevel.giftcard.coreapi.util.FragmentNavigator;
import com.galbevel.giftcard.coreapi.util.PreferenceStore;
import com.galbevel.giftcard.fragment.NotificationDialogFragment;
import com.galbevel.giftcard.model.CounterHolder;
import com.galbevel.giftcard.model.PayoutMethod;
import com.galbevel.giftcard.model.Withdrawal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaymentFragment extends BaseFragment implements PaymentAdapter.PayoutClickListener, PaymentContract.PaymentView {
    @BindView(R.id.actionPaymentButton)
    RadioButton actionPaymentButton;

    @BindView(R.id.actionHistoryButton)
    RadioButton actionHistoryButton;

    @BindView(R.id.rdGroup)
    RadioGroup rdRadioGroup;

    @BindView(R.id.recyclerListPayout)
    RecyclerView recyclerListPayout;

    @BindView(R.id.recyclerHistory)
    RecyclerView recyclerHistory;

    @BindView(R.id.titleCurrentCreditsPayment)
    TextView titleCurrentCreditsPayment;

    @BindView(R.id.bannerAdView)
    RelativeLayout bannerAdView;

    /**
     * Created in initContent and used by onSegmentedChecked for every tab switch.
     */
    PayoutPresenter presenter;

    /**
     * A blocking spinner shown between showLoading and hideLoading.
     */
    com.syd.oden.circleprogressdialog.core.CircleProgressDialog progressDialog;

    /**
     * The list currently behind recyclerListPayout. onPayoutClick indexes into it with the adapter
     * position, so it must be replaced together with the adapter, as showPayouts does.
     */
    List<PayoutMethod> payouts;

    /**
     * The list behind the current history adapter, replaced on each showHistory.
     */
    List<Withdrawal> historyItems;


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_payment;
    }

    @Override
    protected void initContent() {
        super.initContent();
        initBannerAd();
        initProgressDialog();
        // The presenter must exist before the next line. If checking the payout button changes its
        // state, that fires onSegmentedChecked, which calls presenter.loadPayouts.
        initPresenter();
        actionPaymentButton.setChecked(true);
        // Shows the stored "Point" preference, or 0 when none is stored. Later changes arrive
        // through createObservable.
        titleCurrentCreditsPayment.setText(""+ PreferenceStore.getInt("Point", 0));
    }


    private void initPresenter() {
        presenter = new PayoutPresenter();
        presenter.attachView(this);
        presenter.loadPayouts();
    }

    private void initBannerAd() {
        // The banner is loaded into bannerAdView using the shared rewardedAdManager held by
        // MainActivity.
        AdManager.loadBanner(this.getActivity(), bannerAdView, MainActivity.rewardedAdManager);
    }

    @OnCheckedChanged({R.id.actionPaymentButton, R.id.actionHistoryButton})
    public void onSegmentedChecked(RadioButton radioButton, boolean isChecked) {
        // Each switch reports two events: the button losing its check and the one gaining it. Only
        // the isChecked true case acts. Tapping History, for example, ignores the
        // Payment-unchecked event, then shows the history list and loads it.
        switch (radioButton.getId()) {
            case R.id.actionPaymentButton:
                if (isChecked) {
                    actionPaymentButton.setTextColor(getResources().getColor(R.color.white));
                    actionHistoryButton.setTextColor(getResources().getColor(R.color.black));
                    recyclerHistory.setVisibility(View.GONE);
                    recyclerListPayout.setVisibility(View.VISIBLE);
                    // Every switch asks the presenter again instead of reusing the last result.
                    presenter.loadPayouts();

                }
                break;
            case R.id.actionHistoryButton:
                if (isChecked) {
                    actionHistoryButton.setTextColor(getResources().getColor(R.color.white));
                    actionPaymentButton.setTextColor(getResources().getColor(R.color.black));
                    recyclerHistory.setVisibility(View.VISIBLE);
                    recyclerListPayout.setVisibility(View.GONE);
                    presenter.loadHistory();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPayoutClick(int position) {
        Bundle bundle = new Bundle();
        // position comes from PaymentAdapter and matches payouts, because showPayouts gives the
        // adapter this same list.
        bundle.putParcelable("Money", payouts.get(position));
        // The chosen method travels under "Money", the key PaymentEmailFragment reads back.
        FragmentNavigator.open(this.getActivity(), new PaymentEmailFragment(), true, bundle);
    }

    private void initProgressDialog() {
        progressDialog = new com.syd.oden.circleprogressdialog.core.CircleProgressDialog(getContext());
        // Not cancelable, so the user cannot dismiss it. It stays until hideLoading calls dismiss.
        progressDialog.setCancelable(false);
        progressDialog.setText(null);
    }


    @Override
    public void showLoading() {
        progressDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showPayouts(PayoutMethod[] items) {
        // Copies the array into a mutable list. A new adapter is built on every call, so a reload
        // replaces the whole list instead of updating rows.
        payouts = new ArrayList<>(Arrays.asList(items));
        PaymentAdapter paymentAdapter = new PaymentAdapter();
        paymentAdapter.setOnItemClickListener(this);
        paymentAdapter.setItems(payouts);
        recyclerListPayout.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerListPayout.setAdapter(paymentAdapter);
    }

    @Override
    public void showHistory(Withdrawal[] items) {
        // Same pattern as showPayouts. The history rows take no clicks, so no listener is set.
        historyItems = new ArrayList<>(Arrays.asList(items));
        HistoryAdapter historyAdapter = new HistoryAdapter();
        historyAdapter.setItems(historyItems);
        recyclerHistory.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerHistory.setAdapter(historyAdapter);
    }

    @Override
    public void showMessage(String message) {
        try {
            // The dialog is shown only while MainActivity.active is true, and any exception raised
            // while showing it is caught and ignored. The message is passed as the tag argument of
            // show.
            if(MainActivity.active)
                NotificationDialogFragment.newInstance().show(getFragmentManager(), message);
        }catch (Exception e){}
    }

    @OnClick(R.id.backPaymentImageView)
    public void onBack() {
        FragmentNavigator.goBack(getActivity());
    }

    // Keeps the credit label in sync with credit events from the bus
    @Override
    protected Subscription createObservable() {
        // The bus may carry any object. observeOn moves handling to the main thread, because the
        // label is a view and must be touched there.
        return EventBus.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object obj) {
                        // Only CounterHolder events change the label. Every other event passes on
                        // to the default subscriber untouched.
                        if (obj instanceof CounterHolder){
                            titleCurrentCreditsPayment.setText(""+((CounterHolder) obj).getValue());
                        }

                    }
                })
                .subscribe(EventBus.defaultSubscriber());
    }
}

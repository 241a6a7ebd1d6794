/*
 * Runs the payment screen: a balance label, a segmented switch between payout options and
 * withdrawal history, and a banner ad. setupViews creates the banner, the progress dialog and a
 * PaymentPresenter attached to this fragment before it checks the payment button. Results come
 * back through the PaymentView methods, and each show method rebuilds its list's adapter. Tapping
 * a payout opens PaymentEmailFragment with that PayoutMethod, and CounterHolder events from the
 * event bus refresh the credit label.
 */
package com.galbevel.makemoneyv1.fragment.payment;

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
import com.galbevel.makemoneyv1.activity.main.MainActivity;
import com.galbevel.makemoneyv1.coreapi.BaseFragment;
import com.galbevel.makemoneyv1.coreapi.util.AdManager;
import com.galbevel.makemoneyv1.coreapi.util.EventBus;
import com.galbevel.makemoneyv1.coreapi.util.Navigator;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;
import com.galbevel.makemoneyv1.fragment.NotificationFragment;
import com.galbevel.giftcard.model.CounterHolder;
import com.galbevel.giftcard.model.PayoutMethod;
import com.galbevel.giftcard.model.Withdrawal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaymentFragment extends BaseFragment implements PaymentAdapter.PaymentClickListener, PaymentContract.PaymentView {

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
     * Maps a clicked adapter position back to its PayoutMethod. It is replaced on each
     * showPayouts.
     */
    List<PayoutMethod> payouts;
    List<Withdrawal> histories;
    /**
     * setupProgressDialog makes this dialog non-cancelable, so the user cannot dismiss it; only
     * hideLoading closes it.
     */
    com.syd.oden.circleprogressdialog.core.CircleProgressDialog progressDialog;
    PaymentPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment;
    }


    @Override
    protected void setupViews() {
        super.setupViews();
        setupBanner();
        setupProgressDialog();
        // The presenter must exist before the setChecked call below, because checking the button
        // may fire onSegmentedChecked, which calls presenter.loadPayouts.
        setupPresenter();
        actionPaymentButton.setChecked(true);

        // Starts from the stored "Point" value, or 0 if none is saved. Later changes arrive
        // through getDataObservable.
        titleCurrentCreditsPayment.setText(Preferences.getInt("Point", 0) + "");
    }

    private void setupPresenter() {
        presenter = new PaymentPresenter();
        presenter.attachView(this);
        presenter.loadPayouts();
    }


    private void setupBanner() {
        AdManager.showBanner(getActivity(), bannerAdView, MainActivity.rewardManager);
    }

    @OnCheckedChanged({R.id.actionPaymentButton, R.id.actionHistoryButton})
    public void onSegmentedChecked(RadioButton view, boolean isChecked) {
        // Only the newly checked button acts. The callback for a button being unchecked, with
        // isChecked false, passes through and does nothing.
        switch (view.getId()) {
            case R.id.actionPaymentButton:
                if (isChecked) {
                    actionPaymentButton.setTextColor(getResources().getColor(R.color.white));
                    actionHistoryButton.setTextColor(getResources().getColor(R.color.black));
                    recyclerHistory.setVisibility(View.GONE);
                    recyclerListPayout.setVisibility(View.VISIBLE);
                    // Payouts load again on every switch to this tab, so the list is fetched anew
                    // each time.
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
        }
    }

    @Override
    public void onPaymentClick(int position) {
        Bundle bundle = new Bundle();
        // The position is looked up in the list from the latest showPayouts. That same list was
        // given to the adapter, so adapter positions match it.
        bundle.putParcelable("Money", payouts.get(position));
        Navigator.openFragment(getActivity(), new PaymentEmailFragment(), true, bundle);
    }

    @Override
    protected Subscription getDataObservable() {
        // Updates are observed on the main thread because they touch a view, and events that are
        // not a CounterHolder are ignored. The resulting Subscription is returned for the caller
        // to manage.
        return EventBus.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // keep the shown credits in sync with balance updates
                        if (o instanceof CounterHolder) {
                            titleCurrentCreditsPayment.setText(((CounterHolder) o).getValue() + "");
                        }
                    }
                }).subscribe(EventBus.defaultSubscriber());


    }

    private void setupProgressDialog() {
        progressDialog = new com.syd.oden.circleprogressdialog.core.CircleProgressDialog(getContext());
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
    public void showPayouts(PayoutMethod[] payoutMethods) {
        // The array is copied into a new list on each call, so the adapter and onPaymentClick both
        // use this latest list.
        payouts = new ArrayList<>(Arrays.asList(payoutMethods));
        PaymentAdapter adapter = new PaymentAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setItems(payouts);
        // Each call sets a fresh layout manager and adapter rather than updating the old ones.
        recyclerListPayout.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerListPayout.setAdapter(adapter);
    }

    @Override
    public void showHistory(Withdrawal[] withdrawals) {
        histories = new ArrayList<>(Arrays.asList(withdrawals));
        HistoryAdapter adapter = new HistoryAdapter();
        adapter.setItems(histories);
        recyclerHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerHistory.setAdapter(adapter);
    }

    @Override
    public void showError(String message) {
        // Nothing is shown unless MainActivity.alive is true, and any exception thrown while
        // showing the notification is caught and dropped.
        try {
            if (MainActivity.alive)
                NotificationFragment.getInstance().show(getFragmentManager(), message);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.backPaymentImageView)
    public void onBack() {
        Navigator.goBack(getActivity());
    }
}

/*
 * Drives the payment screen. attachView stores the view and creates a PayoutRepository.
 * loadPayouts and loadHistory each show a loading state, subscribe to the matching repository
 * stream on the io scheduler and receive results on the Android main thread. There the view hides
 * loading and then shows either the data or the error message. attachView must run before either
 * load method, since both use the view and source fields it sets.
 */
package com.galbevel.giftcard.fragment.payment;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galbevel.giftcard.model.PayoutMethod;
import com.galbevel.giftcard.model.Withdrawal;

public class PayoutPresenter implements PaymentContract.PaymentPresenter {

    /**
     * Null until attachView runs, so calling a load method earlier throws NullPointerException.
     */
    PaymentDataSource source;
    PaymentContract.PaymentView view;

    @Override
    public void start() {

    }

    @Override
    public void attachView(PaymentContract.PaymentView view) {
        this.view = view;
        // Each attach makes a new repository, replacing any earlier one.
        this.source = new PayoutRepository();
    }

    @Override
    public void loadPayouts() {
        // Each load call subscribes again, so it sends a new request. hideLoading is called when
        // data arrives in onNext or the request fails.
        view.showLoading();
        source.getPayouts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayoutMethod[]>() {

                    @Override
                    public void onNext(PayoutMethod[] o) {
                        onPayoutsLoaded(o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure also ends the loading state, so the indicator does not stay
                        // on. The text shown is the Throwable message that the repository builds.
                        view.hideLoading();
                        view.showMessage(e.getMessage());
                    }

                    // A helper on this anonymous observer rather than on the presenter; it is
                    // reached only through onNext.
                    public void onPayoutsLoaded(PayoutMethod[] payouts) {
                        view.hideLoading();
                        view.showPayouts(payouts);
                    }
                });
    }

    @Override
    public void loadHistory() {
        view.showLoading();
        // Same flow as loadPayouts, but for withdrawal history and showHistory.
        source.getHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Withdrawal[]>() {

                    @Override
                    public void onNext(Withdrawal[] o) {
                        onHistoryLoaded(o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showMessage(e.getMessage());
                    }

                    public void onHistoryLoaded(Withdrawal[] history) {
                        view.hideLoading();
                        view.showHistory(history);
                    }
                });
    }
}

/*
 * Loads payout methods and withdrawal history for the payment view. attachView must run first,
 * because it sets the view and creates the PayoutRepository that both load methods use. Each load
 * shows the spinner and runs the repository request on the IO scheduler. It then switches back to
 * the main thread before calling the view, where either a result or an error message hides the
 * spinner.
 */
package com.galbevel.makemoneyv1.fragment.payment;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galbevel.giftcard.model.Withdrawal;
import com.galbevel.giftcard.model.PayoutMethod;

public class PaymentPresenter implements PaymentContract.Presenter {

    PaymentContract.PaymentView view;
    PaymentDataSource repository;

    @Override
    public void start() {

    }

    @Override
    public void attachView(PaymentContract.PaymentView view) {
        this.view = view;
        this.repository = new PayoutRepository();
    }

    @Override
    public void loadPayouts() {
        view.showLoading();
        // The spinner is hidden in onNext rather than onCompleted because the repository emits one
        // value and never completes.
        repository.getPayouts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PayoutMethod[]>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showError(e.getMessage());
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(PayoutMethod[] paymentMethods) {
                view.hideLoading();
                view.showPayouts(paymentMethods);
            }
        });
    }

    @Override
    public void loadHistory() {
        view.showLoading();
        repository.getHistory().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Withdrawal[]>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showError(e.getMessage());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Withdrawal[] withdrawals) {
                view.hideLoading();
                view.showHistory(withdrawals);
            }
        });
    }
}

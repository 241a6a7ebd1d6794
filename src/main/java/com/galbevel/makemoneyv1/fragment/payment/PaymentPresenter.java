package com.galbevel.makemoneyv1.fragment.payment;

import b.h_2;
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
        repository.getPayouts().d(Schedulers.io()).a(AndroidSchedulers.mainThread()).b(new h_2<PayoutMethod[]>() {
            @Override
            public void a(Throwable e) {
                view.hideLoading();
                view.showError(e.getMessage());
            }

            @Override
            public void r_() {
            }

            @Override
            public void a_(PayoutMethod[] paymentMethods) {
                view.hideLoading();
                view.showPayouts(paymentMethods);
            }
        });
    }

    @Override
    public void loadHistory() {
        view.showLoading();
        repository.getHistory().d(Schedulers.io()).a(AndroidSchedulers.mainThread()).b(new h_2<Withdrawal[]>() {
            @Override
            public void a(Throwable e) {
                view.hideLoading();
                view.showError(e.getMessage());
            }

            @Override
            public void r_() {

            }

            @Override
            public void a_(Withdrawal[] withdrawals) {
                view.hideLoading();
                view.showHistory(withdrawals);
            }
        });
    }
}

/*
 * Fetches app offers and claims rewards through MainRepository, then hands the results to an
 * ExchangeContract.View. Each public method subscribes to one repository call, runs it on the io
 * scheduler and delivers its results on the Android main thread, so view callbacks happen on the
 * UI thread. loadInstallApps also checks each pending offer against the device and the current
 * time before passing the list on. checkAppStatus and removeApps pass the returned array through
 * unchanged, and claimReward passes on the HomeResponse. attachView must be called first, because
 * every other method uses the view and repository it sets.
 */
package com.galbevel.giftcard.fragment.exchange;

import android.content.Context;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galbevel.giftcard.activity.main.MainApi;
import com.galbevel.giftcard.activity.main.MainRepository;
import com.galbevel.giftcard.model.AppOffer;
import com.galbevel.giftcard.model.HomeResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ExchangePresenterImpl implements ExchangeContract.Presenter {

    MainRepository appRepository;
    ExchangeContract.View view;

    @Override
    public void attachView(ExchangeContract.View view) {
        this.view = view;
        // A fresh MainApi is created on every attach, replacing any earlier repository.
        appRepository = new MainApi();
    }

    @Override
    public void loadInstallApps(final Context context) {
        // The progress shown here is hidden by handleApps or by onError, whichever ends the
        // request.
        view.showProgress();
        appRepository.fetchApps()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppOffer[]>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // If hiding the progress or showing the error throws, a fixed connection
                        // message is shown instead. A null error only hides the progress.
                        try {
                            view.hideProgress();
                            if(e != null)
                                view.showMessage(e.getMessage());
                        }catch (Exception ex){
                            view.showMessage("Error Connection.");
                        }
                    }

                    @Override
                    public void onNext(AppOffer[] appOffers) {
                        handleApps(appOffers);
                    }

                    public void handleApps(AppOffer[] appOffers) {
                        view.hideProgress();
                        List<AppOffer> appOfferList = new ArrayList<>();
                        // An empty array skips the loop but still reaches onListLoaded, as an
                        // empty list.
                        if(appOffers.length != 0){
                            for(int i = 0; i < appOffers.length; i++){
                                // Only offers at install status 0 are changed. Every other offer
                                // is added as received, and the original order is kept.
                                if(appOffers[i].getInstallStatus() == 0){
                                    // Installed apps get claimed false and earn points once the
                                    // wait time is reached. Apps no longer installed are marked
                                    // claimed with no points, and
                                    // InstallExchangeFragment.checkPendingApps then sends them for
                                    // removal.
                                    if(InstallExchangeFragment.isAppInstalled(context,appOffers[i].getPackageName())){
                                        Calendar calendar = Calendar.getInstance();
                                        String timeNow = calendar.getTimeInMillis()+"";
                                        // the time comes in seconds, "000" turns it into milliseconds
                                        if(Long.parseLong(timeNow) >= Long.parseLong(appOffers[i].getTimeCanGet()+"000")){
                                            appOffers[i].setPointsEarned(1);
                                        }else{
                                            appOffers[i].setPointsEarned(0);
                                        }
                                        appOffers[i].setClaimed(false);
                                    }else{
                                        appOffers[i].setPointsEarned(0);
                                        appOffers[i].setClaimed(true);
                                    }
                                }
                                appOfferList.add(appOffers[i]);
                            }
                        }
                        view.onListLoaded(appOfferList);
                    }
                });
    }

    @Override
    public void checkAppStatus(String id) {
        view.showProgress();
        // Unlike loadInstallApps, this does not check the returned offers against the device or
        // the clock, so their pointsEarned and claimed values are not recomputed.
        appRepository.fetchApp(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AppOffer[]>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                try {
                    view.hideProgress();
                    if(e != null)
                        view.showMessage(e.getMessage());
                }catch (Exception ex){
                    view.showMessage("Error Connection.");
                }
            }

            @Override
            public void onNext(AppOffer[] appOffers) {
                handleApps(appOffers);
            }

            public void handleApps(AppOffer[] appOffers) {
                view.hideProgress();
                List<AppOffer> appOfferList = new ArrayList<>();
                if(appOffers.length != 0){
                    for(int i = 0; i < appOffers.length; i++){
                        appOfferList.add(appOffers[i]);
                    }
                }
                view.onListRefreshed(appOfferList);
            }
        });
    }

    @Override
    public void removeApps(String installIds) {
        // No progress is shown before this request, though handleApps and onError still call
        // hideProgress.
        appRepository.removeApp(installIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppOffer[]>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            view.hideProgress();
                            if(e != null)
                                view.showMessage(e.getMessage());
                        }catch (Exception ex){
                            view.showMessage("Error Connection.");
                        }
                    }

                    @Override
                    public void onNext(AppOffer[] appOffers) {
                        handleApps(appOffers);
                    }

                    public void handleApps(AppOffer[] appOffers) {
                        view.hideProgress();
                        List<AppOffer> appOfferList = new ArrayList<>();
                        if(appOffers.length != 0){
                            for(int i = 0; i < appOffers.length; i++){
                                appOfferList.add(appOffers[i]);
                            }
                        }
                        view.onListUpdated(appOfferList);
                    }
                });
    }

    @Override
    public void claimReward(String id) {
        // The id passed here is an install id from InstallExchangeFragment. The response carries
        // both the updated offer list and the user's new point total, and onRewardReceived uses
        // both.
        appRepository.updateApp(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            view.hideProgress();
                            if(e != null)
                                view.showMessage(e.getMessage());
                        }catch (Exception ex){
                            view.showMessage("Error Connection.");
                        }
                    }

                    @Override
                    public void onNext(HomeResponse homeResponse) {
                        handleResponse(homeResponse);
                    }

                    public void handleResponse(HomeResponse homeResponse) {
                        view.hideProgress();
                        view.onRewardReceived(homeResponse);
                    }
                });
    }

}

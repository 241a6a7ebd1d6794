/*
 * Fetches app offers from the remote source and passes the results to the attached view. Each
 * public call runs its request on the io scheduler and delivers on the Android main thread. There
 * a per-call observer turns the returned array into a list and hands it to the matching view
 * method. attachView must come first, since it sets both the view and the api source used by every
 * other call. loadApps also sets flags on offers with install status 0 from the device's install
 * state and the clock; the fragment reads these flags later.
 */
package com.galbevel.makemoneyv1.fragment.exchange;

import android.content.Context;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galbevel.makemoneyv1.activity.main.MainDataSource;
import com.galbevel.makemoneyv1.activity.main.MainRemoteSource;
import com.galbevel.giftcard.model.AppOffer;
import com.galbevel.giftcard.model.HomeResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ExchangePresenter implements ExchangeContract.ExchangeContractPresenter {

    /**
     * Set only by attachView; nothing here clears it.
     */
    ExchangeContract.ExchangeContractView view;
    /**
     * Created anew on each attachView.
     */
    MainDataSource apiService;

    @Override
    public void attachView(ExchangeContract.ExchangeContractView view) {
        this.view = view;
        apiService = new MainRemoteSource();
    }

    @Override
    public void loadApps(final Context context) {
        // Only loadApps and checkAppStatus show the spinner first, but every success and error
        // path of all four calls hides it.
        view.showLoading();
        apiService.fetchApps()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppOffer[]>() {
                    @Override
                    public void onNext(AppOffer[] results) {
                        handleLoadedApps(results);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // If hiding the dialog or showing the message throws, a generic connection
                        // message is shown instead. A null throwable hides the spinner and shows
                        // nothing.
                        try {
                            view.hideLoading();
                            if (e != null) view.showError(e.getMessage());
                        } catch (Exception ex) {
                            view.showError("Error Connection.");
                        }
                    }

                    public void handleLoadedApps(AppOffer[] apps) {
                        view.hideLoading();

                        List<AppOffer> resultList = new ArrayList<>();

                        // An empty array skips the loop and still calls showApps with an empty
                        // list.
                        if (!(apps.length == 0)) {
                            // Only offers with install status 0 are changed. If the package is
                            // installed, pointsEarned becomes 1 once the current time reaches the
                            // server's time with three zeros appended, and claimed is set to
                            // false. Appending the zeros turns seconds into milliseconds: "1700"
                            // becomes 1700000 ms. If the package is not installed, pointsEarned is
                            // 0 and claimed is true, which makes the fragment send its install id
                            // to refreshApps.
                            for (int i = 0; i < apps.length; i++) {
                                //CHECK STATUS
                                if (apps[i].getInstallStatus() == 0) {
                                    //VERIFY IS INSTALLED
                                    if (InstallExchangeFragment.isAppInstalled(context, apps[i].getPackageName())) {
                                            //CHECK TIME & SHOW
                                            if (Calendar.getInstance().getTimeInMillis() >= Long.parseLong(apps[i].getTimeCanGet() + "000"))
                                                apps[i].setPointsEarned(1);
                                            else apps[i].setPointsEarned(0);
                                            apps[i].setClaimed(false);
                                    } else {
                                        apps[i].setPointsEarned(0);
                                        apps[i].setClaimed(true);
                                    }

                                }
                                // Every offer is kept, whatever its status, in the order of the
                                // server array.
                                resultList.add(apps[i]);
                            }
                        }
                        view.showApps(resultList);
                    }
                });
    }

    @Override
    public void checkAppStatus(String id) {
        view.showLoading();
        // Only the id is sent. The reply goes to the view as the updated list, without the install
        // and time check that loadApps applies.
        apiService.fetchApp(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppOffer[]>() {
                    @Override
                    public void onNext(AppOffer[] results) {
                        handleAppStatus(results);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            view.hideLoading();
                            if (e != null) view.showError(e.getMessage());
                        } catch (Exception ex) {
                            view.showError("Error Connection.");
                        }
                    }

                    public void handleAppStatus(AppOffer[] apps) {
                        view.hideLoading();
                        List<AppOffer> resultList = new ArrayList<>();
                        if (!(apps.length == 0)) {
                            for (int i = 0; i < apps.length; i++) {
                                resultList.add(apps[i]);
                            }
                        }
                        view.showUpdatedApps(resultList);
                    }
                });
    }

    @Override
    public void refreshApps(String installIds) {
        // The comma-joined id string goes to removeApp, and the returned array becomes the
        // refreshed list.
        apiService.removeApp(installIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppOffer[]>() {
                    @Override
                    public void onNext(AppOffer[] results) {
                        handleRefreshedApps(results);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            view.hideLoading();
                            if (e != null) view.showError(e.getMessage());
                        } catch (Exception ex) {
                            view.showError("Error Connection.");
                        }
                    }

                    public void handleRefreshedApps(AppOffer[] apps) {
                        view.hideLoading();
                        List<AppOffer> resultList = new ArrayList<>();
                        if (!(apps.length == 0)) {
                            for (int i = 0; i < apps.length; i++) {
                                resultList.add(apps[i]);
                            }
                        }
                        view.showRefreshedApps(resultList);
                    }
                });
    }

    @Override
    public void claimPoints(String installId) {
        // Sends one install id to updateApp. The whole HomeResponse goes to showClaimResult, which
        // reads both the new list and the user's point total from it.
        apiService.updateApp(installId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeResponse>() {
                    @Override
                    public void onNext(HomeResponse results) {
                        handleClaimResult(results);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            view.hideLoading();
                            if (e != null) view.showError(e.getMessage());
                        } catch (Exception ex) {
                            view.showError("Error Connection.");
                        }
                    }

                    public void handleClaimResult(HomeResponse userAppsResponse) {
                        view.hideLoading();
                        view.showClaimResult(userAppsResponse);
                    }
                });
    }
}

/*
 * Declares the data operations for the main screen as RxJava Observables, each typed with the
 * model it yields. They cover the config, calls that return a Profile (registration, points,
 * references, payout), a paged top list, purchases, the reward exchange, click reporting,
 * campaigns and app offers.
 */
package com.galbevel.makemoneyv1.activity.main;

import android.content.Context;

import rx.Observable;

import com.galbevel.giftcard.model.ConfigResponse;
import com.galbevel.giftcard.model.AppOffer;
import com.galbevel.giftcard.model.PagedResponse;
import com.galbevel.giftcard.model.ProcessResult;
import com.galbevel.giftcard.model.Campaign;
import com.galbevel.giftcard.model.ApiResponse;
import com.galbevel.giftcard.model.HomeResponse;
import com.galbevel.giftcard.model.Profile;

/**
 * Data calls behind the presenter. Each one returns an Observable typed with the model it yields. The
 * first five mirror the Presenter methods of the same name.
 */
public interface MainDataSource {


    Observable<ConfigResponse> fetchConfig();

    Observable<Profile> register(Context context);

	Observable<Profile> fetchPoints(Context context, String adSource);

    Observable<Profile> fetchReferences(String code);

    Observable<Profile> fetchPointsById(String id, String type);

    Observable<Profile> requestPayout(String email, String money, int methodId);

    Observable<PagedResponse> fetchTopList();

    Observable<ProcessResult> fetchPurchase(String token);

    /**
     * Yields an ApiResponse, the type that MainView.showServerResponse takes.
     */
    Observable<ApiResponse> exchangeRewardPoints();

    /**
     * Takes an ad source string, as Presenter.addClick does.
     */
    Observable<ProcessResult> addClick(String adsSource);

    Observable<Campaign[]> fetchEvents();

    Observable<AppOffer[]> fetchApp(String appId);

    Observable<AppOffer[]> fetchApps();

    Observable<AppOffer[]> removeApp(String installIds);

    Observable<HomeResponse> updateApp(String installId);

    Observable<ProcessResult> addName(String name);

}

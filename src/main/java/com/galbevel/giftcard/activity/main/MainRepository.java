package com.galbevel.giftcard.activity.main;

import android.content.Context;

import rx.Observable;

import com.galbevel.giftcard.model.AppOffer;
import com.galbevel.giftcard.model.ApiResponse;
import com.galbevel.giftcard.model.Campaign;
import com.galbevel.giftcard.model.ConfigResponse;
import com.galbevel.giftcard.model.HomeResponse;
import com.galbevel.giftcard.model.PagedResponse;
import com.galbevel.giftcard.model.ProcessResult;
import com.galbevel.giftcard.model.Profile;

/**
 * Data source for the main screen. Every call returns an Observable typed with its response model.
 */
public interface MainRepository {
    Observable<HomeResponse> updateApp(String id);

    Observable<Campaign[]> fetchEvents();

    Observable<ProcessResult> addName(String name);

    Observable<AppOffer[]> removeApp(String list);

    Observable<ApiResponse> exchangeRewardPoints();

    /**
     * register, fetchPoints, fetchReferences, requestPayout and fetchPointsById differ in their
     * inputs and paths. All of them yield a Profile.
     */
    Observable<Profile> fetchPoints(Context context, String type);

    Observable<Profile> requestPayout(String email, String money, int methodId);

    Observable<PagedResponse> fetchTopList();

    Observable<ProcessResult> addClick(String type);

    Observable<Profile> register(Context context);

    Observable<Profile> fetchReferences(String code);

    Observable<ProcessResult> observeResult(String value);

    Observable<AppOffer[]> fetchApps();

    Observable<ConfigResponse> fetchConfig();


    Observable<AppOffer[]> fetchApp(String appId);

    Observable<Profile> fetchPointsById(String id, String type);
}

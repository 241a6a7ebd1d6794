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
    Observable<HomeResponse> observeBanner(String placementId);

    Observable<Campaign[]> observeCoupons();

    Observable<ProcessResult> observeResultFor(String clickUrl);

    Observable<AppOffer[]> observeBannersFor(String campaignId);

    Observable<ApiResponse> observeItem();

    /**
     * The fetchUserInfo variants differ only in their inputs (context, refer code, email, name,
     * password or skip). All of them yield a Profile.
     */
    Observable<Profile> fetchUserInfoWithCode(Context context, String referCode);

    Observable<Profile> fetchUserInfoPaged(String email, String name, int skip);

    Observable<PagedResponse> observeProfile();

    Observable<ProcessResult> fetchResult(String clickUrl);

    Observable<Profile> fetchUserInfo(Context context);

    Observable<Profile> fetchUserInfoByName(String name);

    Observable<ProcessResult> observeResult(String value);

    Observable<AppOffer[]> observeBanners();

    Observable<ConfigResponse> observeSettings();


    Observable<AppOffer[]> observeNotices(String type);

    Observable<Profile> fetchUserInfoByLogin(String email, String pass);
}

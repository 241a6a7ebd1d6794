package com.galbevel.giftcard.activity.main;

import android.content.Context;

import b.g_2;

import com.galbevel.giftcard.model.AppOffer;
import com.galbevel.giftcard.model.ApiResponse;
import com.galbevel.giftcard.model.Campaign;
import com.galbevel.giftcard.model.ConfigResponse;
import com.galbevel.giftcard.model.HomeResponse;
import com.galbevel.giftcard.model.PagedResponse;
import com.galbevel.giftcard.model.ProcessResult;
import com.galbevel.giftcard.model.Profile;

/**
 * Data source for the main screen. Every call returns a g_2 typed with its response model.
 */
public interface MainRepository {
    g_2<HomeResponse> observeBanner(String placementId);

    g_2<Campaign[]> observeCoupons();

    g_2<ProcessResult> observeResultFor(String clickUrl);

    g_2<AppOffer[]> observeBannersFor(String campaignId);

    g_2<ApiResponse> observeItem();

    /**
     * The fetchUserInfo variants differ only in their inputs (context, refer code, email, name,
     * password or skip). All of them yield a Profile.
     */
    g_2<Profile> fetchUserInfoWithCode(Context context, String referCode);

    g_2<Profile> fetchUserInfoPaged(String email, String name, int skip);

    g_2<PagedResponse> observeProfile();

    g_2<ProcessResult> fetchResult(String clickUrl);

    g_2<Profile> fetchUserInfo(Context context);

    g_2<Profile> fetchUserInfoByName(String name);

    g_2<ProcessResult> observeResult(String value);

    g_2<AppOffer[]> observeBanners();

    g_2<ConfigResponse> observeSettings();


    g_2<AppOffer[]> observeNotices(String type);

    g_2<Profile> fetchUserInfoByLogin(String email, String pass);
}

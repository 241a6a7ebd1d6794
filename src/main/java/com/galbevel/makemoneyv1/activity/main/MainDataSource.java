package com.galbevel.makemoneyv1.activity.main;

import android.content.Context;

import b.g_2;

import com.galbevel.giftcard.model.ConfigResponse;
import com.galbevel.giftcard.model.AppOffer;
import com.galbevel.giftcard.model.PagedResponse;
import com.galbevel.giftcard.model.ProcessResult;
import com.galbevel.giftcard.model.Campaign;
import com.galbevel.giftcard.model.ApiResponse;
import com.galbevel.giftcard.model.HomeResponse;
import com.galbevel.giftcard.model.Profile;

/**
 * Data calls behind the presenter. Each one returns a g_2 typed with the model it yields. The
 * first five mirror the Presenter methods of the same name.
 */
public interface MainDataSource {


    g_2<ConfigResponse> fetchConfig();

    g_2<Profile> register(Context context);

	/**
	 * adSource is the same string the presenter receives, e.g. "1" after a reward.
	 */
	g_2<Profile> fetchPoints(Context context, String adSource);

    g_2<Profile> fetchReferences(String peopleId);

    g_2<Profile> fetchPointsById(String profileId, String paypalEmail);

    g_2<Profile> requestPayout(String package_type, String paypalEmail, int fee);

    g_2<PagedResponse> fetchTopList();

    g_2<ProcessResult> fetchPurchase(String profileId);

    g_2<ApiResponse> exchangeRewardPoints();

    g_2<ProcessResult> addClick(String adsSource);

    g_2<Campaign[]> fetchEvents();

    g_2<AppOffer[]> fetchApp(String adType);

    g_2<AppOffer[]> fetchApps();

    g_2<AppOffer[]> removeApp(String apkKey);

    g_2<HomeResponse> updateApp(String peopleId);

    g_2<ProcessResult> addName(String adsId);

}

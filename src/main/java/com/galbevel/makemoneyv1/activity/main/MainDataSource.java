package com.galbevel.makemoneyv1.activity.main;

import android.content.Context;

import b.g_2;

import com.galbevel.makemoneyv1.model.AppConfig;
import com.galbevel.makemoneyv1.model.AppOffer;
import com.galbevel.makemoneyv1.model.PagedResponse;
import com.galbevel.makemoneyv1.model.ProcessResult;
import com.galbevel.makemoneyv1.model.Promotion;
import com.galbevel.makemoneyv1.model.ServerResponse;
import com.galbevel.makemoneyv1.model.UserAppsResponse;
import com.galbevel.makemoneyv1.model.UserProfile;

/**
 * Data calls behind the presenter. Each one returns a g_2 typed with the model it yields. The
 * first five mirror the Presenter methods of the same name.
 */
public interface MainDataSource {


    g_2<AppConfig> getAppConfig();

    g_2<UserProfile> register(Context context);

	/**
	 * adSource is the same string the presenter receives, e.g. "1" after a reward.
	 */
	g_2<UserProfile> loadPoints(Context context, String adSource);

    g_2<UserProfile> loadReferences(String peopleId);

    g_2<UserProfile> loadPointsById(String profileId, String paypalEmail);

    g_2<UserProfile> requestPayout(String package_type, String paypalEmail, int fee);

    g_2<PagedResponse> getPagedData();

    g_2<ProcessResult> loadPurchase(String profileId);

    g_2<ServerResponse> loadExchange();

    g_2<ProcessResult> addClick(String adsSource);

    g_2<Promotion[]> loadPromotions();

    g_2<AppOffer[]> loadOffersByType(String adType);

    g_2<AppOffer[]> loadOffers();

    g_2<AppOffer[]> loadOffersByPackage(String apkKey);

    g_2<UserAppsResponse> loadUserApps(String peopleId);

    g_2<ProcessResult> requestSupport(String adsId);

}

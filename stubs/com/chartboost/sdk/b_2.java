// Stand-in for the Chartboost SDK's static entry point (Chartboost): caching a rewarded video always
// succeeds, and showing it plays as a video watched to the end. Delegate callbacks run on the main
// looper. Clicks are never reported by the stand-in (the app's delegate can be called directly).
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class b_2 {

    private static final Set<String> cachedRewardedVideos = new HashSet<>();
    private static c_2 delegate;

    /** startWithAppId: reports didInitialize to the delegate set by then. */
    public static void a(Activity activity, String appId, String appSignature) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) delegate.a();
            }
        });
    }

    /** onCreate */
    public static void a(Activity activity) {
    }

    /** onStart */
    public static void b(Activity activity) {
    }

    /** onResume */
    public static void c(Activity activity) {
    }

    /** onPause */
    public static void d(Activity activity) {
    }

    /** onStop */
    public static void e(Activity activity) {
    }

    /** onDestroy */
    public static void f(Activity activity) {
    }

    /** setAutoCacheAds: a shown video is never re-cached by the stand-in. */
    public static void e(boolean autoCache) {
    }

    /** setDelegate */
    public static void a(c_2 chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    /** setLoggingLevel */
    public static void a(com.chartboost.sdk.b.a_2.a_3 level) {
    }

    /** cacheRewardedVideo: the video is cached, then didCacheRewardedVideo is reported. */
    public static void b(final String location) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cachedRewardedVideos.add(location);
                if (delegate != null) delegate.q(location);
            }
        });
    }

    /** hasRewardedVideo */
    public static boolean a(String location) {
        return cachedRewardedVideos.contains(location);
    }

    /**
     * showRewardedVideo: if a video is cached there and the delegate lets it display, it is used up and
     * reported displayed, completed, closed and dismissed. The stand-in has no reward settings, so the
     * completed reward is 0.
     */
    public static void c(final String location) {
        if (!cachedRewardedVideos.contains(location)) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null && !delegate.p(location)) return;
                cachedRewardedVideos.remove(location);
                if (delegate == null) return;
                delegate.u(location);
                delegate.a(location, 0);
                delegate.s(location);
                delegate.r(location);
            }
        });
    }

    /** onBackPressed: no impression stays on screen, so the press is never taken. */
    public static boolean a() {
        return false;
    }
}

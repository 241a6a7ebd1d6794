// Stand-in for the Chartboost SDK's static entry point (Chartboost): caching a rewarded video always
// succeeds, and showing it plays as a video watched to the end. Delegate callbacks run on the main
// looper. Clicks are never reported by the stand-in (the app's delegate can be called directly).
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {

    private static final Set<String> cachedRewardedVideos = new HashSet<>();
    private static ChartboostDelegate delegate;

    /** Reports didInitialize to the delegate set by then. */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        // The app id and signature are ignored here and didInitialize always follows, while the
        // Chartboost SDK uses them to start a session.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) delegate.didInitialize();
            }
        });
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    /** A shown video is never re-cached by the stand-in. */
    public static void setAutoCacheAds(boolean autoCache) {
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void setLoggingLevel(com.chartboost.sdk.Libraries.CBLogging.Level level) {
    }

    /** The video is cached, then didCacheRewardedVideo is reported. */
    public static void cacheRewardedVideo(final String location) {
        // Caching never fails here, so didFailToLoadRewardedVideo is never called, while the
        // Chartboost SDK reports a failed load through it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cachedRewardedVideos.add(location);
                if (delegate != null) delegate.didCacheRewardedVideo(location);
            }
        });
    }

    public static boolean hasRewardedVideo(String location) {
        return cachedRewardedVideos.contains(location);
    }

    /**
     * If a video is cached there and the delegate lets it display, it is used up and
     * reported displayed, completed, closed and dismissed. The stand-in has no reward settings, so the
     * completed reward is 0.
     */
    public static void showRewardedVideo(final String location) {
        if (!cachedRewardedVideos.contains(location)) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null && !delegate.shouldDisplayRewardedVideo(location)) return;
                cachedRewardedVideos.remove(location);
                if (delegate == null) return;
                delegate.didDisplayRewardedVideo(location);
                delegate.didCompleteRewardedVideo(location, 0);
                delegate.didCloseRewardedVideo(location);
                delegate.didDismissRewardedVideo(location);
            }
        });
    }

    /** No impression stays on screen, so the press is never taken. */
    public static boolean onBackPressed() {
        return false;
    }
}

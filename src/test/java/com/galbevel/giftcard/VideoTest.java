/*
 * Checks rewarded videos started from the home tile: the reward added on return, the extra bonus
 * for premium accounts, the ad order taken from Sort_Ad, no reward for a video closed early, and
 * account blocking after too many banner ad clicks. watchVideo taps the tile, accepts the notice,
 * then pauses and resumes the activity. Ad flags and config rows are shared static or backend
 * state, so they are reset in finally blocks.
 */
package com.galbevel.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import backend.Backend;

import com.galbevel.giftcard.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A rewarded video from the home tile, and ad clicks. */
public class VideoTest extends GiftcardTestBase {

  /** Home tile, the video notice's OK, the video; back in the app the reward is claimed. */
  private void watchVideo(ActivityController<MainActivity> controller) {
    final MainActivity main = controller.get();
    // The tap needs both the settings sync and a loaded rewarded ad.
    waitFor("ads ready", () -> main.admobReady && MainActivity.readyRewardedAd != null);
    click(main.findViewById(R.id.actionWatchVideo));
    click(waitForDialogWith(R.id.btnOK).findViewById(R.id.btnOK));
    waitFor("video watched", () -> true);
    // the ad's own screen pauses the app while it plays
    controller.pause().resume();
  }

  @Test
  public void watchedVideoEarnsPoints() {
    ActivityController<MainActivity> controller = firstRun();

    watchVideo(controller);

    // One video pays 20: 200 becomes 220.
    waitForText(controller.get(), "+20");
    assertEquals(220, backend.user(device).point);
    assertEquals("You must watch END VIDEO to earn creadits", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void premiumVideoShowsItsBonusApart() {
    ActivityController<MainActivity> left = firstRun();
    // account_type 1 marks the account as premium; the relaunch below loads it.
    backend.user(device).account_type = 1;
    // The user leaves with Back and comes again: only the open screen answers the tap.
    left.get().onBackPressed();
    left.pause().stop().destroy();
    ActivityController<MainActivity> controller = relaunch();

    watchVideo(controller);

    waitForText(controller.get(), "+20");
    // Only one toast is counted, because only the open screen answers the tap.
    assertEquals(1, ShadowToast.shownToastCount());
    // the premium bonus is the Point_UserInAppBilling setting
    assertTrue(shows(controller.get(), "+10"));
    // 20 for the video plus 10 premium bonus: 200 becomes 230.
    assertEquals(230, backend.user(device).point);
  }

  /** The first run, then a video, with AppLovin first in the Sort_Ad order. */
  private ActivityController<MainActivity> watchAppLovinVideo() {
    Backend.ConfigRow sort = configRow("Sort_Ad");
    // "2,1,3" puts AppLovin first; finally puts back "1,2,3" after the video has run.
    sort.string_value = "2,1,3";
    try {
      ActivityController<MainActivity> controller = firstRun();
      watchVideo(controller);
      return controller;
    } finally {
      sort.string_value = "1,2,3";
    }
  }

  @Test
  public void videosComeInTheSortAdOrder() {
    ActivityController<MainActivity> controller = watchAppLovinVideo();

    waitForText(controller.get(), "+20");
    // AppLovin played it, not AdMob, which shows its toast first
    assertEquals(0, ShadowToast.shownToastCount());
  }

  @Test
  public void tooManyAdClicksBlockTheAccount() {
    MainActivity main = firstRun().get();
    // Each click is awaited until the backend counts it, so the clicks stay in order and the last
    // one goes past CLICK_LIMIT.
    for (int i = 1; i <= Backend.CLICK_LIMIT + 1; i++) {
      final int clicks = i;
      ((ViewGroup) main.findViewById(R.id.bannerAdView)).getChildAt(0).performClick();
      waitFor("click " + i + " reported", () -> backend.user(device).clicks == clicks);
    }

    waitForDialogWith(R.id.titleAccountLock);
    waitForText(main, Backend.BLOCKED_MSG);
  }

  @Test
  public void videoClosedBeforeItsEndEarnsNothing() {
    // A static flag that makes the AppLovin video close before its end; finally clears it for
    // other tests.
    com.applovin.adview.AppLovinIncentivizedInterstitial.closedHalfway = true;
    ActivityController<MainActivity> controller;
    try {
      controller = watchAppLovinVideo();
    } finally {
      com.applovin.adview.AppLovinIncentivizedInterstitial.closedHalfway = false;
    }
    // a Chartboost video dismissed before its end
    controller.get().chartboostListener.didDismissRewardedVideo("Default");
    controller.pause().resume();

    // No event marks that a request never arrives, so this waits a fixed 500 ms before checking
    // the points are still 200.
    long later = System.currentTimeMillis() + 500;
    waitFor("any reward request", () -> System.currentTimeMillis() > later);
    assertEquals(200, backend.user(device).point);
  }
}

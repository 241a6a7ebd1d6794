package com.galbevel.makemoneyv1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import backend.Backend;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.activity.main.MainActivity;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A rewarded video for points, and ad clicks. */
public class VideoTest extends AppTestBase {

  @Test
  public void watchVideoClaimsTheRewardAndShowsTheGain() {
    startMain();
    // The user leaves with Back and comes again: only the open screen answers the tap.
    main.onBackPressed();
    controller.pause().stop().destroy();
    startMain();
    waitFor("the rewarded video to load", () -> MainActivity.readyRewardAd != null);

    click(R.id.actionWatchVideo);
    waitFor("the video", () -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("You must watch END VIDEO to earn creadits", ShadowToast.getTextOfLatestToast());
    // Idling the main looper runs any work still posted, so a second toast would be counted; the
    // assert then holds that exactly one was shown.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, ShadowToast.shownToastCount());
    // The pause and resume come after the tap and before the reward is awaited, the same order
    // every video test here uses.
    controller.pause().resume();

    waitForText("+" + Backend.VIDEO_POINTS);
    // 220 is the 200 the user starts with plus VIDEO_POINTS (20).
    assertEquals(220, user().point);
    assertEquals("220", text(R.id.totalPointHome));
    // One event item is expected because Backend seeds an event running from a day ago to thirty
    // days ahead, and each granted reward adds EVENT_ITEMS while it runs.
    assertEquals("+" + Backend.EVENT_ITEMS, text(R.id.titlePointIncreaseEvent));
    assertEquals(220, Preferences.getInt("Point", 0));
    assertEquals(Backend.EVENT_ITEMS, Preferences.getInt("Reward_Point", 0));
  }

  @Test
  public void videosComeFromEachProviderInSortAdOrder() {
    startMain();
    waitFor("the rewarded video to load", () -> MainActivity.readyRewardAd != null);
    // The count is taken here so toasts shown during start-up are left out of the difference
    // below.
    int toasts = ShadowToast.shownToastCount();
    for (int video = 1; video <= 3; video++) {
      click(R.id.actionWatchVideo);
      controller.pause().resume();
      // Video 1 waits for 220, video 2 for 240 and video 3 for 260.
      int points = 200 + video * Backend.VIDEO_POINTS;
      // The app has shown this reward before the next video is asked for, as a user would see it.
      waitFor("video " + video + " to pay", () -> Preferences.getInt("Point", 0) == points);
      // The difference stays 1 on every round, so a toast appears on the first video and on no
      // later one.
      assertEquals("only the first video is AdMob's", 1, ShadowToast.shownToastCount() - toasts);
    }
  }

  @Test
  public void premiumAccountSeesItsBonusApart() {
    startMain();
    // With account_type 1, Backend's grant adds the Point_UserInAppBilling row (10) to each video
    // reward.
    user().account_type = 1;
    waitFor("the rewarded video to load", () -> MainActivity.readyRewardAd != null);

    click(R.id.actionWatchVideo);
    controller.pause().resume();

    waitForText("+10");
    // 230 is 200 + 20 for the video + the 10 premium bonus; titlePointIncrease still shows only
    // the 20.
    assertEquals(230, user().point);
    assertEquals("+" + Backend.VIDEO_POINTS, text(R.id.titlePointIncrease));
    assertEquals("+10", text(R.id.pointUserInAppBilling));
  }

  @Test
  public void watchVideoWithoutNetworkAsksForWifi() {
    startMain();
    networkOff();

    click(R.id.actionWatchVideo);

    waitForText("Please connect WIFI to continue!");
    // A count of zero means no video toast came before the Wi-Fi message.
    assertEquals(0, ShadowToast.shownToastCount());
  }

  @Test
  public void adClicksAreReportedAndTheBlockingMessageShown() {
    startMain();
    RelativeLayout banner = (RelativeLayout) view(R.id.bannerAdView);

    // i runs from 0 to CLICK_LIMIT, so there are CLICK_LIMIT + 1 (6) clicks, and Backend blocks
    // the account on the click past the limit.
    for (int i = 0; i <= Backend.CLICK_LIMIT; i++) {
      click(banner.getChildAt(0));
    }

    waitForText(Backend.BLOCKED_MSG);
  }
}

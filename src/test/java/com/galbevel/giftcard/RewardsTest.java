/*
 * Checks the point-earning screens against the backend: the daily check-in, allowed once a day and
 * needing the network; the seven-day bonus, which opens once num_checkin_day is 7; the lucky
 * wheel, whose result is random; and rating the app, which pays once and afterwards only opens the
 * store. Each test starts from the 200-point first run and checks both the points shown and the
 * backend's point value.
 */
package com.galbevel.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.fragment.daily.DailyCheckInFragment;
import com.galbevel.giftcard.fragment.home.HomeFragment;
import com.galbevel.giftcard.fragment.wheel.WheelLuckyFragment;

import java.time.Duration;

import org.junit.Test;

/** Daily check-in and the 7-day bonus, the wheel, rating the app. */
public class RewardsTest extends GiftcardTestBase {

  @Test
  public void dailyCheckInOncePerDay() {
    MainActivity main = firstRun().get();
    open(main, R.id.dailyCheckInClick, DailyCheckInFragment.class);
    TextView points = main.findViewById(R.id.numner_money_rewards_id);
    assertEquals("200", points.getText().toString());
    View list = main.findViewById(R.id.recyclerViewRewardId);
    // Row 1 is the seven-day bonus, which stays disabled while num_checkin_day is below 7.
    assertFalse(row(list, 1).findViewById(R.id.get_rewards_id).isEnabled());

    click(row(list, 0).findViewById(R.id.get_rewards_id));

    waitForText(main, "+100");
    assertEquals(300, backend.user(device).point);
    assertEquals("300", points.getText().toString());

    // A second check-in on the same day is refused and the points stay at 300.
    click(row(list, 0).findViewById(R.id.get_rewards_id));
    waitForText(main, "You already checked in today");
    assertEquals(300, backend.user(device).point);

    click(main.findViewById(R.id.img_back_reward_id));
    waitFor("home again", () -> screen(main) instanceof HomeFragment);
    // After going back, the home total shows the new 300.
    assertEquals("300", ((TextView) main.findViewById(R.id.totalPointHome)).getText().toString());
  }

  @Test
  public void dailyCheckInWithoutNetworkAsksForWifi() {
    MainActivity main = firstRun().get();
    open(main, R.id.dailyCheckInClick, DailyCheckInFragment.class);
    // The network goes off after the screen opened, so only the check-in request fails and the
    // points stay 200.
    networkOff();

    click(row(main.findViewById(R.id.recyclerViewRewardId), 0).findViewById(R.id.get_rewards_id));

    waitForText(main, "Please connect WIFI to continue!");
    assertEquals(200, backend.user(device).point);
  }

  @Test
  public void sevenDayBonusOpensAtSevenDays() {
    firstRun();
    // Changed on the backend, so a relaunch is needed for the profile sync to bring it to the app.
    backend.user(device).num_checkin_day = 7;
    MainActivity main = relaunch().get();
    waitFor("profile synced", () -> shows(main, "200"));
    open(main, R.id.dailyCheckInClick, DailyCheckInFragment.class);
    View week = row(main.findViewById(R.id.recyclerViewRewardId), 1).findViewById(R.id.get_rewards_id);
    assertTrue(week.isEnabled());

    click(week);

    // 500 on top of 200 gives 700.
    waitForText(main, "+500");
    assertEquals(700, backend.user(device).point);
  }

  @Test
  public void wheelSpinIsPaidOrUnlucky() {
    MainActivity main = firstRun().get();
    open(main, R.id.actionWheel, WheelLuckyFragment.class);

    click(main.findViewById(R.id.photoWheel));
    // Advances the main looper five seconds so the spin can finish before its result is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

    // The result is random, so either the points change or the unlucky message shows; any gain
    // must then appear as +gain and as the new total.
    waitFor("spin result", () -> backend.user(device).point != 200
        || shows(main, "Oh well. Better luck next time."));
    int gain = backend.user(device).point - 200;
    if (gain != 0) {
      waitForText(main, "+" + gain);
      waitFor("total shown", () -> shows(main, String.valueOf(200 + gain)));
    }
  }

  @Test
  public void ratingPaysOnceThenOpensTheStore() {
    MainActivity main = firstRun().get();
    click(main.findViewById(R.id.actionReview));
    click(waitForDialogWith(R.id.btnRateNow).findViewById(R.id.btnRateNow));

    waitForText(main, "+50");
    // The first rating pays 50, so 200 becomes 250, and reviewed becomes 1.
    assertEquals(250, backend.user(device).point);
    assertEquals(1, backend.user(device).reviewed);

    // Clears earlier started activities, so the next one read is the store intent from this second
    // tap.
    shadowOf(main).clearNextStartedActivities();
    click(main.findViewById(R.id.actionReview));
    Intent store = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=com.example.giftcard", store.getDataString());
  }
}

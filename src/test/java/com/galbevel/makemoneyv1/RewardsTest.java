/*
 * Tests the reward screens. Daily check-in row 0 pays DAILY_POINTS once a day, and row 1 pays
 * WEEK_POINTS only when num_checkin_day is 7. The wheel spins for either a random prize or
 * nothing. Each test starts from the 200 welcome points.
 */
package com.galbevel.makemoneyv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;

import com.galbevel.giftcard.R;

import java.time.Duration;

import org.junit.Test;

/** The daily check-in with its 7-day bonus, and the wheel. */
public class RewardsTest extends AppTestBase {

  @Test
  public void dailyCheckInPaysOncePerDay() {
    startMain();
    click(R.id.dailyCheckInClick);
    waitForText("Daily Check-in");
    assertEquals("200", text(R.id.numner_money_rewards_id));

    click(row(R.id.recyclerViewRewardId, 0, R.id.get_rewards_id));
    // 200 plus the daily reward is expected to make 300, both on the backend and on this screen.
    waitForText("+" + Backend.DAILY_POINTS);
    assertEquals(300, user().point);
    assertEquals("300", text(R.id.numner_money_rewards_id));

    click(row(R.id.recyclerViewRewardId, 0, R.id.get_rewards_id));
    // A second tap on the same day is refused, and the total stays 300.
    waitForText("You already checked in today");
    assertEquals(300, user().point);

    click(R.id.img_back_reward_id);
    waitFor("the home with the new total", () -> text(R.id.totalPointHome).equals("300"));
  }

  @Test
  public void dailyCheckInWithoutNetworkAsksForWifi() {
    startMain();
    click(R.id.dailyCheckInClick);
    waitForText("Daily Check-in");
    networkOff();

    click(row(R.id.recyclerViewRewardId, 0, R.id.get_rewards_id));

    waitForText("Please connect WIFI to continue!");
    assertEquals(200, user().point);
  }

  @Test
  public void sevenDayBonusIsOfferedOnlyAtSevenDays() {
    startMain();
    click(R.id.dailyCheckInClick);
    waitForText("7 Days Check-in");
    // A new user has fewer than 7 check-in days, so row 1 is disabled.
    assertFalse(row(R.id.recyclerViewRewardId, 1, R.id.get_rewards_id).isEnabled());

    user().num_checkin_day = 7;
    // Restarting loads the changed day count from the backend.
    startMain();
    click(R.id.dailyCheckInClick);
    waitForText("7 Days Check-in");
    assertTrue(row(R.id.recyclerViewRewardId, 1, R.id.get_rewards_id).isEnabled());
    click(row(R.id.recyclerViewRewardId, 1, R.id.get_rewards_id));

    waitForText("+" + Backend.WEEK_POINTS);
    // 200 plus WEEK_POINTS is expected to make 700.
    assertEquals(700, user().point);
  }

  @Test
  public void wheelSendsTheSpinAndShowsItsPrizeOrBetterLuck() {
    startMain();
    click(R.id.actionWheel);
    waitFor("the wheel", () -> main.findViewById(R.id.photoWheel) != null);
    assertEquals("200", text(R.id.numner_money_rewards_id));

    click(R.id.photoWheel);
    // The spin is animated, and running the looper for 5 seconds lets it finish.
    runFor(Duration.ofSeconds(5));

    // The prize is random, so either outcome passes. A win must show the gain on screen; for
    // example, 250 points must show +50.
    waitFor("the spin's result", () -> screenText(main).contains("Better luck next time")
        || user().point > 200 && screenText(main).contains("+" + (user().point - 200)));
    // Only a win changes the total shown.
    if (user().point > 200) {
      assertEquals(String.valueOf(user().point), text(R.id.numner_money_rewards_id));
    }
  }
}

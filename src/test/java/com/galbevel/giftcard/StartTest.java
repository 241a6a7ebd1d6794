/*
 * Checks the launcher, WelcomActivity: a first Start registers the device and shows the 200 bonus
 * on the home, a later launch skips to MainActivity, and without network nothing is registered.
 * Two further cases run scenarios inherited from the base class on the welcome screen:
 * registration ending while paused, and a double tap on Start.
 */
package com.galbevel.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.activity.welcom.WelcomActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The launcher registers a new device, and only once. */
public class StartTest extends GiftcardTestBase {

  @Test
  public void firstRunRegistersAndShowsTheBonusAndTheTotal() {
    MainActivity main = firstRun().get();

    // 200 is the registration bonus, both on the backend and in the home total.
    assertEquals(200, backend.user(device).point);
    waitForText(main, "+200");
    TextView total = main.findViewById(R.id.totalPointHome);
    assertEquals("200", total.getText().toString());
  }

  @Test
  public void returningLaunchGoesStraightToMain() {
    final WelcomActivity first = pressStart();
    waitFor("MainActivity started", () -> shadowOf(first).peekNextStartedActivity() != null);

    // A second launch after registration finishes itself and starts MainActivity without the
    // FirstTime extra.
    WelcomActivity again = Robolectric.buildActivity(WelcomActivity.class).setup().get();

    assertTrue(again.isFinishing());
    Intent intent = shadowOf(again).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    assertNull(intent.getStringExtra("FirstTime"));
  }

  @Test
  public void withoutNetworkStartOnlyAsksForWifi() {
    networkOff();

    WelcomActivity welcome = pressStart();

    waitForText(welcome, "Please connect WIFI to continue!");
    assertFalse(welcome.isFinishing());
    // Nothing reached the backend, so the device has no user.
    assertNull(backend.user(device));
  }

  @Test
  public void registrationEndingWhilePausedHidesTheProgress() {
    // Runs the inherited paused-registration scenario against the welcome screen.
    startTappedThenPaused(WelcomActivity.class);
  }

  @Test
  public void doubleTapOnStartOpensTheHomeOnce() {
    startTappedTwice(WelcomActivity.class);
  }
}

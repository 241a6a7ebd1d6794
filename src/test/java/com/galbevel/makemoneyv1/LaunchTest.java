/*
 * Tests WelcomActivity, the launcher. A first run taps Start, which registers the device on the
 * backend, stores the code and the FirstTime flag, finishes the launcher and starts MainActivity,
 * which shows a 200-point welcome bonus. A returning launch with FirstTime "1" goes straight to
 * MainActivity and registers no user. Other tests cover a start with no network, a pause during
 * registration and a double tap.
 */
package com.galbevel.makemoneyv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.activity.main.MainActivity;
import com.galbevel.makemoneyv1.activity.welcom.WelcomActivity;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The launcher. */
public class LaunchTest extends AppTestBase {

  @Test
  public void firstRunRegistersAndOpensHomeWithWelcomeBonus() {
    WelcomActivity welcome = Robolectric.buildActivity(WelcomActivity.class).setup().get();
    click(welcome.findViewById(R.id.btn_started_id));
    waitFor("MainActivity to be started", () -> shadowOf(welcome).peekNextStartedActivity() != null);

    // The backend marks first_login, and the code it assigned is kept in preferences.
    assertEquals(1, user().first_login);
    assertEquals(user().code, Preferences.getString("Code", ""));
    assertEquals("1", Preferences.getString("FirstTime", "0"));
    assertTrue(welcome.isFinishing());
    Intent next = shadowOf(welcome).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

    startMain(next);
    waitForText("+200");
    assertEquals("200", text(R.id.totalPointHome));
  }

  @Test
  public void returningLaunchGoesStraightToMain() {
    // Marks the device as seen before, the state a finished first run leaves behind.
    Preferences.putString("FirstTime", "1");

    WelcomActivity welcome = Robolectric.buildActivity(WelcomActivity.class).setup().get();

    assertTrue(welcome.isFinishing());
    Intent next = shadowOf(welcome).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertFalse(next.hasExtra("FirstTime"));
    // A null user shows that no registration took place.
    assertNull(user());
  }

  @Test
  public void startWithoutNetworkAsksForWifiAndSendsNothing() {
    WelcomActivity welcome = Robolectric.buildActivity(WelcomActivity.class).setup().get();
    // The network goes off after the launcher is up and before the tap, so only the registration
    // step meets it.
    networkOff();

    click(welcome.findViewById(R.id.btn_started_id));

    waitFor("the notice", () -> screenText(welcome).contains("Please connect WIFI to continue!"));
    assertTrue(screenText(welcome).contains("Notice"));
    assertNull(shadowOf(welcome).getNextStartedActivity());
    assertNull(user());
  }

  @Test
  public void registrationEndingWhilePausedHidesTheProgress() {
    startTappedThenPaused(WelcomActivity.class);
  }

  @Test
  public void doubleTapOnStartOpensHomeOnce() {
    startTappedTwice(WelcomActivity.class);
  }
}

/*
 * Tests what MainActivity's session start does with the backend: the profile it sends, the
 * settings it stores in preferences and Realm, and how status_account and msg on the user change
 * the app. Each account test starts once to create the user, edits that user, then launches again
 * without waiting. It uses launchMain because these sessions are expected never to reach the state
 * startMain waits for.
 */
package com.galbevel.makemoneyv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;

import backend.Backend;

import com.galbevel.giftcard.R;
import com.galbevel.giftcard.model.RealmEntry;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;
import com.galbevel.makemoneyv1.database.RealmManager;

import java.util.TimeZone;

import org.junit.Test;

/** The session start and the server's account checks. */
public class SessionTest extends AppTestBase {

  @Test
  public void sessionStartSyncsProfileAndSettings() {
    startMain();

    // The device's time zone id is sent with the profile.
    assertEquals(TimeZone.getDefault().getID(), user().timezone);
    assertEquals(device, Preferences.getString("H-Offer-token", ""));
    assertEquals("200", Preferences.getString("Point", ""));
    assertEquals(0, Preferences.getInt("Reviewed", -1));
    assertEquals(0, Preferences.getInt("Daily_CheckIn", -1));
    assertEquals("", Preferences.getString("UserName", null));
    assertEquals(50, Preferences.getInt("RatioIntertitial", 0));
    // Settings are looked up in Realm by setting_key, and first() takes the first matching row.
    RealmEntry sortAd = (RealmEntry) RealmManager.getInstance(main)
        .findAllByString(RealmEntry.class, "setting_key", "Sort_Ad").first();
    assertEquals("1,2,3", sortAd.getCode());
    RealmEntry buyItem = (RealmEntry) RealmManager.getInstance(main)
        .findAllByString(RealmEntry.class, "setting_key", "Enable_ItemBuy_IncreaseCredits").first();
    assertEquals(1, buyItem.getPoint());
  }

  @Test
  public void closedAccountClosesTheApp() {
    startMain();
    // status_account 1 is expected to make the next session finish the activity.
    user().status_account = 1;

    launchMain(mainIntent());

    waitFor("the app to close", () -> main.isFinishing());
  }

  @Test
  public void blockedAccountShowsADialogThatOnlyClosesTheApp() {
    startMain();
    user().status_account = 2;
    user().msg = "Your account is blocked.";

    launchMain(mainIntent());
    waitForText("Your account is blocked.");

    Dialog blocked = dialogWith(R.id.titleAccountLock);
    // A back press, sent as key down and key up, must neither dismiss the dialog nor finish the
    // activity.
    blocked.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    blocked.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(blocked.isShowing());
    assertFalse(main.isFinishing());

    // Only the dialog's button closes the app.
    click(blocked.findViewById(R.id.actionCoolIncrease));
    assertTrue(main.isFinishing());
  }

  @Test
  public void sessionWithoutNetworkSaysSoAndStopsLoading() {
    startMain();
    networkOff();

    launchMain(mainIntent());

    waitForText("Please connect WIFI to continue!");
    assertFalse(loadingShown());
  }

  @Test
  public void sessionWithoutTheAdmobVideoSettingGoesOn() {
    Backend.ConfigRow admob = configRow("Admob_Reward");
    // Removed from the shared config list and put back at index 1 in finally, so later tests see
    // the setting again.
    backend.config.remove(admob);
    try {
      startMain();
    } finally {
      backend.config.add(1, admob);
    }

    // A pause and resume must not finish the activity when the video setting is absent.
    controller.pause().resume();
    assertFalse(main.isFinishing());
  }
}

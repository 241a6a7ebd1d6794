/*
 * Checks what each start of MainActivity syncs with the server: the user's timezone, code, points
 * and settings stored in PreferenceStore. It also covers the account status flags: 1 closes the
 * app, and 2 shows a lock dialog that Back cannot dismiss. Finally it checks a start without
 * network and a sync missing the Admob_Reward row. Config rows are shared backend state, so each
 * changed row is restored in finally.
 */
package com.galbevel.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;

import backend.Backend;

import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.coreapi.util.PreferenceStore;

import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** What every start of MainActivity syncs, and the server closing or blocking it. */
public class SessionTest extends GiftcardTestBase {

  @Test
  public void startSyncsProfileAndSettings() {
    // Changed before the first run so the first sync delivers 40; finally restores 50, the value
    // the last test waits for.
    Backend.ConfigRow ratio = configRow("RatioIntertitial");
    ratio.int_value = 40;
    try {
      firstRun();
      // the setting reaches the preferences through the local settings store
      waitFor("settings synced", () -> PreferenceStore.getInt("RatioIntertitial", 0) == 40);
    } finally {
      ratio.int_value = 50;
    }
    Backend.User user = backend.user(device);
    assertEquals(TimeZone.getDefault().getID(), user.timezone);
    assertEquals(user.code, PreferenceStore.getString("Code", ""));
    assertEquals(200, PreferenceStore.getInt("Point", 0));
    // The default 1 is passed on purpose, so reading 0 proves the value was stored.
    assertEquals(0, PreferenceStore.getInt("Daily_CheckIn", 1));
  }

  @Test
  public void closedAccountClosesTheApp() {
    firstRun();
    // status_account 1 on the backend makes the next start close the app.
    backend.user(device).status_account = 1;

    final MainActivity main = relaunch().get();

    waitFor("app closed", main::isFinishing);
  }

  @Test
  public void blockedAccountOnlyLetsTheUserLeave() {
    firstRun();
    backend.user(device).status_account = 2;
    backend.user(device).msg = "Blocked: " + device;

    MainActivity main = relaunch().get();

    Dialog blocked = waitForDialogWith(R.id.titleAccountLock);
    assertTrue(shows(main, "Blocked: " + device));
    // A full Back press, down then up, must leave the dialog showing and the activity running.
    blocked.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    blocked.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    waitFor("back handled", () -> true);
    assertTrue(blocked.isShowing());
    assertFalse(main.isFinishing());

    // Only the dialog's button finishes the activity.
    click(blocked.findViewById(R.id.actionCoolIncrease));
    assertTrue(main.isFinishing());
  }

  @Test
  public void startWithoutNetworkSaysSoAndStopsLoading() {
    firstRun();
    networkOff();

    MainActivity main = relaunch().get();

    waitForText(main, "Please connect WIFI to continue!");
    assertFalse(loadingShown());
  }

  @Test
  public void startWithoutTheAdmobVideoSettingSetsUpTheRest() {
    Backend.ConfigRow admob = configRow("Admob_Reward");
    // The row is removed before the first run so the sync runs without it; RatioIntertitial
    // reaching 50 shows the other settings still arrived. The row is added back at index 1 in
    // finally.
    backend.config.remove(admob);
    ActivityController<MainActivity> controller;
    try {
      controller = firstRun();
      waitFor("settings synced", () -> PreferenceStore.getInt("RatioIntertitial", 0) == 50);
    } finally {
      backend.config.add(1, admob);
    }

    // Pause and resume must not finish the activity while the video setting is missing.
    controller.pause().resume();
    assertFalse(controller.get().isFinishing());
  }
}

package com.galbevel.giftcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galbevel.BackendTestBase;
import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.activity.welcom.WelcomActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Runs the giftcard tree from its launcher, as a user would. */
public abstract class GiftcardTestBase extends BackendTestBase {

  /** Starts the launcher on a new device and presses Start; returns the welcome screen. */
  protected WelcomActivity pressStart() {
    WelcomActivity welcome = Robolectric.buildActivity(WelcomActivity.class).setup().get();
    click(welcome.findViewById(R.id.btn_started_id));
    return welcome;
  }

  /** The first run up to the home screen with the server's point total on it. */
  protected ActivityController<MainActivity> firstRun() {
    final WelcomActivity welcome = pressStart();
    waitFor("MainActivity started", () -> shadowOf(welcome).peekNextStartedActivity() != null);
    Intent intent = shadowOf(welcome).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
    waitFor("settings stored", () -> backend.user(device) != null
        && backend.user(device).timezone != null && screenText(main.get()).contains("+"));
    return main;
  }

  /** Clicks the view and lets the main looper run what the click started. */
  protected static void click(View view) {
    view.performClick();
    waitFor("click handled", () -> true);
  }

  /** The latest dialog shown that is still showing. */
  protected static Dialog shownDialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog != null && dialog.isShowing() ? dialog : null;
  }

  protected static void waitForText(final Activity activity, final String text) {
    waitFor("\"" + text + "\" on screen", () -> screenText(activity).contains(text));
  }
}

/*
 * Base for the screen tests. Each test starts the app's activities under Robolectric, drives them
 * through views found by id, and reads results back from the screens and from the backend's user
 * record for this device. newProcess clears the static screen fields before each test, so no
 * fragment or ad from an earlier test carries over. endProcess destroys every MainActivity this
 * class started. startMain builds a MainActivity and blocks until the session is fully loaded,
 * while launchMain skips that wait for tests that expect the session to stop early.
 */
package com.galbevel.makemoneyv1;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import com.galbevel.BackendTestBase;
import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.activity.main.MainActivity;
import com.galbevel.makemoneyv1.activity.welcom.WelcomActivity;
import com.galbevel.makemoneyv1.fragment.event.EventFragment;
import com.galbevel.makemoneyv1.fragment.exchange.InstallExchangeFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts this tree's screens as the app does and finds what they show. */
public abstract class AppTestBase extends BackendTestBase {

  /**
   * The controller and activity of the newest MainActivity started; every startMain or launchMain
   * replaces both, so later helpers act on the newest screen.
   */
  protected ActivityController<MainActivity> controller;
  protected MainActivity main;
  /**
   * Every controller started in this test, kept so that endProcess also tears down earlier screens
   * and not just the newest.
   */
  private final List<ActivityController<MainActivity>> started = new ArrayList<>();

  /** A new process starts without the screens kept in static fields. */
  @Before
  public void newProcess() {
    EventFragment.instance = null;
    InstallExchangeFragment.instance = null;
    MainActivity.readyRewardAd = null;
  }

  /** Ends the test as the user leaving would: the screens it started and left open are destroyed. */
  @After
  public void endProcess() {
    for (ActivityController<MainActivity> screen : started) {
      // A test may already have destroyed a screen itself, so only screens still alive go through
      // pause, stop and destroy.
      if (!screen.get().isDestroyed()) {
        screen.pause().stop().destroy();
      }
    }
  }

  /** First run: the launcher's Start registers the device, then MainActivity opens. */
  protected MainActivity firstRun() {
    WelcomActivity welcome = Robolectric.buildActivity(WelcomActivity.class).setup().get();
    welcome.findViewById(R.id.btn_started_id).performClick();
    // The click starts MainActivity only after registration, so the test waits until an intent is
    // queued; peek leaves it in the queue for getNextStartedActivity to take.
    waitFor("MainActivity to be started", () -> shadowOf(welcome).peekNextStartedActivity() != null);
    return startMain(shadowOf(welcome).getNextStartedActivity());
  }

  /** Starts MainActivity and waits until the profile and the settings are synced. */
  protected MainActivity startMain() {
    return startMain(mainIntent());
  }

  protected MainActivity startMain(Intent intent) {
    MainActivity activity = launchMain(intent);
    // The session loads in steps, so all of these must hold at once. For example, a new user with
    // 200 points is ready only when ads are loaded, the home total reads "200" and the event
    // notice dialog is shown.
    waitFor("the session to start", () -> activity.adsLoaded && user() != null
        && activity.findViewById(R.id.totalPointHome) != null
        && ((TextView) activity.findViewById(R.id.totalPointHome)).getText().toString()
            .equals(String.valueOf(user().point))
        && dialogWith(R.id.actionOutNotifyEvent) != null);
    return main;
  }

  protected static Intent mainIntent() {
    return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
  }

  /** Starts MainActivity without waiting for anything. */
  protected MainActivity launchMain(Intent intent) {
    controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    main = controller.get();
    started.add(controller);
    return main;
  }

  protected Backend.User user() {
    return backend.user(device);
  }

  /** Another registered user of the backend. */
  protected static Backend.User otherUser(String uuid, String name, String code) {
    Backend.User other = new Backend.User();
    // Ids start at 10000 plus the current user count, so each user added here gets a new id. The
    // put is made under the backend's lock, the same lock OffersTest holds while reading the
    // backend's installs.
    other.id = 10000 + backend.users.size();
    other.uuid = uuid;
    other.name = name;
    other.code = code;
    synchronized (backend) {
      backend.users.put(uuid, other);
    }
    return other;
  }

  /** The view with this id in the newest shown dialog that has one, else in the activity. */
  protected View view(int id) {
    // Dialogs are searched first, so an id present both in a shown dialog and in the activity
    // under it resolves to the dialog's view.
    Dialog dialog = dialogWith(id);
    if (dialog != null) {
      return dialog.findViewById(id);
    }
    View found = main.findViewById(id);
    // Fails with the view's resource name instead of a later null pointer, so the message says
    // which view was missing.
    assertNotNull("no view " + main.getResources().getResourceEntryName(id), found);
    return found;
  }

  protected String text(int id) {
    return ((TextView) view(id)).getText().toString();
  }

  protected void click(int id) {
    click(view(id));
  }

  /** The view with this id in row n of a list. */
  protected View row(int listId, int n, int id) {
    // The list's first child is taken as the group holding the rows, so row n is its nth child. An
    // n past the rows shown gives null and then a NullPointerException.
    ViewGroup rows = (ViewGroup) ((ViewGroup) view(listId)).getChildAt(0);
    return rows.getChildAt(n).findViewById(id);
  }

  protected void waitForText(String text) {
    waitFor("\"" + text + "\" on screen", () -> screenText(main).contains(text));
  }

  /** Lets animations and delayed work of the main looper run. */
  protected static void runFor(Duration time) {
    // Advances the main looper's clock by time and runs what falls due in that span, such as the
    // 5-second wheel spin in RewardsTest.
    shadowOf(Looper.getMainLooper()).idleFor(time);
  }
}

/*
 * Gives every giftcard UI test the same start: it clears the app's static singletons before each
 * test, then drives the launcher with Robolectric up to a registered device whose home shows the
 * server's point total. The other helpers find screens, list rows and dialogs, and poll with
 * waitFor until both the app and the backend have settled. registerFriend adds other users through
 * the backend's register endpoint. Tests call firstRun or pressStart first, because the helpers
 * that take an activity need one to exist.
 */
package com.galbevel.giftcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import backend.Backend;

import com.galbevel.BackendTestBase;
import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.activity.welcom.WelcomActivity;
import com.galbevel.giftcard.coreapi.util.EventBus;
import com.galbevel.giftcard.fragment.event.EventFragment;
import com.galbevel.giftcard.fragment.exchange.InstallExchangeFragment;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Runs the giftcard tree from its launcher, as a user would. */
public abstract class GiftcardTestBase extends BackendTestBase {

  /** Each test is a new process: the app's static state starts empty. */
  @Before
  public void newProcess() throws ReflectiveOperationException {
    // EventBus keeps its singleton in a private static field, so reflection sets it to null;
    // otherwise the previous test's bus would carry over into this one.
    Field bus = EventBus.class.getDeclaredField("instance");
    bus.setAccessible(true);
    bus.set(null, null);
    // These statics outlive activities, so clearing them makes every test start with no loaded ad
    // and no old fragment instance.
    MainActivity.readyRewardedAd = null;
    MainActivity.pendingRewardedAd = null;
    EventFragment.instance = null;
    InstallExchangeFragment.instance = null;
  }

  /** Starts the launcher on a new device and presses Start; returns the welcome screen. */
  protected WelcomActivity pressStart() {
    WelcomActivity welcome = Robolectric.buildActivity(WelcomActivity.class).setup().get();
    click(welcome.findViewById(R.id.btn_started_id));
    return welcome;
  }

  /** The first run up to the home screen with the server's point total on it. */
  protected ActivityController<MainActivity> firstRun() {
    final WelcomActivity welcome = pressStart();
    // MainActivity is started only after the welcome screen's work completes, so this polls for
    // the started intent instead of reading it at once.
    waitFor("MainActivity started", () -> shadowOf(welcome).peekNextStartedActivity() != null);
    Intent intent = shadowOf(welcome).getNextStartedActivity();
    // The same intent is handed to MainActivity, so any extras the welcome screen put in it reach
    // the home.
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
    // Ready means the backend holds the user with a stored timezone and the home shows a '+', such
    // as the +200 bonus; tests read both sides, so both must have finished.
    waitFor("settings stored", () -> backend.user(device) != null
        && backend.user(device).timezone != null && screenText(main.get()).contains("+"));
    return main;
  }

  /** Launches MainActivity again, as the launcher does for a returning user. */
  protected static ActivityController<MainActivity> relaunch() {
    // Built without an intent, so there is no FirstTime extra, and the device's stored
    // registration from an earlier run is used.
    return Robolectric.buildActivity(MainActivity.class).setup();
  }

  /** The screen shown in the main activity's container. */
  protected static Fragment screen(Activity activity) {
    return activity.getFragmentManager().findFragmentById(R.id.container);
  }

  /** Row i of a list. */
  protected static View row(View list, int i) {
    // Assumes the list's first child is a group holding the rows, so i counts rows inside that
    // group, not the list's direct children.
    return ((ViewGroup) ((ViewGroup) list).getChildAt(0)).getChildAt(i);
  }

  /** Registers another device with the backend stand-in, as its own app would. */
  protected static Backend.User registerFriend(String uuid) {
    try {
      HttpURLConnection connection = (HttpURLConnection)
          new URL(backend.baseUrl() + "/api/register").openConnection();
      connection.setDoOutput(true);
      // Sends the form body uuid=<uuid>; reading the whole response makes sure the server has
      // handled the request before the user is looked up.
      connection.getOutputStream().write(("uuid=" + uuid).getBytes("UTF-8"));
      connection.getInputStream().readAllBytes();
      return backend.user(uuid);
    } catch (IOException e) {
      // An I/O failure fails the test as an assertion instead of a checked exception the tests
      // would have to declare.
      throw new AssertionError(e);
    }
  }

  /** The latest showing dialog that holds the view; waits for it. */
  protected static Dialog waitForDialogWith(final int viewId) {
    waitFor("a dialog with " + viewId, () -> dialogWith(viewId) != null);
    // Looked up again after the wait, because the lambda's result is not kept.
    return dialogWith(viewId);
  }

  /** Opens a home tile and waits for its screen. */
  protected static void open(Activity main, int tile, Class<? extends Fragment> screen) {
    click(main.findViewById(tile));
    // Waits for the fragment's view as well as its type, since a fragment can be in the container
    // before its view exists.
    waitFor(screen.getSimpleName(), () -> screen.isInstance(screen(main)) && screen(main).getView() != null);
  }

  /** Waits until a view or dialog of the activity shows exactly this text. */
  protected static void waitForText(final Activity activity, final String text) {
    waitFor("\"" + text + "\" on screen", () -> shows(activity, text));
  }

  protected static boolean shows(Activity activity, String text) {
    for (String line : screenText(activity).split("\n")) {
      // Whole lines are compared after trimming, so "200" does not match "1200" or "+200".
      if (line.trim().equals(text.trim())) return true;
    }
    return false;
  }
}

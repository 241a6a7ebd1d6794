/*
 * Shared setup and helpers for the app's Robolectric tests. The Backend server starts when this
 * class initializes, and a counter gives each test its own ANDROID_ID. The helpers drive the main
 * looper, find dialogs and spinners, and collect on-screen text. waitFor is the core loop the
 * others rely on: it alternates main-looper idles with short sleeps, so replies from background
 * threads can be posted and then run.
 */
package com.galbevel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import backend.Backend;

import com.galbevel.giftcard.R;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app under Robolectric against the backend stand-in, started once and named by the
 * base-URL setting before any of the app's classes load. Each test is a new device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {

  /**
   * Starts when this class is initialized, ahead of every test method.
   */
  protected static final Backend backend = startBackend();
  /**
   * Counts across all tests in the run, so device ids never repeat: device-1, device-2, and so on.
   */
  private static int devices;

  /** This test's ANDROID_ID, which the app sends as its uuid. */
  protected String device;

  private static Backend startBackend() {
    Backend server = Backend.start(0);
    System.setProperty("api.base.url", server.baseUrl());
    return server;
  }

  @Before
  public void newDevice() {
    device = "device-" + (++devices);
    // Written into Robolectric's secure settings before the test body runs.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, device);
  }

  /** Lets replies still on their way land in this test, not in the next test's setup. */
  @After
  public void settle() {
    // Twenty rounds of an idle plus a 10 ms sleep give late replies about 200 ms to arrive and
    // run.
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      sleep();
    }
  }

  /** The backend stand-in's setting row of that key. */
  protected static Backend.ConfigRow configRow(String key) {
    for (Backend.ConfigRow row : backend.config) {
      if (row.key_name.equals(key)) return row;
    }
    // A missing key fails the test instead of returning null.
    throw new AssertionError("no setting " + key);
  }

  /** Turns the device's network off. */
  protected static void networkOff() {
    ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // With a null active network, NetworkUtils.isConnected returns false.
    shadowOf(connectivity).setActiveNetworkInfo(null);
  }

  /** Runs the main looper until the condition holds, while the app's background work goes on. */
  protected static void waitFor(String what, BooleanSupplier condition) {
    // Runs at most 2000 rounds of at least 10 ms, about 20 seconds, before failing. The condition
    // is checked after each idle, so it sees what the looper just ran.
    for (int i = 0; i < 2000; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      sleep();
    }
    fail("Timed out waiting for " + what);
  }

  private static void sleep() {
    try {
      Thread.sleep(10);
    } catch (InterruptedException e) {
      // Restores the interrupt flag instead of swallowing it.
      Thread.currentThread().interrupt();
    }
  }

  /** Clicks the view and lets the main looper run what the click started. */
  protected static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The newest shown dialog that has a view with this id, or null. */
  protected static Dialog dialogWith(int id) {
    List<Dialog> dialogs = ShadowDialog.getShownDialogs();
    // Walks from the end of the shown list, newest first, and skips dialogs already dismissed.
    for (int i = dialogs.size() - 1; i >= 0; i--) {
      if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
        return dialogs.get(i);
      }
    }
    return null;
  }

  /** Whether a shown dialog holds a spinner, as the progress dialogs do. */
  protected static boolean loadingShown() {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing() && hasSpinner(dialog.getWindow().getDecorView())) {
        return true;
      }
    }
    return false;
  }

  private static boolean hasSpinner(View view) {
    // Searches the whole tree depth-first, so a ProgressBar at any depth counts.
    if (view instanceof ProgressBar) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (hasSpinner(((ViewGroup) view).getChildAt(i))) {
          return true;
        }
      }
    }
    return false;
  }

  /** Taps the launcher's Start and pauses it before the reply: no progress stays once the home opens. */
  protected static void startTappedThenPaused(Class<? extends Activity> launcherClass) {
    ActivityController<? extends Activity> launcher = Robolectric.buildActivity(launcherClass).setup();
    launcher.get().findViewById(R.id.btn_started_id).performClick();
    // The spinner must appear right after the tap, before any reply.
    assertTrue(loadingShown());

    // Pausing before the reply lands checks that the reply still opens the home and dismisses the
    // spinner.
    launcher.pause();

    waitFor("the home to open", () -> shadowOf(launcher.get()).peekNextStartedActivity() != null);
    assertFalse(loadingShown());
  }

  /** Taps the launcher's Start twice: the home opens once. */
  protected static void startTappedTwice(Class<? extends Activity> launcherClass) {
    Activity launcher = Robolectric.buildActivity(launcherClass).setup().get();
    View start = launcher.findViewById(R.id.btn_started_id);
    start.performClick();
    start.performClick();

    waitFor("the home to open", () -> shadowOf(launcher).peekNextStartedActivity() != null);
    // Consumes the first start, so the later check sees only a second one.
    shadowOf(launcher).getNextStartedActivity();
    long later = System.currentTimeMillis() + 500;
    // The 500 ms wait lets the second tap's reply, if any, arrive.
    waitFor("the other reply", () -> System.currentTimeMillis() > later);
    assertNull(shadowOf(launcher).getNextStartedActivity());
  }

  /** The text of every visible view of the activity and of its shown dialogs, a line each. */
  protected static String screenText(Activity activity) {
    StringBuilder text = new StringBuilder();
    collectText(activity.getWindow().getDecorView(), text);
    // A LinkedHashSet drops a dialog listed twice while keeping the order, so its text is not
    // printed twice.
    for (Dialog dialog : new LinkedHashSet<>(ShadowDialog.getShownDialogs())) {
      if (dialog.isShowing()) {
        collectText(dialog.getWindow().getDecorView(), text);
      }
    }
    return text.toString();
  }

  private static void collectText(View view, StringBuilder text) {
    // A hidden view's whole subtree is skipped, since the user would not see it.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Empty text views add no blank lines.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      text.append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collectText(group.getChildAt(i), text);
      }
    }
  }
}

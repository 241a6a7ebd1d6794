/*
 * Drives one launch by hand. It picks a tree's welcome and main activity from the tree property,
 * waits for the welcome page and taps Start. It then waits for the main activity to be started,
 * builds it from that very intent, and prints its text once the server's points show up.
 */
package com.galbevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galbevel.giftcard.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app from a tree's launcher against the backend stand-in and prints what the screen
 * shows: the welcome page, then, after Start, the main screen. Not part of the test run (its name
 * does not end in Test); run it with
 * {@code mvn -q test -Dtest=StartApp -Dtree=makemoneyv1 -Dsurefire.failIfNoSpecifiedTests=false}.
 */
public class StartApp extends BackendTestBase {

  @Test
  public void start() {
    // Defaults to makemoneyv1; any value other than the two tree names throws.
    String tree = System.getProperty("tree", "makemoneyv1");
    Class<? extends Activity> launcher;
    Class<? extends Activity> main;
    switch (tree) {
      case "makemoneyv1":
        launcher = com.galbevel.makemoneyv1.activity.welcom.WelcomActivity.class;
        main = com.galbevel.makemoneyv1.activity.main.MainActivity.class;
        break;
      case "giftcard":
        launcher = com.galbevel.giftcard.activity.welcom.WelcomActivity.class;
        main = com.galbevel.giftcard.activity.main.MainActivity.class;
        break;
      default:
        throw new IllegalArgumentException("Unknown tree: " + tree);
    }
    System.out.println("Backend stand-in: " + backend.baseUrl());

    Activity welcome = Robolectric.buildActivity(launcher).setup().get();
    waitFor("the welcome page", () -> welcome.findViewById(R.id.btn_started_id) != null);
    print(tree + " launcher", welcome);

    welcome.findViewById(R.id.btn_started_id).performClick();
    waitFor("MainActivity to be started",
        () -> {
          Intent next = shadowOf(welcome).peekNextStartedActivity();
          // The next started intent must name this tree's main activity.
          return next != null && next.getComponent().getClassName().equals(main.getName());
        });
    Intent intent = shadowOf(welcome).getNextStartedActivity();
    // Built from the launcher's own intent so the main activity sees its extras.
    Activity home = Robolectric.buildActivity(main, intent).setup().get();
    // The screen counts as loaded when it shows the point value Backend holds for this device.
    waitFor("the home screen with the points from the server",
        () -> screenText(home).contains(String.valueOf(backend.user(device).point)));
    long settled = System.currentTimeMillis() + 300;
    // A 300 ms window lets the remaining replies update the screen before it is printed.
    waitFor("the other replies to land", () -> System.currentTimeMillis() > settled);
    print(main.getSimpleName(), home);
  }

  private static void print(String title, Activity activity) {
    System.out.println("----- " + title + " -----");
    System.out.print(screenText(activity));
  }
}

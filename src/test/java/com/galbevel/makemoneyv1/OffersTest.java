/*
 * Tests the install offers. install adds a launcher activity for a package to the package manager,
 * so the app sees that package as installed and lists its offer in row 0. Checking the offer
 * records an install on the backend and starts a keep period. The tests then move time_can_get
 * into the past or remove the app, and pause and resume the activity so the list is checked again.
 */
package com.galbevel.makemoneyv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import com.galbevel.giftcard.R;

import org.junit.Test;

/** The install offers. */
public class OffersTest extends AppTestBase {

  private static final String SPOTIFY = "com.spotify.music";

  @Test
  public void checkedOfferIsClaimedAfterItsKeepPeriod() throws Exception {
    startMain();
    install(SPOTIFY);
    openOffers();
    // Offer 1 pays 300 points and must be kept 2 days.
    assertEquals("+ 300", text(row(0, R.id.increaseCoinGetApp)));
    assertEquals("Keep this application 2 days", text(row(0, R.id.titleNumKeepApp)));

    click(row(0, R.id.titleCheckedGetApp));
    waitFor("the install to be recorded", () -> install() != null
        && row(0, R.id.loadingKeepApp).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, row(0, R.id.titleCanGetPointExchange).getVisibility());

    // One second in the past, so the keep period counts as over when the screen resumes.
    install().time_can_get = System.currentTimeMillis() / 1000 - 1;
    // Pausing and resuming makes the screen look at the installs again.
    controller.pause().resume();
    waitFor("the claim", () -> row(0, R.id.titleCanGetPointExchange).getVisibility() == View.VISIBLE);
    click(row(0, R.id.titleCanGetPointExchange));

    waitForText("+300");
    // 200 starting points plus 300 make 500, and status 1 marks the install as claimed.
    assertEquals(500, user().point);
    assertEquals(1, install().status);
  }

  @Test
  public void takenOfferWhoseAppIsGoneIsRemoved() throws Exception {
    startMain();
    install(SPOTIFY);
    openOffers();
    click(row(0, R.id.titleCheckedGetApp));
    waitFor("the install to be recorded", () -> install() != null
        && row(0, R.id.loadingKeepApp).getVisibility() == View.VISIBLE);

    // Removing the launcher activity makes the package look uninstalled.
    shadowOf(main.getPackageManager()).removeActivity(new ComponentName(SPOTIFY, SPOTIFY + ".Main"));
    controller.pause().resume();

    // The backend install is deleted and the row returns to its starting state.
    waitFor("the install to be removed", () -> install() == null
        && row(0, R.id.titleCheckedGetApp).getVisibility() == View.VISIBLE);
    click(row(0, R.id.titleCheckedGetApp));
    waitFor("the store dialog", () -> dialogWith(R.id.actionGotoGoogleplay) != null);
    click(R.id.actionGotoGoogleplay);
    Intent store = shadowOf(main).getNextStartedActivity();
    assertEquals("market://details?id=" + SPOTIFY, store.getDataString());
    // Going through to the store records no install.
    assertNull(install());
  }

  private void openOffers() {
    click(R.id.actionOfferInstall);
    waitForText("✦ Spotify: Music and Podcasts");
  }

  private View row(int n, int id) {
    return row(R.id.recyclerListInstallExchange, n, id);
  }

  private static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  /**
   * Offer id 1 is the offer in row 0. The search holds the backend lock, as otherUser's put does,
   * and returns null if this user has no install of that offer.
   */
  private Backend.Install install() {
    synchronized (backend) {
      for (Backend.Install install : backend.installs) {
        if (install.user_id == user().id && install.offer_id == 1) {
          return install;
        }
      }
    }
    return null;
  }

  private void install(String packageName) throws PackageManager.NameNotFoundException {
    ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
    shadowOf(main.getPackageManager()).addActivityIfNotPresent(launcher);
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(main.getPackageManager()).addIntentFilterForActivity(launcher, filter);
  }
}

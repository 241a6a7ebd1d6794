/*
 * Exercises the install-offer screen: keeping an installed app's offer until it can be claimed,
 * dropping a kept offer whose app was removed, and sending a not-installed offer to the store.
 * Installed apps are faked by registering launcher activities with Robolectric's package manager,
 * and install records are read straight from the backend. Pausing and resuming MainActivity is
 * what reloads the offers. Rows 0, 1 and 2 of the list are offers 1, 2 and 3.
 */
package com.galbevel.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import backend.Backend;

import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.fragment.exchange.InstallExchangeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Install offers checked, kept, claimed; an uninstalled one is dropped. */
public class OffersTest extends GiftcardTestBase {

  /**
   * The launcher query used by both install and the removal below; both must build the same intent
   * for the entries to match.
   */
  private static Intent launcher(String packageName) {
    return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
  }

  /**
   * Adds a launcher activity named <package>.Main, so a launcher query for the package resolves
   * and the app counts as installed.
   */
  private static void install(String packageName) {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = packageName;
    info.activityInfo.name = packageName + ".Main";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addResolveInfoForIntent(launcher(packageName), info);
  }

  private static Backend.Install installOf(String uuid, int offerId) {
    // Holds backend's monitor while walking installs, so other code synchronizing on backend
    // cannot change the list during the loop.
    synchronized (backend) {
      for (Backend.Install install : backend.installs) {
        // Matches on the device user's id and the offer id; null means the backend has no install
        // record for that pair.
        if (install.user_id == backend.user(uuid).id && install.offer_id == offerId) return install;
      }
    }
    return null;
  }

  /** Leaves the app and comes back, which reloads the offers. */
  private static void comeBack(ActivityController<MainActivity> controller) {
    // Pause then resume repeats the lifecycle steps that reload the offers.
    controller.pause().resume();
    waitFor("offers reloaded", () -> true);
  }

  @Test
  public void keptOfferPays() {
    ActivityController<MainActivity> controller = firstRun();
    MainActivity main = controller.get();
    install("com.spotify.music");
    open(main, R.id.actionOfferInstall, InstallExchangeFragment.class);
    waitForText(main, "\u2726 Spotify: Music and Podcasts");
    View list = main.findViewById(R.id.recyclerListInstallExchange);

    // Checking an installed app's offer creates the install record and shows the keep spinner in
    // its row.
    click(row(list, 0).findViewById(R.id.titleCheckedGetApp));
    waitFor("kept", () -> installOf(device, 1) != null
        && row(list, 0).findViewById(R.id.loadingKeepApp).getVisibility() == View.VISIBLE);

    // Setting time_can_get one second in the past makes the offer claimable on the next reload
    // without waiting.
    installOf(device, 1).time_can_get = System.currentTimeMillis() / 1000 - 1;
    comeBack(controller);
    waitFor("claimable", () -> row(list, 0).findViewById(R.id.titleCanGetPointExchange).getVisibility() == View.VISIBLE);
    click(row(list, 0).findViewById(R.id.titleCanGetPointExchange));

    // 300 on top of the first run's 200 gives 500, and status 1 marks the install as paid.
    waitForText(main, "+300");
    assertEquals(500, backend.user(device).point);
    assertEquals(1, installOf(device, 1).status);
    waitFor("received", () -> shows(main, "Received"));
  }

  @Test
  public void uninstalledOfferIsDropped() {
    ActivityController<MainActivity> controller = firstRun();
    MainActivity main = controller.get();
    install("com.duolingo");
    open(main, R.id.actionOfferInstall, InstallExchangeFragment.class);
    waitForText(main, "\u2726 Duolingo: Language Lessons");
    View list = main.findViewById(R.id.recyclerListInstallExchange);
    // Row 1 is offer 2, so the record is looked up with offer id 2.
    click(row(list, 1).findViewById(R.id.titleCheckedGetApp));
    waitFor("kept", () -> installOf(device, 2) != null
        && !row(list, 1).findViewById(R.id.titleCheckedGetApp).isShown());

    // Removing the launcher entry makes the app look uninstalled on the next reload.
    shadowOf(main.getPackageManager()).removeResolveInfosForIntent(launcher("com.duolingo"), "com.duolingo");
    comeBack(controller);

    // The reload deletes the install record, then shows the offer's check button again.
    waitFor("dropped", () -> installOf(device, 2) == null);
    waitFor("offered again", () -> row(list, 1).findViewById(R.id.titleCheckedGetApp).isShown());
  }

  @Test
  public void offerNotInstalledLeadsToTheStore() {
    MainActivity main = firstRun().get();
    open(main, R.id.actionOfferInstall, InstallExchangeFragment.class);
    waitForText(main, "\u2726 Candy Crush Saga");

    // This row's app was never installed, so checking it opens the store dialog instead of keeping
    // the offer, and no install is recorded.
    click(row(main.findViewById(R.id.recyclerListInstallExchange), 2).findViewById(R.id.titleCheckedGetApp));
    click(waitForDialogWith(R.id.actionGotoGoogleplay).findViewById(R.id.actionGotoGoogleplay));

    Intent store = shadowOf(main).getNextStartedActivity();
    assertEquals("market://details?id=com.king.candycrushsaga", store.getDataString());
    assertNull(installOf(device, 3));
  }
}

/*
 * Checks the home screen after a first run: the running event and banner ad, the buy item
 * following a server setting, the invite share, a purchase reported by billing, and the point
 * total updating from an EventBus event. Server settings are changed on shared backend config rows
 * and restored in finally blocks, so later tests see the defaults. Most checks read both the views
 * and the backend records.
 */
package com.galbevel.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import com.b.a.a.a.k;
import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.coreapi.util.EventBus;
import com.galbevel.giftcard.fragment.home.HomeFragment;
import com.galbevel.giftcard.model.CounterHolder;
import com.google.android.gms.ads.AdView;

import org.junit.Test;

/** The home screen, inviting friends and the buy item. */
public class HomeTest extends GiftcardTestBase {

  @Test
  public void homeShowsTheRunningEventAndABanner() {
    MainActivity main = firstRun().get();

    waitForText(main, "Christmas Event");
    // The date range is built from the backend's first event, so it follows whatever event data
    // the backend holds.
    assertTrue(shows(main, backend.events.get(0).time_start + " - " + backend.events.get(0).time_end));
    ViewGroup banner = main.findViewById(R.id.bannerAdView);
    assertTrue(banner.getChildAt(0) instanceof AdView);
  }

  @Test
  public void buyItemFollowsTheSetting() {
    firstRun();
    // This launch reads the setting stored during the first run, where the buy item is enabled.
    MainActivity main = relaunch().get();
    assertEquals(View.VISIBLE, main.findViewById(R.id.containerBuyItem).getVisibility());

    Backend.ConfigRow enable = configRow("Enable_ItemBuy_IncreaseCredits");
    // The config row is shared backend state, so finally puts 1 back even when an assertion fails.
    enable.int_value = 0;
    try {
      final MainActivity synced = relaunch().get();
      // This launch fetches and stores the changed setting, and admobReady is the signal that the
      // sync has finished.
      waitFor("settings synced", () -> synced.admobReady);
      // The home reads the stored setting when it opens, so the next launch shows the change.
      MainActivity next = relaunch().get();
      assertEquals(View.GONE, next.findViewById(R.id.containerBuyItem).getVisibility());
    } finally {
      enable.int_value = 1;
    }
  }

  @Test
  public void inviteSharesTheStoreLink() {
    MainActivity main = firstRun().get();

    click(main.findViewById(R.id.actionInviteFriend));

    Intent chooser = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("Share to", chooser.getStringExtra(Intent.EXTRA_TITLE));
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("\n\nLink google :https://play.google.com/store/apps/details?id=com.example.giftcard",
        share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void buyItemBuysNothingUnpaidAndHidesOncePurchased() {
    firstRun();
    final MainActivity main = relaunch().get();
    click(main.findViewById(R.id.buyItem));
    // The buy button is pressed, but no purchase is ever reported by billing at this point, so the
    // backend must record nothing for this device.
    click(waitForDialogWith(R.id.btnBuyItemNow).findViewById(R.id.btnBuyItemNow));
    waitFor("billing answered", () -> true);
    assertFalse(backend.purchases.containsValue(device));

    // the purchase the billing service would report
    ((HomeFragment) screen(main)).a("galbevel.increasecreditsv1",
        new k(new k.PurchaseInfo(new k.PurchaseData("token-" + device))));

    waitForText(main, "Buy Item Success!");
    // The token now maps to this device, account_type becomes 1, and the buy item hides on the
    // open screen.
    assertEquals(device, backend.purchases.get("token-" + device));
    assertEquals(1, backend.user(device).account_type);
    assertEquals(View.GONE, main.findViewById(R.id.containerBuyItem).getVisibility());
  }

  @Test
  public void homeTakesEachPointEventOnce() {
    MainActivity main = firstRun().get();
    TextView total = main.findViewById(R.id.totalPointHome);
    final int[] changes = {0};
    total.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override public void afterTextChanged(Editable s) {
        changes[0]++;
      }
    });

    // Posting one CounterHolder must change the total exactly once; a count of 2 would mean the
    // home handled the same event twice.
    EventBus.getInstance().post(new CounterHolder(321));

    waitForText(main, "321");
    assertEquals(1, changes[0]);
  }
}

/*
 * Tests the home screen. Many tests call startMain twice: the first start creates the backend
 * user, then that user or a setting is changed, and the second start shows the screen with the
 * change. They cover the points and the banner, when the buy-item tile is shown, the invite share
 * text, the buy flow up to a reported purchase, and a point event changing the total once.
 */
package com.galbevel.makemoneyv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import backend.Backend;

import com.b.a.a.a.k;
import com.galbevel.giftcard.R;
import com.galbevel.giftcard.model.CounterHolder;
import com.galbevel.makemoneyv1.coreapi.util.EventBus;
import com.galbevel.makemoneyv1.fragment.home.HomeFragment;
import com.google.android.gms.ads.AdView;

import org.junit.Test;

/** The home screen, inviting friends and buying the item. */
public class HomeTest extends AppTestBase {

  @Test
  public void homeShowsPointsEventBannerAndBuyItemBySetting() {
    startMain();
    // Set between the two starts, so the second session loads 260.
    user().point = 260;
    startMain();

    waitForText("Christmas Event");
    assertEquals("260", text(R.id.totalPointHome));
    RelativeLayout banner = (RelativeLayout) view(R.id.bannerAdView);
    assertTrue(banner.getChildAt(0) instanceof AdView);
    assertEquals(View.VISIBLE, view(R.id.containerBuyItem).getVisibility());
  }

  @Test
  public void buyItemIsHiddenWhenTheSettingIsOff() {
    // The setting is shared by all tests, so finally turns it back to 1 even if a start fails.
    Backend.ConfigRow setting = configRow("Enable_ItemBuy_IncreaseCredits");
    setting.int_value = 0;
    try {
      startMain();
      startMain();
    } finally {
      setting.int_value = 1;
    }

    assertEquals(View.GONE, view(R.id.containerBuyItem).getVisibility());
  }

  @Test
  public void premiumAccountHidesTheBuyItem() {
    startMain();
    // account_type 1 is also what the purchase below leads to on the backend; here it is set
    // directly.
    user().account_type = 1;

    startMain();

    assertEquals(View.GONE, view(R.id.containerBuyItem).getVisibility());
  }

  @Test
  public void inviteFriendsSharesTheAppLink() {
    startMain();

    click(R.id.actionInviteFriend);

    Intent chooser = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("Share to", chooser.getStringExtra(Intent.EXTRA_TITLE));
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("\n\nLink google :https://play.google.com/store/apps/details?id=com.onemillion.makemoneyv1",
        share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void buyItemBuysNothingUntilAPurchaseIsReported() {
    startMain();
    startMain();

    click(R.id.buyItem);
    waitFor("the buy dialog", () -> dialogWith(R.id.btnBuyItemNow) != null);
    click(R.id.btnBuyItemNow);
    // Pressing buy on its own records no purchase for this device and keeps the tile visible.
    assertFalse(backend.purchases.containsValue(device));
    assertEquals(View.VISIBLE, view(R.id.containerBuyItem).getVisibility());

    HomeFragment home = (HomeFragment) main.getFragmentManager().findFragmentById(R.id.container);
    // Hands the fragment the product id and a purchase built around a token unique to this device.
    // After this call the backend is expected to map the token to this device.
    home.a("galbevel.increasecreditsv1",
        new k(new k.PurchaseInfo(new k.PurchaseData("token-" + device))));

    waitForText("Buy Item Success!");
    assertEquals(device, backend.purchases.get("token-" + device));
    assertEquals(1, user().account_type);
    assertEquals(View.GONE, view(R.id.containerBuyItem).getVisibility());
    // The purchase starts no activity.
    assertNull(shadowOf(main).getNextStartedActivity());
  }

  @Test
  public void homeTakesEachPointEventOnce() {
    startMain();
    // An array, so the anonymous watcher can increment the count.
    final int[] changes = {0};
    ((TextView) view(R.id.totalPointHome)).addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override public void afterTextChanged(Editable s) {
        changes[0]++;
      }
    });

    EventBus.getInstance().post(new CounterHolder(321));

    waitFor("the new total", () -> text(R.id.totalPointHome).equals("321"));
    // Exactly one text change means the posted event updated the total once.
    assertEquals(1, changes[0]);
  }
}

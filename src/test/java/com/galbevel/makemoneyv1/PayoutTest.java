/*
 * Tests the payout screen: a request that takes credits, the e-mail check, a refused second
 * request, the history list, and how the screens behave without a network.
 */
package com.galbevel.makemoneyv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.galbevel.giftcard.R;

import org.junit.Test;

/** A payout request and the payout history. */
public class PayoutTest extends AppTestBase {

  @Test
  public void payoutTakesThePointsAndIsListedAsPending() {
    startMain();
    // Set after the session is up, so the screen's header still shows the 200 loaded at start
    // while the backend holds 1500.
    user().point = 1500;
    click(R.id.actionPayment);
    waitForText("1$ PayPal Payout");
    assertEquals("200", text(R.id.titleCurrentCreditsPayment));
    TextView cost = (TextView) row(R.id.recyclerListPayout, 0, R.id.titleCreditsCompare);
    assertEquals("1000 credits", cost.getText().toString());

    click(row(R.id.recyclerListPayout, 0, R.id.actionClickPayout));
    waitFor("the e-mail form", () -> main.findViewById(R.id.edEmailpayment) != null);
    EditText email = (EditText) view(R.id.edEmailpayment);
    // Redeem turns on only for an address with an @; text without one keeps it off.
    assertFalse(view(R.id.actionRedeemNow).isEnabled());
    email.setText("me-at-example.com");
    assertFalse(view(R.id.actionRedeemNow).isEnabled());
    email.setText("me@example.com");
    assertTrue(view(R.id.actionRedeemNow).isEnabled());

    click(R.id.actionRedeemNow);
    waitForText("Request success!\nPlease waiting from server.");
    // 1500 minus the 1000-credit cost leaves 500.
    assertEquals(500, user().point);
    Backend.Withdrawal withdrawal = backend.history(user()).get(0);
    assertEquals("me@example.com", withdrawal.email);
    assertEquals(1, withdrawal.method_id);

    click(R.id.actionRedeemNow);
    // 500 is below the 1000 cost, so the second request is refused and no history entry is added.
    waitForText("Not enough credits");
    assertEquals(1, backend.history(user()).size());

    click(R.id.actionBackRedeem);
    waitFor("the payment screen", () -> main.findViewById(R.id.actionHistoryButton) != null);
    click(R.id.actionHistoryButton);
    waitForText("Pending");
    assertTrue(screenText(main).contains("1$"));
  }

  @Test
  public void payoutScreenWithoutNetworkSaysSoAndStopsLoading() {
    startMain();
    networkOff();

    click(R.id.actionPayment);
    waitForText("Failue !");
    // The loading indicator must be gone after a failed load, and this is checked after each
    // screen.
    assertFalse(loadingShown());

    click(R.id.actionHistoryButton);
    waitForText("Please connect WIFI to continue!");
    assertFalse(loadingShown());
  }
}

/*
 * Covers the payout screen from the home tile: the list of payout methods, the e-mail form that
 * enables redeem only for a valid address, a refused and then an accepted request, and the history
 * showing it as pending. It also checks that load failures without a network show a message and
 * hide the loading indicator. Points are set on the backend to switch between the refused and the
 * accepted request.
 */
package com.galbevel.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import backend.Backend;

import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.fragment.payment.PaymentEmailFragment;
import com.galbevel.giftcard.fragment.payment.PaymentFragment;

import java.util.List;

import org.junit.Test;

/** Payout methods, a payout request and its history. */
public class PayoutTest extends GiftcardTestBase {

  @Test
  public void payoutTakesThePointsAndShowsInHistory() {
    final MainActivity main = firstRun().get();
    open(main, R.id.actionPayment, PaymentFragment.class);
    waitForText(main, "1$ PayPal Payout");
    assertTrue(shows(main, "8500 credits"));

    click(row(main.findViewById(R.id.recyclerListPayout), 0).findViewById(R.id.actionClickPayout));
    waitFor("e-mail screen", () -> screen(main) instanceof PaymentEmailFragment && screen(main).getView() != null);
    View redeem = main.findViewById(R.id.actionRedeemNow);
    EditText email = main.findViewById(R.id.edEmailpayment);
    assertFalse(redeem.isEnabled());
    // An address with no dot after the @ keeps redeem disabled; only the full address turns it on.
    email.setText("someone@mail");
    assertFalse(redeem.isEnabled());
    email.setText("someone@mail.com");
    assertTrue(redeem.isEnabled());

    click(redeem);
    // With the 200 first-run points the request is refused and no withdrawal is stored.
    waitForText(main, "Not enough credits");
    assertTrue(backend.history(backend.user(device)).isEmpty());

    backend.user(device).point = 1200;
    click(redeem);
    waitFor("request sent", () -> screenText(main).contains("Request success!\nPlease waiting from server."));
    // The accepted request took 1000 points: 1200 becomes 200, and one withdrawal holds the
    // e-mail.
    assertEquals(200, backend.user(device).point);
    List<Backend.Withdrawal> history = backend.history(backend.user(device));
    assertEquals(1, history.size());
    assertEquals("someone@mail.com", history.get(0).email);

    click(main.findViewById(R.id.actionBackRedeem));
    waitFor("payout screen", () -> screen(main) instanceof PaymentFragment && screen(main).getView() != null);
    click(main.findViewById(R.id.actionHistoryButton));
    waitForText(main, "Pending");
    assertTrue(shows(main, "1$"));
  }

  @Test
  public void payoutScreenWithoutNetworkSaysSoAndStopsLoading() {
    MainActivity main = firstRun().get();
    // The network goes off after the first run, so registration succeeds and only the payout loads
    // fail.
    networkOff();

    open(main, R.id.actionPayment, PaymentFragment.class);
    waitForText(main, "Failue !");
    // The failure must also hide the loading indicator, on both the screen load and the history
    // tap.
    assertFalse(loadingShown());

    click(main.findViewById(R.id.actionHistoryButton));
    waitForText(main, "Please connect WIFI to continue!");
    assertFalse(loadingShown());
  }
}

/*
 * Tests the gift code screen and the review reward against the backend. One test copies and shares
 * the user's own code, checking the clipboard, the toast and the share chooser. Another redeems a
 * wrong code and then a real friend's code. The third claims the review reward and checks that a
 * second tap on the tile opens the store instead.
 */
package com.galbevel.makemoneyv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import backend.Backend;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The own and a friend's code, and rating the app. */
public class CodeAndReviewTest extends AppTestBase {

  @Test
  public void ownCodeIsShownCopiedAndShared() {
    // firstRun registers this device, so user().code is set before the screen is opened.
    firstRun();
    String code = user().code;
    click(R.id.actionGiftCode);
    waitForText(code);

    click(R.id.copy_code_text_id);
    ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    assertEquals("Copied " + code, ShadowToast.getTextOfLatestToast());

    click(R.id.actionShareGiftCode);
    waitFor("the share choice", () -> dialogWith(R.id.actionShareFriend) != null);
    click(R.id.actionShareFriend);
    // The share is wrapped in a chooser intent, and the actual text intent travels as its
    // EXTRA_INTENT.
    Intent chooser = shadowOf(main).getNextStartedActivity();
    assertEquals("Share to", chooser.getStringExtra(Intent.EXTRA_TITLE));
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(code + "\n\nLink google :https://play.google.com/store/apps/details?id=com.galbevel.makemoneyv1",
        share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void friendsCodeIsRedeemedAndAWrongOneRefused() {
    // The friend's uuid and code are built from device, so they do not clash with users other
    // tests add to the same backend.
    Backend.User friend = otherUser("friend-of-" + device, "", "FR" + device.hashCode());
    startMain();
    click(R.id.actionGiftCode);
    waitFor("the gift code dialog", () -> dialogWith(R.id.enterCode) != null);

    enterCode("NO-SUCH-CODE");
    waitForText("Invalid code");
    // The wrong code leaves the 200 starting points unchanged.
    assertEquals(200, user().point);

    enterCode(friend.code);
    waitForText("+" + Backend.REFER_POINTS);
    // 200 plus the referral reward makes 300, and the friend who owns the code receives the same
    // reward.
    assertEquals(300, user().point);
    assertEquals(Backend.REFER_POINTS, friend.point);
  }

  private void enterCode(String code) {
    click(R.id.enterCode);
    waitFor("the code entry", () -> dialogWith(R.id.edEntercode) != null);
    EditText field = (EditText) view(R.id.edEntercode);
    // OK stays disabled while the field is empty and turns on once text is entered; this is
    // checked on every entry.
    assertFalse(view(R.id.titleOKEnterCode).isEnabled());
    field.setText(code);
    assertTrue(view(R.id.titleOKEnterCode).isEnabled());
    click(R.id.titleOKEnterCode);
  }

  @Test
  public void rateNowClaimsTheReviewOnceThenTheTileOpensTheStore() {
    startMain();
    click(R.id.actionReview);
    waitFor("the review dialog", () -> dialogWith(R.id.btnRateNow) != null);

    click(R.id.btnRateNow);
    waitForText("+" + Backend.REVIEW_POINTS);
    // 200 starting points plus the review reward are expected to give 250. The first claim sets
    // the Reviewed preference to 1 and starts no activity.
    assertEquals(250, user().point);
    assertEquals(1, Preferences.getInt("Reviewed", 0));
    assertNull(shadowOf(main).getNextStartedActivity());

    // With the review claimed, the same tile now starts an activity for the app's store page.
    click(R.id.actionReview);
    Intent store = shadowOf(main).getNextStartedActivity();
    assertEquals("market://details?id=com.galbevel.makemoneyv1", store.getDataString());
  }
}

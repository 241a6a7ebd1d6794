/*
 * Checks the gift-code dialogs against Backend's records. The device's own code from the server is
 * shown, copied to the clipboard with a toast, and shared through a chooser. A friend's code is
 * entered through the enter-code dialog, credited once and refused on reuse. enterCode is the
 * shared path through the dialogs.
 */
package com.galbevel.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.galbevel.giftcard.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The own code shown, copied and shared; a friend's code redeemed. */
public class CodeTest extends GiftcardTestBase {

  @Test
  public void ownCodeIsShownCopiedAndShared() {
    MainActivity main = firstRun().get();
    String code = backend.user(device).code;
    click(main.findViewById(R.id.actionGiftCode));
    Dialog gift = waitForDialogWith(R.id.username_yourcode_id);
    // The shown code must match the one Backend holds for this device.
    assertEquals(code, ((TextView) gift.findViewById(R.id.username_yourcode_id)).getText().toString());

    click(gift.findViewById(R.id.copy_code_text_id));
    ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    assertEquals("Copied " + code, ShadowToast.getTextOfLatestToast());

    click(gift.findViewById(R.id.actionShareGiftCode));
    click(waitForDialogWith(R.id.actionShareFriend).findViewById(R.id.actionShareFriend));
    // Sharing starts a chooser whose wrapped intent carries the code and the store link text.
    Intent chooser = shadowOf(main).getNextStartedActivity();
    assertEquals("Share to", chooser.getStringExtra(Intent.EXTRA_TITLE));
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(code + "\n\nLink google :https://play.google.com/store/apps/details?id=com.example.giftcard",
        share.getStringExtra(Intent.EXTRA_TEXT));
  }

  private void enterCode(MainActivity main, String code) {
    click(main.findViewById(R.id.actionGiftCode));
    click(waitForDialogWith(R.id.enterCode).findViewById(R.id.enterCode));
    Dialog dialog = waitForDialogWith(R.id.edEntercode);
    TextView ok = dialog.findViewById(R.id.titleOKEnterCode);
    // OK stays disabled until the code field has text.
    assertFalse(ok.isEnabled());
    ((EditText) dialog.findViewById(R.id.edEntercode)).setText(code);
    assertTrue(ok.isEnabled());
    click(ok);
  }

  @Test
  public void friendsCodeIsRedeemedOnce() {
    // The friend is registered before firstRun, so their code exists when this device redeems it.
    Backend.User friend = registerFriend("friend-of-" + device);
    MainActivity main = firstRun().get();

    enterCode(main, friend.code);
    waitForText(main, "+100");
    // Both accounts must be updated on the server, not only on the screen.
    assertEquals(300, backend.user(device).point);
    assertEquals(300, friend.point);

    enterCode(main, friend.code);
    // Reusing the same code is refused with this message rather than credited again.
    waitForText(main, "You have already used a friend's code");
  }
}

/*
 * Drives the event screen from the home tile after a first run, and checks each flow on the screen
 * and in the backend's user records. The flows are choosing a username no other user holds, the
 * leaderboard putting the user with the most reward_point first, and trading event items for
 * points. Each test changes backend users directly before or during the flow, then confirms that
 * the app showed and sent the same result.
 */
package com.galbevel.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.galbevel.giftcard.activity.main.MainActivity;
import com.galbevel.giftcard.fragment.event.EventFragment;
import com.galbevel.giftcard.fragment.event.top.TopEventFragment;

import org.junit.Test;

/** The event screen's username, leaderboard and item exchange. */
public class EventTest extends GiftcardTestBase {

  @Test
  public void usernameMustBeFree() {
    // The rival is registered and named before the first run, so the name is already taken when
    // the dialog checks it; the device suffix keeps the name tied to this test's device.
    Backend.User rival = registerFriend("rival-of-" + device);
    rival.name = "Rudolph-" + device;
    MainActivity main = firstRun().get();
    open(main, R.id.actionEvent, EventFragment.class);

    Dialog dialog = waitForDialogWith(R.id.edUserName);
    TextView ok = dialog.findViewById(R.id.titleOkInputUserName);
    EditText name = dialog.findViewById(R.id.edUserName);
    // Nothing has been typed yet, so the OK label must start disabled.
    assertFalse(ok.isEnabled());
    name.setText("Rudolph-" + device);
    click(ok);
    waitForText(main, "This username already exists");

    // The dialog stays open after the refusal, so the second name goes into the same field without
    // reopening it.
    name.setText("Santa-" + device);
    click(ok);
    waitForText(main, "Success!");
    assertEquals("Santa-" + device, backend.user(device).name);
    assertFalse(dialog.isShowing());
  }

  @Test
  public void leaderboardRanksByItems() {
    Backend.User rival = registerFriend("rival-of-" + device);
    rival.name = "Top-" + device;
    // Above every other user of the shared stand-in, whatever ran before.
    rival.reward_point = 1_000_000 + backend.users.size();
    MainActivity main = firstRun().get();
    open(main, R.id.actionEvent, EventFragment.class);

    click(main.findViewById(R.id.actionTopUser));
    waitFor("leaderboard", () -> screen(main) instanceof TopEventFragment && shows(main, "Top-" + device));
    // Row 0 of the top-ten list must be the rival; its item count is the reward_point set above,
    // and only the top row has its icon visible.
    View first = row(main.findViewById(R.id.listTop10User), 0);
    assertEquals("Top-" + device, ((TextView) first.findViewById(R.id.nameUserTopEvent)).getText().toString());
    assertEquals("" + rival.reward_point, ((TextView) first.findViewById(R.id.numItemUserTopEvent)).getText().toString());
    assertEquals(View.VISIBLE, first.findViewById(R.id.iconTop).getVisibility());
  }

  @Test
  public void eventItemsAreExchangedForPoints() {
    MainActivity main = firstRun().get();
    open(main, R.id.actionEvent, EventFragment.class);

    click(main.findViewById(R.id.actionRedeemReward));
    waitForText(main, "You have no event items to exchange yet.");

    // Three items are worth +30, so the 200 from the first run becomes 230 and the items drop to
    // zero.
    backend.user(device).reward_point = 3;
    click(main.findViewById(R.id.actionRedeemReward));
    waitForText(main, "+30");
    assertEquals(230, backend.user(device).point);
    assertEquals(0, backend.user(device).reward_point);
  }
}

/*
 * Tests the event screens, each opened through openEvent, which waits for the username dialog. The
 * tests cover refusing a username that is already taken, the leaderboard's order and crown, and
 * turning event items into points. Results are checked on screen, on the backend user and in the
 * stored preferences.
 */
package com.galbevel.makemoneyv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;

import org.junit.Test;

/** The event's username, leaderboard and item exchange. */
public class EventTest extends AppTestBase {

  @Test
  public void usernameMustBeGivenAndFree() {
    // This user takes the name first, so entering the same name below must be refused.
    otherUser("santa-" + device, "Santa-" + device, "SA" + device.hashCode());
    startMain();
    openEvent();
    EditText name = (EditText) view(R.id.edUserName);
    // An empty name keeps OK disabled.
    assertFalse(view(R.id.titleOkInputUserName).isEnabled());

    name.setText("Santa-" + device);
    click(R.id.titleOkInputUserName);
    waitFor("the refusal", () -> text(R.id.titleNotify).equals("This username already exists"));

    name.setText("Elf-" + device);
    click(R.id.titleOkInputUserName);
    waitForText("Success!");
    assertEquals("Elf-" + device, user().name);
    // The accepted name is saved both on the backend and in preferences.
    assertEquals("Elf-" + device, Preferences.getString("UserName", ""));
  }

  @Test
  public void leaderboardListsTheTopUsersWithACrownForTheFirst() {
    // Above every other user of the shared stand-in, whatever ran before.
    int items = 1000001 + backend.users.size();
    // reward_point is set directly on the backend record, and the leaderboard is expected to rank
    // users by it.
    otherUser("leader-" + device, "Leader-" + device, "LE" + device.hashCode()).reward_point = items;
    startMain();
    openEvent();

    click(R.id.actionTopUser);
    waitForText("Leader-" + device);
    assertEquals("Leader-" + device, rowText(0, R.id.nameUserTopEvent));
    assertEquals("" + items, rowText(0, R.id.numItemUserTopEvent));
    // Only the first row shows the crown; the second row keeps the icon's space but hides it.
    assertEquals(View.VISIBLE, row(R.id.listTop10User, 0, R.id.iconTop).getVisibility());
    assertEquals(View.INVISIBLE, row(R.id.listTop10User, 1, R.id.iconTop).getVisibility());
  }

  @Test
  public void eventItemsAreExchangedForPoints() {
    startMain();
    openEvent();
    click(R.id.actionRedeemReward);
    // A new user has no items, so the first tap only shows this notice.
    waitForText("You have no event items to exchange yet.");

    user().reward_point = 3;
    click(R.id.actionRedeemReward);

    // 3 items at ITEM_POINTS each move 200 to 230, so each item is worth 10 points here. The items
    // drop to 0 and the new total is also stored locally.
    waitForText("+" + 3 * Backend.ITEM_POINTS);
    assertEquals(230, user().point);
    assertEquals(0, user().reward_point);
    assertEquals(230, Preferences.getInt("Point", 0));
  }

  private void openEvent() {
    click(R.id.actionEvent);
    waitFor("the username dialog", () -> dialogWith(R.id.edUserName) != null);
  }

  private String rowText(int n, int id) {
    return ((TextView) row(R.id.listTop10User, n, id)).getText().toString();
  }
}

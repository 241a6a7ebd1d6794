/*
 * Checks the daily reminder alarm through Robolectric's alarm and notification shadows. The first
 * run schedules an alarm for 18:00 tomorrow aimed at AlarmReceiver. Firing it posts the
 * notification that opens the welcome screen and moves the alarm to 06:00 tomorrow, while a boot
 * broadcast only schedules the 06:00 alarm. Times are compared in whole seconds.
 */
package com.galbevel.giftcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.galbevel.giftcard.activity.welcom.WelcomActivity;
import com.galbevel.giftcard.alarm.AlarmReceiver;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The daily reminder. */
public class ReminderTest extends GiftcardTestBase {

  /**
   * The earliest alarm still pending in the shadow alarm manager.
   */
  private static ShadowAlarmManager.ScheduledAlarm nextAlarm() {
    AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    return shadowOf(alarms).getNextScheduledAlarm();
  }

  /**
   * Today at hour:00:00 plus one day; for example hour 18 gives tomorrow at 18:00:00. Milliseconds
   * are not cleared, so dividing by 1000 drops them.
   */
  private static long tomorrowAt(int hour) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, hour);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.add(Calendar.DAY_OF_MONTH, 1);
    return calendar.getTimeInMillis() / 1000;
  }

  @Test
  public void reminderIsScheduledPostedAndScheduledAgain() throws PendingIntent.CanceledException {
    firstRun();
    ShadowAlarmManager.ScheduledAlarm alarm = nextAlarm();
    assertEquals(tomorrowAt(18), alarm.getTriggerAtMs() / 1000);
    assertEquals(AlarmReceiver.class.getName(),
        shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

    // Sending the PendingIntent delivers it to AlarmReceiver as the system would when the alarm
    // fires.
    alarm.operation.send();
    waitFor("alarm received", () -> true);

    NotificationManager notifications = (NotificationManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    // The reminder is posted under notification id 1.
    Notification note = shadowOf(notifications).getNotification(1);
    assertEquals("Make Money - Earn Cash", shadowOf(note).getContentTitle().toString());
    assertEquals("Earn money at Home. Let's go!", shadowOf(note).getContentText().toString());
    assertEquals(WelcomActivity.class.getName(),
        shadowOf(note.contentIntent).getSavedIntent().getComponent().getClassName());
    // Once fired, the reminder is scheduled again for 06:00 tomorrow, not 18:00.
    assertEquals(tomorrowAt(6), nextAlarm().getTriggerAtMs() / 1000);
  }

  @Test
  public void bootOnlySchedulesTheReminder() {
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    waitFor("boot received", () -> true);

    // Boot schedules the same 06:00 alarm but posts nothing, so the notification count stays 0.
    assertEquals(tomorrowAt(6), nextAlarm().getTriggerAtMs() / 1000);
    NotificationManager notifications = (NotificationManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    assertEquals(0, shadowOf(notifications).size());
  }
}

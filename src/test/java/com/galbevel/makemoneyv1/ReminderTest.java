/*
 * Tests the daily reminder alarm and ReminderReceiver. Starting MainActivity schedules the first
 * alarm for 18:00 tomorrow. Firing that alarm posts notification 1, which opens WelcomActivity,
 * and schedules the next alarm for 06:00 tomorrow. A boot broadcast only reschedules for 06:00 and
 * posts nothing.
 */
package com.galbevel.makemoneyv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galbevel.makemoneyv1.activity.welcom.WelcomActivity;
import com.galbevel.makemoneyv1.receiver.ReminderReceiver;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The daily reminder. */
public class ReminderTest extends AppTestBase {

  /**
   * These are application-wide managers, so their shadows record the alarms and notifications set
   * by any component.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
  private final NotificationManager notifications =
      (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

  @Test
  public void reminderIsScheduledPostedAndRescheduled() throws Exception {
    startMain();
    ScheduledAlarm first = shadowOf(alarms).getNextScheduledAlarm();
    assertTomorrowAt(18, first.triggerAtTime);

    // Sending the PendingIntent delivers the alarm broadcast, and idling the main looper runs the
    // receiver before the checks.
    first.operation.send();
    shadowOf(Looper.getMainLooper()).idle();

    Notification notification = shadowOf(notifications).getNotification(1);
    assertEquals("Make Money - Earn Cash", shadowOf(notification).getContentTitle().toString());
    assertEquals("Earn money at Home. Let's go!", shadowOf(notification).getContentText().toString());
    Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(WelcomActivity.class.getName(), opens.getComponent().getClassName());
    assertTomorrowAt(6, shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);
  }

  @Test
  public void bootReschedulesWithoutANotification() {
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, ReminderReceiver.class));
    shadowOf(Looper.getMainLooper()).idle();

    assertTomorrowAt(6, shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);
    assertNull(shadowOf(notifications).getNotification(1));
  }

  /**
   * Compares only day of year, hour and minute, against tomorrow on the local clock. On the last
   * day of a year Calendar.add also gives day 1, so the comparison still holds.
   */
  private static void assertTomorrowAt(int hour, long time) {
    Calendar expected = Calendar.getInstance();
    expected.add(Calendar.DATE, 1);
    Calendar actual = Calendar.getInstance();
    actual.setTimeInMillis(time);
    assertEquals(expected.get(Calendar.DAY_OF_YEAR), actual.get(Calendar.DAY_OF_YEAR));
    assertEquals(hour, actual.get(Calendar.HOUR_OF_DAY));
    assertEquals(0, actual.get(Calendar.MINUTE));
  }
}

/*
 * Shows a daily reminder notification and keeps a next-morning alarm scheduled. On boot it only
 * sets the alarm. For any other broadcast, including the alarm it sets itself, it shows the
 * notification and then schedules the next alarm for 6:00 the following day, so each delivery sets
 * up the next one.
 */
package com.galbevel.makemoneyv1.receiver;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.galbevel.giftcard.R;
import com.galbevel.makemoneyv1.activity.welcom.WelcomActivity;
import com.galbevel.makemoneyv1.coreapi.utils.NotificationHelper;

import java.util.Calendar;

public class ReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // The alarm intent built below carries no action, so getAction returns null and equals
            // throws. The empty catch absorbs that, and control falls through to the notification.
            if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
                // Set the alarm here.
                scheduleDailyAlarm(context);
                return;
            }

        } catch (Exception ex) {
        }


        showNotification(context);
        scheduleDailyAlarm(context);
    }

    public void scheduleDailyAlarm(Context c) {
        Calendar calendar = Calendar.getInstance();
        // MILLISECOND is left unchanged. Example: a call at 23:50 on day N sets 06:00:00 on day N,
        // and the add below moves it to 06:00 on day N+1.
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // Always schedule for the next day so the alarm doesn't fire right away
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        Intent reminderIntent = new Intent(c, ReminderReceiver.class);
        // Request code 100 with the same explicit intent gives a matching PendingIntent each time,
        // so AlarmManager replaces the earlier alarm instead of adding a second one.
        PendingIntent operation = PendingIntent.getBroadcast(c, 100,
                reminderIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager am = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);

        // From KitKat on, set may be deferred by the system, so setExact keeps the reminder at
        // 6:00.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), operation);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), operation);
        }
    }


    public void showNotification(Context context) {
        NotificationHelper.onNotify(context, 1);

        Intent mainIntent = new Intent(context, WelcomActivity.class);

        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Tapping the notification opens WelcomActivity. Request code 1 with FLAG_UPDATE_CURRENT
        // reuses a single PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1,
                mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification;
        notification = new NotificationCompat.Builder(context)
                .setContentTitle("Make Money - Earn Cash")
                .setContentText("Earn money at Home. Let's go!")
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .build();
        // Sound and vibration are added to the built notification's defaults with bitwise OR,
        // which keeps any flags already set.
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        // The fixed id 1 makes each day's notification replace the previous one if it is still
        // showing.
        mNotificationManager.notify(1, notification);
    }
}

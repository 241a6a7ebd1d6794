/*
 * Receives both the device boot broadcast and its own daily alarm. On boot it only schedules the
 * next alarm. On the alarm it posts a notification that opens WelcomActivity and then schedules
 * the next one, so each alarm sets up the one after it, a day at a time.
 */
package com.galbevel.giftcard.alarm;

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
import com.galbevel.giftcard.activity.welcom.WelcomActivity;
import com.galbevel.giftcard.coreapi.utils.AppInitializer;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            // The alarm's own intent has no action, so getAction returns null and equals throws;
            // the empty catch lets control fall through to the notification path.
            if (action.equals("android.intent.action.BOOT_COMPLETED")) {
                scheduleDailyAlarm(context);
                return;
            }
        } catch (Exception e) {}

        showNotification(context);
        scheduleDailyAlarm(context);
    }

    public void scheduleDailyAlarm(Context context) {
        // Next alarm at 06:00 on the following day
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Adding a day after setting 06:00 always gives tomorrow at 06:00, so a boot at 05:00
        // schedules the alarm about 25 hours ahead.
        calendar.add(Calendar.DATE, 1);

        // The fixed request code and the same intent give a matching PendingIntent each time, so a
        // new schedule replaces the earlier alarm instead of adding another.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 100, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // From KitKat on, set is inexact and may be batched, so setExact keeps the 06:00 time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
        }
    }

    public void showNotification(Context context) {
        AppInitializer.init(context, 1);

        Intent intent = new Intent(context, WelcomActivity.class);
        NotificationManager mgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification note = new NotificationCompat.Builder(context)
                .setContentTitle("Make Money - Earn Cash")
                .setContentText("Earn money at Home. Let's go!")
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .build();
        note.defaults |= Notification.DEFAULT_SOUND;
        note.defaults |= Notification.DEFAULT_VIBRATE;
        // The fixed id 1 makes each day's notification replace the previous one if it is still
        // shown.
        mgr.notify(1, note);
    }
}

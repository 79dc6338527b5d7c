/*
 * Schedules and cancels a roughly daily broadcast to AlarmBroadcastReceiver, first due at the next
 * 6:30 local time, and switches BootReceiver on or off to match. scheduleAlarm stores the
 * AlarmManager and PendingIntent in static fields. cancelAlarm can only cancel the alarm if
 * scheduleAlarm ran earlier in the same process, but it disables BootReceiver in every case.
 */
package in.ralmerio.mohit.hindistories.c;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import in.ralmerio.mohit.hindistories.broadcastReceivers.AlarmBroadcastReceiver;
import in.ralmerio.mohit.hindistories.broadcastReceivers.BootReceiver;

import java.util.Calendar;

public class AlarmScheduler {

    /**
     * Static fields are shared across all callers and are null until scheduleAlarm runs in this
     * process.
     */
    private static AlarmManager alarmManager;
    private static PendingIntent alarmIntent;

    public static void cancelAlarm(Context context) {
        if (alarmManager != null) {
            alarmManager.cancel(alarmIntent);
        }
		
		// Disable {@code BootReceiver} so that it doesn't automatically restart the 
		// alarm when the device is rebooted.
        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    public static void scheduleAlarm(Context context) {
        // Set the alarm to start at 6:30 a.m.
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, AlarmBroadcastReceiver.class);

        // Request code 0 with the same explicit intent and FLAG_UPDATE_CURRENT yields one shared
        // PendingIntent. Scheduling again therefore replaces the earlier alarm instead of adding a
        // second one.
        alarmIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Starts from the current moment in the default time zone; milliseconds are left as they
        // are.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);

        // If 6:30 has already passed today, start tomorrow.
        if (calendar.getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {

            // Called at 8:00, today's 6:30 is already past, so the first trigger moves to 6:30
            // tomorrow; called at 5:00, it stays today.
            calendar.add(Calendar.DATE, 1);
        }

        // RTC does not wake a sleeping device, and inexact repeating lets the system shift
        // delivery to batch it with other alarms.
        alarmManager.setInexactRepeating(AlarmManager.RTC, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, alarmIntent);

        // Enable {@code BootReceiver} to automatically restart the alarm when the
        // device is rebooted.
        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }
}

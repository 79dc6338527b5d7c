package in.ralmerio.mohit.hindistories.broadcastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.ralmerio.mohit.hindistories.c.AlarmScheduler;

/**
 * Enabled only while notifications are on; schedules the daily alarm again after a reboot.
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Alarms are cleared by a reboot, so the alarm is set again here. Any other action is
        // ignored.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            AlarmScheduler.scheduleAlarm(context);
        }
    }
}

/*
 * Covers the daily story notification. Starting MainActivity schedules a repeating alarm and
 * enables the boot receiver only while notifications are switched on, and the boot receiver can
 * schedule the alarm again. The alarm receiver loads a chapter before posting a notification whose
 * tap opens the chosen story. Alarms are read from Robolectric's shadow AlarmManager and posted
 * notifications from the shadow NotificationManager.
 */
package in.ralmerio.mohit.hindistories.broadcastReceivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import in.ralmerio.mohit.hindistories.activities.MainActivity;
import in.ralmerio.mohit.hindistories.d.AppPreferences;
import in.ralmerio.mohit.hindistories.d.StoryRepository;
import in.ralmerio.mohit.hindistories.g.Story;
import in.ralmerio.mohit.hindistories.services.ServiceHost;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Lists the alarms scheduled now; a cancelled alarm no longer appears here.
     */
    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /**
     * Reads the enabled setting of BootReceiver's component, which governs whether the system
     * delivers the boot broadcast to it.
     */
    private int bootReceiverState() {
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, BootReceiver.class));
    }

    @Test
    public void startSchedulesTheDailyAlarmOnlyWhileNotificationsAreOn() {
        ServiceHost.start(new Intent(app, MainActivity.class));
        assertEquals(1, alarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().get(0);
        // One RTC alarm repeating daily at 06:30 local time, always in the future: once 06:30 has
        // passed today, the trigger falls on the next day.
        assertEquals(AlarmManager.RTC, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, bootReceiverState());

        // With notifications off, a second start cancels the alarm and disables the boot receiver.
        new AppPreferences(app).setShowNotification(false);
        ServiceHost.start(new Intent(app, MainActivity.class));
        assertEquals(0, alarms().size());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, bootReceiverState());

        // Calling onReceive directly skips the system's component-state check, so the receiver
        // runs and schedules the alarm again.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(1, alarms().size());
    }

    @Test
    public void alarmLoadsAChapterThenPostsItsStoryOfTheDay() throws Exception {
        // The receiver posts nothing at once; the chapter load it starts must finish first.
        new AlarmBroadcastReceiver().onReceive(app, new Intent());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());

        // After settle, the notification with tag "tag" and id 1 shows the title and description,
        // joined by " : ", of the story saved as story of the day. Its content intent reopens
        // MainActivity with that id in the storyId extra.
        ServiceHost.settle();
        String storyId = new AppPreferences(app).getStoryOfTheDay();
        Story story = new StoryRepository().getStory(storyId);
        Notification notification = shadowOf(manager).getNotification("tag", 1);
        assertEquals("आज की कहानी", shadowOf(notification).getContentTitle());
        assertEquals(story.getTitle() + " : " + story.getDescription(), shadowOf(notification).getContentText());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(storyId, opens.getStringExtra("storyId"));
    }
}

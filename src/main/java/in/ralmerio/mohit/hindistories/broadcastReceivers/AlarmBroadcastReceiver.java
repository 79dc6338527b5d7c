/*
 * Each alarm broadcast picks a random chapter from StoryIndex, strips the "रामायण-" prefix, and
 * asks a fresh StoryRepository for that chapter's stories. If stories are already there, a "story
 * of the day" notification is posted at once. If not, the receiver registers itself with
 * StoryLoadingService as a LoadCallback and starts loading that chapter, then posts the
 * notification from onChapterLoaded when the matching index comes back. The fields carry the
 * chosen chapter, the context and the helpers from onReceive to the callback, so onReceive must
 * run first.
 */
package in.ralmerio.mohit.hindistories.broadcastReceivers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import in.ralmerio.mohit.hindistories.activities.MainActivity;
import in.ralmerio.mohit.hindistories.d.AppPreferences;
import in.ralmerio.mohit.hindistories.d.StoryRepository;
import in.ralmerio.mohit.hindistories.d.StoryIndex;
import in.ralmerio.mohit.hindistories.e.LoadCallback;
import in.ralmerio.mohit.hindistories.g.Story;
import in.ralmerio.mohit.hindistories.services.StoryLoadingService;
import in.ralmerio.mohit.hindistories.util.AnalyticsHelper;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

import java.util.List;

@SuppressWarnings("SpellCheckingInspection")
public class AlarmBroadcastReceiver extends BroadcastReceiver implements LoadCallback {

    private String chapterName;
    private Context context;
    private int mChapterIndex;
    private StoryRepository storyRepository;
    private AppPreferences preferences;

    /**
     * Requires a non-empty story list for chapterName, since an empty list would make
     * stories.get(0) throw; onReceive only calls it after stories exist or the chapter has loaded.
     */
    private void showStoryNotification() {
        List<Story> stories = storyRepository.getStories(chapterName, false);
        // Math.random() is in [0, 1), so the index runs from 0 to size minus 1; with 5 stories,
        // 0.99 * 5 = 4.95 truncates to 4.
        int index = (int) (Math.random() * stories.size());
        Story story = stories.get(index);

        preferences.setStoryOfTheDay(story.getId());
        String title = context.getString(R.string.story_of_the_day);
        String description = story.getDescription();

        // The from_html resource flag decides whether the description holds HTML markup that must
        // be reduced to plain text before display.
        if (context.getResources().getBoolean(R.bool.from_html)) {
            //noinspection deprecation
            description = Html.fromHtml(description, null, null).toString();
        }

        String bigText = story.getTitle() + " : " + description;

        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //noinspection SpellCheckingInspection
        notificationIntent.putExtra("storyId", story.getId());
        // Using the story id as the action makes each intent differ under Intent.filterEquals, so
        // getActivity with request code 0 does not hand back an earlier PendingIntent still
        // carrying another storyId extra.
        notificationIntent.setAction(story.getId());
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, context.getString(R.string.channel_id))
                        .setSmallIcon(R.mipmap.ic_launcher);

        Bitmap largeIconBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher);

        if (largeIconBitmap != null) {
            mBuilder.setLargeIcon(largeIconBitmap);
        }

        mBuilder.setContentTitle(title)
                .setContentText(bigText)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // With a fixed tag and id, each new story notification replaces the previous one instead
        // of stacking.
        notificationManager.notify("tag", 1, mBuilder.build());
        AnalyticsHelper.logSelectContent("Notification Display");
    }

    @Override
    public void onChapterLoaded(int chapterIndex) {
        // Loads finished for other chapters are ignored. Resetting to -1 afterwards keeps a
        // repeated callback for the same index from posting a second notification.
        if (chapterIndex == mChapterIndex) {
            StoryLoadingService.removeLoadCallback(this);
            showStoryNotification();
            mChapterIndex = -1;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;

        // The chapter is chosen with the same truncation as the story; its list index doubles as
        // the chapter number passed to the loading service.
        List<String> chapterNames = StoryIndex.getChapterNames();
        int index = (int) (Math.random() * chapterNames.size());
        mChapterIndex = index;
        String chapterFile = chapterNames.get(index);

        // Names without the prefix pass through unchanged; the stripped name is what both
        // repository lookups use.
        chapterFile = chapterFile.replace("रामायण-", "");
        chapterName = chapterFile;

        storyRepository = new StoryRepository();
        preferences = new AppPreferences(context);

        List<Story> stories = storyRepository.getStories(chapterFile, false);
        if (stories.size() == 0) {
            // Load the chapter first; the notification is shown once it arrives
            StoryLoadingService.addLoadCallback(this);
            // The "chapter" extra carries the same index that onChapterLoaded later compares
            // against.
            Intent i = new Intent();
            i.putExtra("chapter", mChapterIndex);
            StoryLoadingService.startLoading(context, i);
        } else {
            showStoryNotification();
        }
    }
}

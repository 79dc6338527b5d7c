/*
 * Drives the app through Robolectric to check two screens: the progress report opened from the
 * navigation drawer, and the other-apps grid on the second home page. Chapters are put into
 * storage through ServiceHost, and stories are marked read through StoryRepository before the
 * report is opened, so the report is built from those stored counts. The main looper is idled
 * after each UI action so that pending fragment transactions and adapter updates run before any
 * view is read.
 */
package in.ralmerio.mohit.hindistories.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import at.grabner.circleprogress.CircleProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import in.ralmerio.mohit.hindistories.activities.MainActivity;
import in.ralmerio.mohit.hindistories.d.StoryRepository;
import in.ralmerio.mohit.hindistories.g.Story;
import in.ralmerio.mohit.hindistories.services.ServiceHost;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

@RunWith(RobolectricTestRunner.class)
public class ProgressAndOtherAppsTest {

    /**
     * Launches MainActivity through ServiceHost and returns the started activity for the test to
     * inspect.
     */
    private static MainActivity start() {
        return ServiceHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Marks one story read by loading it, setting its read status to 1 and writing it back. The
     * story must already be stored, because the result of getStory is used without a null check.
     */
    private static void read(String id) {
        StoryRepository repository = new StoryRepository();
        Story story = repository.getStory(id);
        story.setReadStatus(1);
        repository.updateStory(story);
    }

    /**
     * Clicks the second drawer entry and idles so the transaction commits. Then it returns the
     * progress list from the fragment ServiceHost reports as pushed.
     */
    private static RecyclerView openProgress(MainActivity activity) {
        ((ListView) activity.findViewById(R.id.drawer_list)).performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return ServiceHost.pushed(activity).getView().findViewById(R.id.progressRecyclerView);
    }

    /**
     * Row 0 of the list is the overall header, so chapter n sits at adapter position n + 1. That
     * row must already be laid out, or the view holder lookup returns null and the call fails.
     */
    private static int bar(RecyclerView rows, int chapter) {
        return ((ProgressBar) rows.findViewHolderForAdapterPosition(chapter + 1).itemView
                .findViewById(R.id.chapterProgress)).getProgress();
    }

    @Test
    public void progressReportShowsOverallAndChapterShares() {
        ServiceHost.loadChapters(2);
        read("chaturai-1");
        MainActivity activity = start();
        RecyclerView rows = openProgress(activity);

        assertEquals("प्रगति रिपोर्ट", activity.getSupportActionBar().getTitle());
        // One header row plus one row per chapter, so three chapters give four items.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals(14f, ((CircleProgressView) rows.findViewById(R.id.overallProgress)).getValue(), 0f);
        assertEquals("दोस्ती - साथ निभाने की कहानियाँ",
                ((TextView) rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.chapterName)).getText());
        // 33 here and 66 after a second read match a three-story chapter whose share is cut down
        // to a whole number: two thirds gives 66, not 67.
        assertEquals(33, bar(rows, 0));
        assertEquals(0, bar(rows, 1));
        assertEquals(0, bar(rows, 2)); // not loaded: no stories, no division by zero

        read("chaturai-2");
        read("dosti-1");
        // Going back and opening the report again builds it afresh, so the three reads are
        // counted.
        activity.onBackPressed();
        rows = openProgress(activity);
        assertEquals(42f, ((CircleProgressView) rows.findViewById(R.id.overallProgress)).getValue(), 0f);
        assertEquals(66, bar(rows, 0));
        // One of the second chapter's two stories is read, which gives 50.
        assertEquals(50, bar(rows, 1));
    }

    @Test
    public void otherAppsOpenInACustomTabTheBrowserOrThePlayStore() {
        MainActivity activity = start();
        ViewPager home = activity.findViewById(R.id.home_pager);
        RecyclerView grid = activity.findViewById(R.id.other_apps_recycler_view);
        // The adapter is kept before switching pages so the test can show that the grid gets a new
        // adapter once its page is selected.
        RecyclerView.Adapter before = grid.getAdapter();
        home.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, grid.getAdapter());
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("सुविचार", ((TextView) grid.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.app_name_text_view)).getText());

        String[] expected = {"https://example.com/hindi-poems", "https://example.com/quotes",
                "https://play.google.com/store/apps/details?id=com.example.riddles"};
        // Each of the three tiles must fire an ACTION_VIEW intent for its own URL. Only the first
        // carries the custom-tabs session extra; the other two open as plain view intents, the
        // last one a Play Store link.
        for (int i = 0; i < 3; i++) {
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(expected[i], opened.getDataString());
            assertEquals(i == 0, opened.hasExtra("android.support.customtabs.extra.SESSION"));
        }
    }
}

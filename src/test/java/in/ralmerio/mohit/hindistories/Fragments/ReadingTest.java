/*
 * Exercises the reading flow of MainActivity under Robolectric: opening a chapter from the chapter
 * grid, opening a story from its list, the bookmark and share actions, the drawer's
 * story-of-the-day entry, a launch intent carrying a story id, and backing out to home. Helpers
 * locate the chapter grid fragment, the pager pushed by ServiceHost and its page fragments, then
 * read bound rows from lists and recycler views. ServiceHost.loadChapters decides what is in
 * storage before launch, and ServiceHost.settle lets loading started by the app finish. Every UI
 * action is followed by idling the main looper.
 */
package in.ralmerio.mohit.hindistories.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.ShareIntents;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import in.ralmerio.mohit.hindistories.activities.MainActivity;
import in.ralmerio.mohit.hindistories.d.AppPreferences;
import in.ralmerio.mohit.hindistories.d.StoryRepository;
import in.ralmerio.mohit.hindistories.services.ServiceHost;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /**
     * Set by each test, or by openStory, before the helpers are used; every helper reads its
     * fragments from it.
     */
    private MainActivity activity;

    private static Intent launch() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the grid item at that position in each attached ChapterListFragment, passing the
     * position as the id too. It then idles so the pager that the click pushes is committed before
     * anything reads it.
     */
    private void openChapter(int chapter) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChapterListFragment) {
                ((GridView) fragment.getView()).performItemClick(null, chapter, chapter);
            }
        }
        idle();
    }

    /** The page fragment of the pushed pager at that position. */
    private Fragment page(int position) {
        // FragmentPagerAdapter tags each page fragment it adds as android:switcher:<pager
        // id>:<position>. The lookup therefore finds a page only after the pager has created it.
        return ServiceHost.pushed(activity).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.storyViewPager + ":" + position);
    }

    private View pushedView(int id) {
        return ServiceHost.pushed(activity).getView().findViewById(id);
    }

    /**
     * The pager position and the chapter index are the same number, so page n holds the story list
     * of chapter n.
     */
    private ListView storyList(int chapter) {
        return page(chapter).getView().findViewById(R.id.storyList);
    }

    /**
     * Three chapters are loaded before launch so the tapped chapter's list is already filled. The
     * test then taps the story at that position in the list.
     */
    private void openStory(int chapter, int position) {
        ServiceHost.loadChapters(3);
        activity = ServiceHost.start(launch());
        openChapter(chapter);
        storyList(chapter).performItemClick(null, position, position);
        idle();
    }

    /**
     * Collects the text of every adapter position of the story's recycler view. Each position must
     * be laid out; otherwise findViewHolderForAdapterPosition returns null and the call fails.
     */
    private static List<String> rows(Fragment storyFragment) {
        RecyclerView recyclerView = storyFragment.getView().findViewById(R.id.story_text_recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
            rows.add(((TextView) recyclerView.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }
        return rows;
    }

    @Test
    public void chapterTapOpensItsPageAndAnEmptyChapterLoadsFromAssets() {
        // No chapters are loaded here, so the tapped chapter's story list starts empty.
        activity = ServiceHost.start(launch());
        openChapter(1);

        // Tapping chapter 1 opens the pushed pager on page 1, not on the first tab.
        assertEquals(1, ((ViewPager) pushedView(R.id.storyViewPager)).getCurrentItem());
        TabLayout tabs = (TabLayout) pushedView(R.id.sliding_tabs);
        assertEquals("चतुराई", tabs.getTabAt(0).getText().toString().trim());
        assertEquals("दोस्ती", tabs.getTabAt(1).getText().toString().trim());
        assertEquals(0, storyList(1).getAdapter().getCount());

        // settle lets the chapter loading run to completion. The open list then shows both stories
        // without a second tap.
        ServiceHost.settle();
        assertEquals(2, storyList(1).getAdapter().getCount());
        assertEquals("कबूतर और चींटी", storyList(1).getAdapter().getItem(0));
    }

    @Test
    public void aLoadedChapterListsAtOnceWithoutLoading() {
        ServiceHost.loadChapters(3);
        activity = ServiceHost.start(launch());
        openChapter(2);

        assertEquals("कछुआ और खरगोश", storyList(2).getAdapter().getItem(0));
        // No service start is recorded, so a chapter already in storage is listed without any
        // loading request.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void storyTapOpensThePagerOnThatStoryAndReadsIt() {
        openStory(0, 1);

        assertTrue(ServiceHost.pushed(activity) instanceof StoryPagerFragment2);
        assertEquals("चतुराई - बुद्धि से जीती बाज़ी", activity.getSupportActionBar().getTitle());
        assertEquals(1, ((ViewPager) pushedView(R.id.storyViewPager)).getCurrentItem());
        assertEquals("खरगोश और शेर", ((TabLayout) pushedView(R.id.sliding_tabs)).getTabAt(1).getText().toString().trim());
        // Five rows are bound, and the last one is the story's closing lesson line.
        List<String> rows = rows(page(1));
        assertEquals(5, rows.size());
        assertEquals("सीख: बुद्धि बल से बड़ी है।", rows.get(4));
        // Opening a story marks only the tapped story read and records it as the last read story.
        assertEquals(1, new StoryRepository().getStory("chaturai-2").getReadStatus());
        assertEquals(0, new StoryRepository().getStory("chaturai-1").getReadStatus());
        assertEquals("chaturai-2", new AppPreferences(activity).getLastReadStory());
    }

    @Test
    public void bookmarkItemTogglesTheStoredBookmark() {
        openStory(1, 0);

        // Each click on the bookmark item flips the stored value: positive after the first click,
        // zero after the second, with a matching toast each time.
        shadowOf(activity).clickMenuItem(R.id.action_bookmark);
        idle();
        assertEquals("बुकमार्क जोड़ा गया", ShadowToast.getTextOfLatestToast());
        assertTrue(new StoryRepository().getStory("dosti-1").getBookmarkValue() > 0);

        shadowOf(activity).clickMenuItem(R.id.action_bookmark);
        idle();
        assertEquals("बुकमार्क हटाया गया", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new StoryRepository().getStory("dosti-1").getBookmarkValue());
    }

    @Test
    public void shareIntentHoldsTextFooterSuffixAndUrl() {
        openStory(2, 1);

        // ShareIntents.last gives the share intent prepared for the open story. Its text must
        // start with the story's first line and end with a title-and-author footer followed by a
        // line linking to more stories.
        String shared = ShareIntents.last(activity).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.startsWith("एक कुत्ते को रोटी मिली।"));
        assertTrue(shared.endsWith("\n\n~ लालची कुत्ता - लोककथा\n\nऐसी और कहानियाँ पढ़ें: https://example.com/hindi-stories"));
    }

    @Test
    public void drawerOpensTheStoryOfTheDayOrSaysThereIsNone() {
        activity = ServiceHost.start(launch());
        ((ListView) activity.findViewById(R.id.drawer_list)).performItemClick(null, 0, 0);
        // With nothing loaded and no story of the day saved, the drawer's first entry pushes no
        // screen and only shows a toast.
        idle();
        assertNull(ServiceHost.pushed(activity));
        assertEquals("आज की कहानी अभी नहीं आई है", ShadowToast.getTextOfLatestToast());

        // Once chapters are stored and a story id is saved as story of the day, the same entry
        // opens that story under the story-of-the-day title. The story's last row is its
        // title-and-author line.
        ServiceHost.loadChapters(3);
        new AppPreferences(activity).setStoryOfTheDay("dosti-2");
        ((ListView) activity.findViewById(R.id.drawer_list)).performItemClick(null, 0, 0);
        idle();
        List<String> rows = rows(ServiceHost.pushed(activity));
        assertEquals("दो मित्र और भालू - लोककथा", rows.get(rows.size() - 1));
        assertEquals("आज की कहानी", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void notificationIntentOpensItsStory() {
        ServiceHost.loadChapters(3);
        // The storyId extra on the launch intent opens that story straight away. The daily
        // notification puts the same extra on its intent.
        activity = ServiceHost.start(launch().putExtra("storyId", "seekh-1"));

        List<String> rows = rows(ServiceHost.pushed(activity));
        assertEquals("खरगोश को अपनी तेज़ चाल पर घमंड था।", rows.get(0));
        assertEquals("कछुआ और खरगोश - लोककथा", rows.get(rows.size() - 1));
        assertEquals("आज की कहानी", activity.getSupportActionBar().getTitle());
        // Unlike a tap in the list, opening a story from the launch intent does not change the
        // stored last read story.
        assertEquals("", new AppPreferences(activity).getLastReadStory());
    }

    @Test
    public void backReturnsScreenByScreenToAWorkingHome() {
        openStory(0, 0);
        DrawerLayout drawer = activity.getDrawerLayout();
        // While a story is pushed, the drawer is locked closed.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.START));

        // Back first returns to the chapter pager, then to home. At home the drawer unlocks, the
        // toggle shows the drawer indicator again and the app title returns.
        activity.onBackPressed();
        idle();
        assertTrue(ServiceHost.pushed(activity) instanceof ChapterListFragment.ChapterPagerFragment);
        activity.onBackPressed();
        idle();
        assertNull(ServiceHost.pushed(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_content).getVisibility());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.START));
        assertTrue(activity.getDrawerToggle().isDrawerIndicatorEnabled());
        assertEquals("हिंदी कहानियाँ", activity.getSupportActionBar().getTitle());
    }
}

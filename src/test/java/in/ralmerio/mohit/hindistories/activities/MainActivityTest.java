/*
 * Launches MainActivity with nothing loaded and checks the home screen it starts on: a two-tab
 * pager showing its first page, a chapter grid built from the chapters shipped with the app, and
 * the app title in the action bar.
 */
package in.ralmerio.mohit.hindistories.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import in.ralmerio.mohit.hindistories.services.ServiceHost;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsToHomeWithTwoTabsAndTheShippedChapters() {
        MainActivity activity = ServiceHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        TabLayout tabs = activity.findViewById(R.id.home_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("अध्याय", tabs.getTabAt(0).getText().toString());
        assertEquals("और ऐप्स", tabs.getTabAt(1).getText().toString());
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.home_pager)).getCurrentItem());

        // The first child of the home pager is expected to be the chapter grid of page 0.
        GridView chapters = (GridView) ((ViewPager) activity.findViewById(R.id.home_pager)).getChildAt(0);
        // Three chapters are listed although the test loads none. The grid's titles therefore do
        // not depend on stored stories.
        assertEquals(3, chapters.getCount());
        assertEquals("चतुराई - बुद्धि से जीती बाज़ी", chapters.getItemAtPosition(0));
        assertEquals("हिंदी कहानियाँ", activity.getSupportActionBar().getTitle());
    }
}

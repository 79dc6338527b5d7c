package in.ralmerio.mohit.hindistories.activities;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.ralmerio.mohit.hindistories.services.ServiceHost;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        ServiceHost.setUpProviders();
    }

    @Test
    public void startsToHomeWithTwoTabsAndTheShippedChapters() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServiceHost.settle();

        TabLayout tabs = activity.findViewById(R.id.home_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("अध्याय", tabs.getTabAt(0).getText().toString());
        assertEquals("और ऐप्स", tabs.getTabAt(1).getText().toString());
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.home_pager)).getCurrentItem());

        GridView chapters = (GridView) ((ViewPager) activity.findViewById(R.id.home_pager)).getChildAt(0);
        assertEquals(3, chapters.getCount());
        assertEquals("चतुराई - बुद्धि से जीती बाज़ी", chapters.getItemAtPosition(0));
        assertEquals("हिंदी कहानियाँ", activity.getSupportActionBar().getTitle());
    }
}

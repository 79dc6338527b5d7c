package in.ralmerio.mohit.hindistories.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip over a ViewPager: one tab a page title, the current page selected.
 */
public class RecyclerTabLayout extends TabLayout {

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Delegates to TabLayout's setupWithViewPager. The tabs then follow the pager's adapter and
     * its page titles.
     */
    public void setUpWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
    }
}

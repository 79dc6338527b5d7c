/*
 * Supplies the two home tabs: a reading tab at position 0 and an other-apps tab at every other
 * position. Tab titles are read from string resources through the application-wide context.
 */
package in.ralmerio.mohit.hindistories.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import in.ralmerio.mohit.hindistories.Fragments.ChapterListFragment;
import in.ralmerio.mohit.hindistories.Fragments.OtherAppsFragment;
import in.ralmerio.mohit.hindistories.Fragments.StoryListFragment;
import in.ralmerio.mohit.hindistories.d.StoryIndex;
import in.ralmerio.mohit.hindistories.util.AppContext;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

public class HomePagerAdapter extends FragmentPagerAdapter {

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // A single chapter goes straight to its story list
            if (StoryIndex.getTitles().size() == 1) {
                // With exactly one title, a chapter list would hold a single entry, so chapter 0
                // is opened directly and flagged with isEntryPoint.
                Bundle bundle = new Bundle();
                bundle.putInt("chapter", 0);
                bundle.putBoolean("isEntryPoint", true);
                return StoryListFragment.newInstance(bundle);
            }
            return ChapterListFragment.newInstance(1);
        } else {
            return new OtherAppsFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return AppContext.getContext().getString(R.string.chapter);
        } else {
            return AppContext.getContext().getString(R.string.action_kavya_sangrah);
        }
    }

    @Override
    public int getCount() {
        // Fixed at two; getItem and getPageTitle treat every position other than 0 as the second
        // tab.
        return 2;
    }
}

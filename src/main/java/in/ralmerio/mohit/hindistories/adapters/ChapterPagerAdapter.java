/*
 * Pages through chapters, one StoryListFragment per page, with the page count fixed at
 * construction from the size of the chapter list.
 */
package in.ralmerio.mohit.hindistories.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import in.ralmerio.mohit.hindistories.Fragments.StoryListFragment;
import in.ralmerio.mohit.hindistories.d.StoryIndex;

import java.util.ArrayList;

public class ChapterPagerAdapter extends FragmentPagerAdapter {

    private int count = 0;

    public ChapterPagerAdapter(FragmentManager fm, ArrayList<String> allChapters) {
        super(fm);
        count = allChapters.size();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // The page index doubles as the chapter index, which the list fragment reads under the
        // "chapter" key.
        bundle.putInt("chapter", position);
        return StoryListFragment.newInstance(bundle);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from StoryIndex, not from the constructor's list. Only the text before the
        // first " - " is kept, so "Intro - Part" becomes "Intro". The first tab gets ten leading
        // spaces, the others four, and every tab gets four trailing spaces.
        String title = StoryIndex.getTitles().get(position);
        String prefix = position == 0 ? "          " : "    ";
        String postfix = "    ";
        if (title.contains(" - ")) {
            title = title.split(" - ")[0];
        }
        return prefix + title + postfix;
    }
}

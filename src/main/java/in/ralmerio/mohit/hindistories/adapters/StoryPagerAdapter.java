/*
 * Pages through the stories of one chapter, building a StoryFragment for each story id and
 * labelling tabs with padded titles.
 */
package in.ralmerio.mohit.hindistories.adapters;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import in.ralmerio.mohit.hindistories.Fragments.StoryFragment;

import java.util.ArrayList;

public class StoryPagerAdapter extends FragmentPagerAdapter {
    /**
     * Static, so it is shared by every instance. Each construction overwrites it with the newest
     * chapter's story count, and getCount reads it.
     */
    public static int storyCount = 0;
    private ArrayList<String> storyIds;
    private ArrayList<String> titles;

    public StoryPagerAdapter(FragmentManager fm,
                             ArrayList<String> chapterStories,
                             int chapterPosition,
                             ArrayList<String> storyIds) {
        super(fm);
        storyCount = chapterStories.size();
        titles = chapterStories;
        this.storyIds = storyIds;
    }

    @Override
    public StoryFragment getItem(int position) {
        Bundle bundle = new Bundle();
        // storyIds and the titles list are indexed by the same position, so storyIds needs at
        // least as many entries as there are titles.
        bundle.putString("storyId", storyIds.get(position));
        return StoryFragment.newInstance(bundle);
    }

    @Override
    public int getCount() {
        return storyCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String prefix = position == 0 ? "          " : "    ";
        String postfix = "    ";
        String title = titles.get(position);

        return prefix + title + postfix;
    }
}

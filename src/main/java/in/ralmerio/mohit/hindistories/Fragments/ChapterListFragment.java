/*
 * Shows the chapter names in a grid whose column count comes from the fragment's arguments, and
 * pushes a ChapterPagerFragment through MainActivity.showFragmentWithAd when a cell is tapped. The
 * tapped grid position becomes that pager's "chapter" argument. The pager builds a ViewPager of
 * chapter pages titled by StoryIndex.getTitles(), opens it at that index and links the tab strip
 * to it. A grid position can serve as a page index because getTitles() returns the same list as
 * getChapterNames(), in the same order.
 */
package in.ralmerio.mohit.hindistories.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import in.ralmerio.mohit.hindistories.activities.MainActivity;
import in.ralmerio.mohit.hindistories.adapters.ChapterPagerAdapter;
import in.ralmerio.mohit.hindistories.adapters.ThemedArrayAdapter;
import in.ralmerio.mohit.hindistories.d.StoryIndex;
import in.ralmerio.mohit.hindistories.tablayout.RecyclerTabLayout;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

/**
 * The chapters in a grid; a tap opens the chapter pager at that chapter.
 */
public class ChapterListFragment extends Fragment {

    /**
     * The column count goes into the arguments rather than a field, so the framework hands it back
     * when it recreates the fragment from saved state.
     */
    public static ChapterListFragment newInstance(int columnCount) {
        Bundle args = new Bundle();
        args.putInt("columnCount", columnCount);
        ChapterListFragment fragment = new ChapterListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = new GridView(getContext());
        // Relies on newInstance having set the arguments; a fragment built with the bare
        // constructor has none, and getArguments() would return null here.
        grid.setNumColumns(getArguments().getInt("columnCount"));
        grid.setAdapter(new ThemedArrayAdapter(getContext(), R.layout.list_item,
                R.id.list_item_content_textView, StoryIndex.getChapterNames()));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle args = new Bundle();
                // The grid position is the chapter's index in the chapter_names array, which is
                // also its page index in the pager. For example, the third cell gives 2.
                args.putInt("chapter", position);
                ChapterPagerFragment pager = new ChapterPagerFragment();
                pager.setArguments(args);
                ((MainActivity) getActivity()).showFragmentWithAd(pager);
            }
        });
        return grid;
    }

    /**
     * Every chapter's story list as a page, with the chapters' short titles as tabs.
     */
    public static class ChapterPagerFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(R.layout.fragment_story_view_pager, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            ViewPager viewPager = view.findViewById(R.id.storyViewPager);
            // The pages are nested fragments, so they use the child fragment manager. The adapter
            // must be set before setCurrentItem, or the pager has no pages to move to.
            viewPager.setAdapter(new ChapterPagerAdapter(getChildFragmentManager(), StoryIndex.getTitles()));
            viewPager.setCurrentItem(getArguments().getInt("chapter"));
            ((RecyclerTabLayout) view.findViewById(R.id.sliding_tabs)).setUpWithViewPager(viewPager);
        }
    }
}

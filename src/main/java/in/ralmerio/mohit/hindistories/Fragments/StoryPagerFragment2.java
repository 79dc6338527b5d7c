/*
 * Pages through the stories of one chapter. It takes titles, ids, the chapter index and a start
 * position from its arguments and hands them to StoryPagerAdapter on the child fragment manager.
 * On each view creation it registers itself as the activity's current fragment and resets the
 * chapters title before inflating. While pages scroll, the action bar shows the up arrow and the
 * chapter's name, looked up by index in StoryIndex. The tab indicator is tied to the pager after
 * the start page is set.
 */
package in.ralmerio.mohit.hindistories.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import in.ralmerio.mohit.hindistories.activities.MainActivity;
import in.ralmerio.mohit.hindistories.adapters.StoryPagerAdapter;
import in.ralmerio.mohit.hindistories.d.StoryIndex;
import in.ralmerio.mohit.hindistories.tablayout.RecyclerTabLayout;
import in.ralmerio.mohit.hindistories.util.AttrUtils;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

import java.util.ArrayList;

public class StoryPagerFragment2 extends Fragment {
    private RecyclerTabLayout indicator;
    private ViewPager viewPager;
    private ArrayList<String> storyIds;
    private MainActivity activity;

    public static StoryPagerFragment2 newInstance(Bundle args) {
        StoryPagerFragment2 fragment = new StoryPagerFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    public StoryPagerFragment2() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AttrUtils.dpToPx(context, 48.0F);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity)getActivity();
        // Read once here and reused when the adapter is built in onViewCreated.
        storyIds = getArguments().getStringArrayList("storyIds");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView runs again when the fragment returns from the back stack, so these activity
        // calls repeat each time.
        activity.setCurrentFragment(this);
        activity.resetChaptersTitle(1);
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_story_view_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.storyViewPager);
        // The child fragment manager keeps the page fragments nested under this fragment instead
        // of the activity's manager.
        StoryPagerAdapter adapter = new StoryPagerAdapter(getChildFragmentManager(),
                getArguments().getStringArrayList("stories"), getArguments().getInt("chapter"), storyIds);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The up arrow and title are reapplied on every scroll callback, not once.
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                String title = StoryIndex.getChapterNames().get(getArguments().getInt("chapter"));
                activity.setActionBarTitle(title);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The start page is set after the adapter is attached, so the position refers to its
        // pages, and before the indicator is linked.
        viewPager.setCurrentItem(getArguments().getInt("position"));

        indicator = view.findViewById(R.id.sliding_tabs);
        indicator.setUpWithViewPager(viewPager);
    }
}

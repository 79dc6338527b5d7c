/*
 * Lists the story titles of one chapter and opens a tapped story in StoryPagerFragment2. The
 * chapter is chosen by the chapter argument, used as an index into StoryIndex's chapter names.
 * Titles and ids are read from StoryIndex on attach. If the title list is empty when the fragment
 * resumes, it registers as a load callback and starts StoryLoadingService for that chapter. When
 * onChapterLoaded reports the same chapter, the lists are reloaded and a new adapter is set on the
 * main thread, and the callback is removed again in onPause.
 */
package in.ralmerio.mohit.hindistories.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import in.ralmerio.mohit.hindistories.activities.MainActivity;
import in.ralmerio.mohit.hindistories.adapters.ThemedArrayAdapter;
import in.ralmerio.mohit.hindistories.d.StoryIndex;
import in.ralmerio.mohit.hindistories.e.LoadCallback;
import in.ralmerio.mohit.hindistories.services.StoryLoadingService;
import in.ralmerio.mohit.hindistories.util.AnalyticsHelper;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

import java.util.ArrayList;

public class StoryListFragment extends Fragment implements LoadCallback
{
	private Bundle arguments;
	private ArrayList<String> storyTitles;
	private ArrayList<String> storyIds;
	private ListView listView;
	private ThemedArrayAdapter adapter;
	private View emptyView;
	private MainActivity activity;

	private void loadStories() {
		// The chapter argument picks a chapter name, and that name keys both lookups. The pager
		// receives both lists with a single tapped position, so titles and ids come from the same
		// chapter.
		String chapterName = StoryIndex.getChapterNames().get(arguments.getInt("chapter"));
		this.storyIds = StoryIndex.getStoryIds(chapterName);
		this.storyTitles = StoryIndex.getStoryTitles(chapterName);
	}

	public static StoryListFragment newInstance(Bundle args)
	{
		StoryListFragment fragment = new StoryListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public StoryListFragment()
	{
		// Required empty public constructor
	}

	@Override
	public void onChapterLoaded(int chapterIndex)
	{
		// Load notices for any other chapter are ignored.
		if(chapterIndex == arguments.getInt("chapter")) {
			loadStories();

			// The list view is updated through the main looper because this notice may arrive off
			// the UI thread.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					adapter = new ThemedArrayAdapter(activity, R.layout.list_item, R.id.list_item_content_textView, storyTitles);
					listView.setAdapter(adapter);
				}
			});
		}
	}

	@Override public void onAttach(Context context)
	{
		super.onAttach(context);
		arguments = getArguments();
		activity = (MainActivity)getActivity();
		// Loaded on attach, before onResume builds the first adapter from storyTitles.
		loadStories();
	}

	@Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
        super.onCreateOptionsMenu(menu, inflater);
        if (!isVisible()) {
            return;
        }

		AnalyticsHelper.logScreen(activity,"Stories List Screen");
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Enabling the options menu is what makes onCreateOptionsMenu run, where the screen view
		// is logged.
		setHasOptionsMenu(true);
		return inflater.inflate(R.layout.fragment_story_list, container, false);
	}

	@Override
	public void onPause() {
		super.onPause();
		StoryLoadingService.removeLoadCallback(this);
	}

	@Override public void onResume()
	{
		super.onResume();
		// The adapter and click listener are rebuilt on every resume from the current lists. The
		// listView and emptyView used here were set in onViewCreated, which runs earlier.
		adapter = new ThemedArrayAdapter(activity, R.layout.list_item, R.id.list_item_content_textView,
		        storyTitles);
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override public void onItemClick(AdapterView<?> parent, final View view, int position,
					long id)
			{

				Bundle args = new Bundle();
                args.putStringArrayList("stories", storyTitles);
                args.putStringArrayList("storyIds", storyIds);
                args.putInt("chapter", arguments.getInt("chapter"));
                // The pager gets the whole chapter's titles and ids plus the tapped index as its
                // start page.
                args.putInt("position", position);

                activity.showFragmentWithAd(StoryPagerFragment2.newInstance(args));
			}
		});

        // A load starts only when no titles are present. The callback added here is removed in
        // onPause.
        if(storyTitles.size() == 0) {
            StoryLoadingService.addLoadCallback(this);

            Intent intent = new Intent();
            intent.putExtra("chapter", arguments.getInt("chapter"));
            StoryLoadingService.startLoading(getActivity(), intent);
        }
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Unless the fragment is marked as the entry point, the drawer is locked closed and its
		// toggle indicator is hidden.
		if (!arguments.getBoolean("isEntryPoint", false))
		{
			activity.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			activity.getDrawerToggle().setDrawerIndicatorEnabled(false);
		}

		emptyView = view.findViewById(R.id.emptyViewStoryList);
		listView = view.findViewById(R.id.storyList);
	}
}

/*
 * Shows one story, looked up by the storyId argument, as a list of paragraphs, and handles its
 * bookmark, sharing, dictionary lookups and saved scroll position. The story's bookmark value is
 * its bookmark state. onPrepareOptionsMenu caches that state in bookmarked, and
 * onOptionsItemSelected flips it, saves it through the repository, and invalidates the menu so the
 * icon is redrawn. Menu callbacks do nothing while the fragment isn't visible. The source argument
 * decides whether the drawer is locked, whether an attribution line is appended, and whether this
 * story is recorded as the last read story, whose first visible paragraph is saved on pause and
 * restored when the view is rebuilt.
 */
package in.ralmerio.mohit.hindistories.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import in.ralmerio.mohit.hindistories.activities.MainActivity;
import in.ralmerio.mohit.hindistories.adapters.ParagraphAdapter;
import in.ralmerio.mohit.hindistories.d.AppPreferences;
import in.ralmerio.mohit.hindistories.d.ReadingProgress;
import in.ralmerio.mohit.hindistories.d.StoryRepository;
import in.ralmerio.mohit.hindistories.e.StoryClickListener;
import in.ralmerio.mohit.hindistories.g.Story;
import in.ralmerio.mohit.hindistories.util.AdManager;
import in.ralmerio.mohit.hindistories.util.AnalyticsHelper;
import in.ralmerio.mohit.hindistories.util.AppFlags;
import in.ralmerio.mohit.hindistories.util.HtmlImageGetter;
import in.ralmerio.mohit.hindistories.util.RemoteConfig;
import in.ralmerio.mohit.hindistories.util.v.DictionaryCallback;
import in.ralmerio.mohit.hindistories.util.v.DictionaryHelper;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

public class StoryFragment extends Fragment implements StoryClickListener
{
	private ReadingProgress storyRepository;
	private Story story;
	private AppPreferences appPrefs;
	private boolean fromDrawer, fromNotification;

	/**
	 * When true, the story text is run through Html.fromHtml before sharing, so only its plain
	 * text is sent.
	 */
	private boolean htmlEnabled = false;
	private MainActivity activity;
	/**
	 * Set from the story's bookmark value in onPrepareOptionsMenu and read when the bookmark item
	 * is tapped.
	 */
	private Boolean bookmarked;
	private RecyclerView recyclerView;

	/**
	 * True for any positive bookmark value, false for 0 or below.
	 */
	private boolean hasContent(Story story)
	{
		return story.getBookmarkValue() > 0;
	}

	private Intent createShareIntent(){
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");

		String text = story.getText();
		String title = story.getTitle();
		// The title goes into the footer only when the text doesn't already start with it. For
		// example, title "Truth" with text "Truth\n..." gives a footer starting "\n\n~  - " plus
		// the author, with the title left out.
		String preTitle = (text.startsWith(title) ? "" : title);
		String footer = "\n\n~ "+preTitle+" - " + story.getAuthor() + "\n\n" + getString(R.string.story_share_suffux) + " " + RemoteConfig.getOneClickUrl();

		// The title check and the footer use the raw text, and the footer is appended after any
		// HTML conversion of the body.
		if (htmlEnabled) {
			Spanned spanned = Html.fromHtml(text, new HtmlImageGetter(), null);
			text = spanned.toString();
		}

		shareIntent.putExtra(Intent.EXTRA_TEXT, text + footer);

		return shareIntent;
	}

	public static StoryFragment newInstance(Bundle args)
	{
		StoryFragment fragment = new StoryFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void setBookmarked(boolean newState)
	{
		// Bookmarking stores the preference's next bookmark value; removing stores 0, which
		// hasContent reads as unbookmarked.
		story.setBookmarkValue(newState ? appPrefs.incrementBookmark() : 0);
		storyRepository.updateStory(story);
	}

	private void showBookmarkToast(final boolean bookmarkAdded)
	{
		String msg = bookmarkAdded ? getString(R.string.poem_bookmarked_msg) : getString(R.string.poem_unmarked_msg);

		Toast.makeText(getActivity(),
				msg,
				Toast.LENGTH_SHORT).show();
	}

	private void fetchDefinition(String text)
	{
		// A long toast stays up while the lookup runs, and each callback cancels it first.
		final Toast fetchDictToast = Toast.makeText(activity, R.string.fetching_definition, Toast.LENGTH_LONG);
		fetchDictToast.show();

		// Both callbacks post their view work to the main looper, so the lookup may call back on
		// another thread.
		DictionaryHelper.lookup(text, new DictionaryCallback() {
			@Override
			public void onError(final String errorMessage) {
				fetchDictToast.cancel();
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
					}
				});
			}

			@Override
			public void onSuccess(final String translation) {
				fetchDictToast.cancel();
				// Only the success path clears the helper's pending state, and an error leaves it
				// as it is.
				DictionaryHelper.clearPending();
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// No sheet is shown if no activity is held when the posted runnable
						// finally runs.
						if(activity != null) {
							BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
							View view = activity.getLayoutInflater().inflate(R.layout.translation_bottom_sheet, null);
							TextView transTextView = view.findViewById(R.id.translation_textview);
							transTextView.setText(translation);
							bottomSheetDialog.setContentView(view);
							bottomSheetDialog.show();
						}
					}
				});
			}
		}, true);
	}

	private void showUpgradeSheet(){
		final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
		View view = activity.getLayoutInflater().inflate(R.layout.upgrade_reward_bottm_sheet, null);

		Button upgradeBtn = view.findViewById(R.id.upgrade_button);
		upgradeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				bottomSheetDialog.dismiss();
				activity.launchPurchaseFlow();

				AnalyticsHelper.logSelectContent("Upgrade from bottom sheet");
			}
		});

		// Without a rewarded video ready, the whole reward row is hidden, leaving only the upgrade
		// button.
		if(AdManager.getInstance().hasRewardedVideo()) {
			Button rewardBtn = view.findViewById(R.id.reward_button);
			rewardBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					bottomSheetDialog.dismiss();
					AdManager.getInstance().showRewardedVideo();

					AnalyticsHelper.logSelectContent("Watch a rewarded video");
				}
			});
		} else {
			LinearLayout rewardLayout = view.findViewById(R.id.reward_layout);
			rewardLayout.setVisibility(View.GONE);
		}

		bottomSheetDialog.setContentView(view);
		bottomSheetDialog.show();

		AnalyticsHelper.logSelectContent("Present Upgrade or Reward Sheet");
	}
	@Override public void onTextSelected(String text) {
		// A selection is looked up when the dictionary is available. Otherwise, if ads are
		// allowed, the ads-allowed flag is cleared before the upgrade sheet appears, so later
		// selections show nothing until that flag is set again.
		if(DictionaryHelper.isAvailable()) {
			fetchDefinition(text);
		} else if(AppFlags.isAdsAllowed()) {
			AppFlags.setAdsAllowed(false);
			showUpgradeSheet();
		}
	}

	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		storyRepository = new StoryRepository();
		// The storyId argument is required. This one story instance is then changed in place by
		// the read-status and bookmark writes.
		story = storyRepository.getStory(getArguments().getString("storyId"));
		activity = (MainActivity) getActivity();
        appPrefs = new AppPreferences(activity);

		String source = getArguments().getString("source");

		// TextUtils.isEmpty covers null as well as an empty string before equals is called. Any
		// other source value leaves both flags false, which is the normal chapter-reading path.
		fromNotification = !TextUtils.isEmpty(source) && source.equals("notification");
		fromDrawer = !TextUtils.isEmpty(source) && source.equals("drawer");


		setHasOptionsMenu(true);
	}

	@Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
        super.onCreateOptionsMenu(menu, inflater);
        // An invisible instance adds no menu items and skips the read marking, logging and
        // last-read update below.
        if (!isVisible()) {
            return;
        }

		inflater.inflate(R.menu.menu_story, menu);

		// Get the ActionProvider for the new story share item
		ShareActionProvider mShareActionProvider =
				(ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_share));

		// The share intent is built once per menu creation from the story's current text.
		mShareActionProvider.setShareIntent(createShareIntent());
		mShareActionProvider.setOnShareTargetSelectedListener(new ShareActionProvider.OnShareTargetSelectedListener() {

			@Override
			public boolean onShareTargetSelected(ShareActionProvider provider, Intent intent) {
				AnalyticsHelper.logSelectContent("Share");
				// Returning false lets the provider launch the chosen share target itself.
				return false;
			}
		});

        // Mark this story as read
        story.setReadStatus(1);
        // This runs on every menu creation, so it is repeated each time the menu is rebuilt, for
        // example after a bookmark toggle invalidates it.
        storyRepository.updateStory(story);


        // Send Analytics
		AnalyticsHelper.logScreen(getActivity(), "Story Screen");

		// Update last opened story
        if(!fromNotification && !fromDrawer) {
            // Only stories opened in the normal way become the last read story that onViewCreated
            // and onPause work with.
            appPrefs.setLastReadStory(story.getId());
        }
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_story_optimized, container, false);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item)
	{
        if (!isVisible()) {
            return super.onOptionsItemSelected(item);
        }

		switch (item.getItemId())
		{
			case R.id.action_bookmark:
				// Tapping the item flips the state cached by the last onPrepareOptionsMenu.
				if (bookmarked)
				{
					setBookmarked(false);
					showBookmarkToast(false);
					AnalyticsHelper.logSelectContent("Bookmark Removed");
				}
				else
				{
					setBookmarked(true);
					showBookmarkToast(true);
					AnalyticsHelper.logSelectContent("Bookmark Added");
				}


				// Invalidating runs onPrepareOptionsMenu again, which re-reads the updated
				// bookmark value into bookmarked and swaps the icon.
				getActivity().supportInvalidateOptionsMenu();

				break;

			default:
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause()
	{
		super.onPause();

		// The position is saved only for the last read story opened in the normal way, so a drawer
		// or notification visit never overwrites it.
		if(story.getId().equals(appPrefs.getLastReadStory()) && !fromNotification && !fromDrawer) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (manager != null) {
                // The index of the topmost paragraph, at least partly visible, that onViewCreated
                // scrolls back to.
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                appPrefs.setLastFirstVisibleParaPosition(firstVisibleItemPosition);
            }
        }
	}

	@Override public void onPrepareOptionsMenu(Menu menu)
	{
        super.onPrepareOptionsMenu(menu);
        if (!isVisible()) {
            return;
        }

        MenuItem bookmarkMenuItem = menu.findItem(R.id.action_bookmark);
        bookmarked = hasContent(story);

        if (bookmarked)
        {
            bookmarkMenuItem.setIcon(R.drawable.ic_action_bookmark_done);
        }
        else {
            bookmarkMenuItem.setIcon(R.drawable.ic_action_bookmark);
        }
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		recyclerView = view.findViewById(R.id.story_text_recycler_view);

		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);

		// Every source except the drawer locks the drawer closed and turns off its toggle
		// indicator.
		if(!fromDrawer) {
			ActionBarDrawerToggle drawerToggle = activity.getDrawerToggle();
			activity.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			drawerToggle.setDrawerIndicatorEnabled(false);
		}

		String text = story.getText();
		// Drawer and notification openings append an attribution line to the shown text. For
		// example, title "A" with text not starting with "A" ends with "\n\nA - " and the author.
		if(fromDrawer || fromNotification) {
			activity.setActionBarTitle(getString(R.string.story_of_the_day));

			String preTitle = "";
            String title = story.getTitle();
            if(text.startsWith(title)) {
                preTitle = "";
            } else {
                preTitle = title;
            }
			text += "\n\n"+preTitle+" - " + story.getAuthor();
		}

		// Passing this as the StoryClickListener routes paragraph text selections to
		// onTextSelected.
		ParagraphAdapter adapter = new ParagraphAdapter(activity, text, this);
		recyclerView.setAdapter(adapter);

		// The restore happens whenever this story is the last read one, whatever the source, using
		// the position saved by onPause.
		if(story.getId().equals(appPrefs.getLastReadStory())) {
			recyclerView.scrollToPosition(appPrefs.getLastFirstVisibleParaPosition());
		}
	}
}

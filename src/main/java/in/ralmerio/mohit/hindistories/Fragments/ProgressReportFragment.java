/*
 * Displays reading progress as a vertical list by handing a StoryRepository, typed as
 * ReadingProgress, to ProgressAdapter. The host activity is cast to MainActivity in onCreate and
 * used later to set the action bar title and build the layout manager, so the fragment only works
 * inside a MainActivity. The screen view is logged once per onCreate.
 */
package in.ralmerio.mohit.hindistories.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.ralmerio.mohit.hindistories.activities.MainActivity;
import in.ralmerio.mohit.hindistories.adapters.ProgressAdapter;
import in.ralmerio.mohit.hindistories.d.ReadingProgress;
import in.ralmerio.mohit.hindistories.d.StoryRepository;
import in.ralmerio.mohit.hindistories.util.AnalyticsHelper;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

public class ProgressReportFragment extends Fragment
{
	/**
	 * Created in onCreate, before onViewCreated hands it to the adapter.
	 */
	ReadingProgress progressStore;
	MainActivity activity;

	private RecyclerView recyclerView;
	private RecyclerView.Adapter adapter;
	RecyclerView.LayoutManager layoutManager;

	/**
	 * The arguments are stored on the fragment but not read by it.
	 */
	public static ProgressReportFragment newInstance(Bundle args)
	{
		ProgressReportFragment fragment = new ProgressReportFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override public void onAttach(Context context)
	{
		super.onAttach(context);
	}

	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		progressStore = new StoryRepository();
		// The cast throws ClassCastException if the host is any other activity type.
		activity = (MainActivity) getActivity();
		AnalyticsHelper.logScreen(activity, "Progress Report Screen");
	}

	@Override public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_progress_report, container, false);
	}

	@Override public void onDetach()
	{
		super.onDetach();
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		activity.setActionBarTitle(getString(R.string.action_progress_report));

		recyclerView = view.findViewById(R.id.progressRecyclerView);

		layoutManager = new LinearLayoutManager(activity);
		recyclerView.setLayoutManager(layoutManager);

		// The adapter gets the repository itself and does its own reading of progress.
		adapter = new ProgressAdapter(progressStore);
		recyclerView.setAdapter(adapter);
	}
}

/*
 * Shows the app list from RemoteConfig.getOtherApps in a three-column grid and turns a tap on a
 * cell into an external open. The tapped cell's view tag is read as an index into that same list,
 * so the adapter and the click listener must agree on positions. A non-blank URL wins over the app
 * id: it opens in a custom tab or through UrlOpener depending on the item's flag, otherwise an app
 * id opens the Play Store, and each branch logs an analytics event. The fragment registers itself
 * with RemoteConfig as its refresh listener and rebuilds the grid's adapter whenever it is marked
 * visible, or through refreshIfEmpty when the current grid has no items.
 */
package in.ralmerio.mohit.hindistories.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.ralmerio.mohit.hindistories.adapters.AppGridAdapter;
import in.ralmerio.mohit.hindistories.e.RefreshListener;
import in.ralmerio.mohit.hindistories.g.AppItem;
import in.ralmerio.mohit.hindistories.util.AnalyticsHelper;
import in.ralmerio.mohit.hindistories.util.CustomTabsHelper;
import in.ralmerio.mohit.hindistories.util.RemoteConfig;
import in.ralmerio.mohit.hindistories.util.UrlOpener;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

public class OtherAppsFragment extends Fragment implements RefreshListener {

    private RecyclerView recyclerView;
    private AppGridAdapter adapter;

    public OtherAppsFragment() {
    }

    /**
     * Each call builds a fresh adapter over the current remote list with one shared click
     * listener. The listener looks the item up again at click time instead of capturing it, so the
     * tag index is resolved against whatever list getOtherApps returns at that moment.
     */
    private AppGridAdapter createAdapter(){
        AppGridAdapter adapter = new AppGridAdapter(RemoteConfig.getOtherApps(),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The tag is read as an Integer position into the remote-config list.
                        AppItem appItem = RemoteConfig.getOtherApps().get((Integer) view.getTag());
                        String url = appItem.getUrl();
                        String appId = appItem.getAppId();
                        // A URL that is blank after trimming, for example "  ", falls through to
                        // the app id check, so an item with a blank URL and an app id opens the
                        // Play Store.
                        if(url != null && url.trim().length() > 0) {
                            if(appItem.isOpenInCustomTab()) {
                                CustomTabsHelper.openUrlInCustomTab(url, getActivity());
                            } else {
                                UrlOpener.openUrl(getActivity(), url);
                            }
                            AnalyticsHelper.logSelectContent("Open URL " + appItem.getName());
                        } else if(appId != null) {
                            UrlOpener.openPlayStore(getActivity(), appId);
                            AnalyticsHelper.logSelectContent("Open Play Store " + appItem.getName());
                        } else {
                            AnalyticsHelper.logSelectContent("Could not open URL " + appItem.getName());
                        }
                    }
                });

        return adapter;
    }

    /**
     * Rebuilds the adapter instead of notifying the old one. Passing true to swapAdapter recycles
     * the views the old adapter created instead of handing them to the new one. This does nothing
     * until onViewCreated has set recyclerView.
     */
    private void refreshAdapter() {
        if(recyclerView != null) {
            adapter = createAdapter();
            recyclerView.swapAdapter(adapter, true);
        }
    }

    @Override
    public void refreshIfEmpty() {
        // A grid that already has items is left as it is.
        if(adapter.getItemCount() == 0){
            refreshAdapter();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_other_apps, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.other_apps_recycler_view);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Registration happens after the first adapter is set, so a refresh callback finds an
        // adapter to check.
        RemoteConfig.setListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        // Each time the fragment is marked visible, the grid is rebuilt from the latest remote
        // list. Before the view exists, refreshAdapter skips the rebuild.
        if(visible){
            refreshAdapter();
        }
    }
}

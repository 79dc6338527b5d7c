/*
 * Builds the home screen: a drawer toggle tied to the action bar, a tab strip over the home
 * ViewPager, and a two-entry drawer list. Other screens are pushed into fragment_container on the
 * back stack by showFragmentWithAd. A back-stack listener hides the home content while any entry
 * is stacked, and restores the drawer indicator and title once the stack is empty. onCreate also
 * creates the notification channel, schedules or cancels the daily alarm to match the stored
 * preference, and loads the bundled config. On a fresh start it opens the story named by the
 * intent's "storyId" extra.
 */
package in.ralmerio.mohit.hindistories.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import in.ralmerio.mohit.hindistories.Fragments.ProgressReportFragment;
import in.ralmerio.mohit.hindistories.Fragments.StoryFragment;
import in.ralmerio.mohit.hindistories.adapters.HomePagerAdapter;
import in.ralmerio.mohit.hindistories.c.AlarmScheduler;
import in.ralmerio.mohit.hindistories.d.AppPreferences;
import in.ralmerio.mohit.hindistories.tablayout.RecyclerTabLayout;
import in.ralmerio.mohit.hindistories.util.AppFlags;
import in.ralmerio.mohit.hindistories.util.BillingStore;
import in.ralmerio.mohit.hindistories.util.RemoteConfig;
import in.ralmerio.mohit.hindistories.util.v.DictionaryHelper;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

/**
 * Home: the chapter and other-apps tabs, a drawer, and a container for the screens pushed on the
 * back stack.
 */
public class MainActivity extends AppCompatActivity {
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawerLayout = findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Called after the listener is attached so the indicator matches the drawer's current open
        // or closed state.
        drawerToggle.syncState();

        ViewPager homePager = findViewById(R.id.home_pager);
        homePager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
        ((RecyclerTabLayout) findViewById(R.id.home_tabs)).setUpWithViewPager(homePager);

        ListView drawerList = findViewById(R.id.drawer_list);
        drawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                new String[]{getString(R.string.story_of_the_day), getString(R.string.action_progress_report)}));
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawerLayout.closeDrawers();
                if (position == 0) {
                    // The stored id may be empty, which openStoryOfTheDay turns into a toast
                    // instead of a screen.
                    openStoryOfTheDay(new AppPreferences(MainActivity.this).getStoryOfTheDay(), "drawer");
                } else {
                    showFragmentWithAd(ProgressReportFragment.newInstance(null));
                }
            }
        });

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // A count of 0 means every pushed screen has been popped and only the home tabs
                // remain.
                boolean home = getSupportFragmentManager().getBackStackEntryCount() == 0;
                findViewById(R.id.home_content).setVisibility(home ? View.VISIBLE : View.GONE);
                if (home) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    drawerToggle.setDrawerIndicatorEnabled(true);
                    resetChaptersTitle(0);
                }
            }
        });

        // Notification channels exist only from API 26. Creating a channel that already exists
        // with the same id leaves it in place, so running this on every launch is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(getString(R.string.channel_id),
                    getString(R.string.story_of_the_day), NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // Runs on every launch so the alarm always follows the current notification preference.
        if (new AppPreferences(this).isShowNotification()) {
            AlarmScheduler.scheduleAlarm(this);
        } else {
            AlarmScheduler.cancelAlarm(this);
        }
        RemoteConfig.load(this);

        // On recreation the fragment manager restores a story screen that was already pushed, so
        // it is opened only when there is no saved state. Otherwise a second copy would be
        // stacked.
        if (savedInstanceState == null && getIntent().hasExtra("storyId")) {
            openStoryOfTheDay(getIntent().getStringExtra("storyId"), "notification");
        }
    }

    private void openStoryOfTheDay(String storyId, String source) {
        // isEmpty is true for both null and "", so a missing extra or an unset preference shows
        // the toast.
        if (TextUtils.isEmpty(storyId)) {
            Toast.makeText(this, R.string.no_story_of_the_day, Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle args = new Bundle();
        args.putString("storyId", storyId);
        args.putString("source", source);
        showFragmentWithAd(StoryFragment.newInstance(args));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home tap only while its drawer indicator is enabled. Otherwise
        // the home button falls through to the check below and acts as back.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public ActionBarDrawerToggle getDrawerToggle() {
        return drawerToggle;
    }

    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    public void setCurrentFragment(Fragment fragment) {
        currentFragment = fragment;
    }

    /**
     * Puts the chapters screen's title back.
     */
    public void resetChaptersTitle(int level) {
        setActionBarTitle(getString(R.string.app_name));
    }

    /**
     * The ad network's interstitial would show here; its stand-in has none, so the fragment is
     * pushed on the back stack at once.
     */
    public void showFragmentWithAd(Fragment fragment) {
        // replace swaps out whatever the container holds. addToBackStack lets back pop the screen,
        // and each push or pop fires the back-stack listener set in onCreate.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Asks the store for premium: owned turns ads off and unlocks the dictionary.
     */
    public void launchPurchaseFlow() {
        // Both flags are static fields, so a successful purchase turns ads off and unlocks the
        // dictionary for the running process.
        if (BillingStore.purchasePremium()) {
            AppFlags.setAdsAllowed(false);
            DictionaryHelper.unlock();
        } else {
            Toast.makeText(this, R.string.purchase_unpaid, Toast.LENGTH_SHORT).show();
        }
    }
}

package in.ralmerio.mohit.hindistories.services;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import in.ralmerio.mohit.hindistories.activities.MainActivity;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

/**
 * The host's part that Robolectric leaves out: the provider a merged manifest would start, and
 * running the services the app starts.
 */
public class ServiceHost {

    private static void setUpProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Starts MainActivity with the intent, as the launcher or a notification does, and settles. */
    public static MainActivity start(Intent intent) {
        // Must run before the activity is built, since its screens may load images through
        // Picasso.
        setUpProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen last pushed on the back stack. */
    public static Fragment pushed(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Runs each started StoryLoadingService intent, as the system would, until the app settles. */
    public static void settle() {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // Idling first runs posted main-thread work, so services it starts are queued before the
        // loop looks.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        // Runs until nothing more is queued; a service that starts another is run too, so one that
        // always restarts never ends this loop.
        while ((intent = application.getNextStartedService()) != null) {
            StoryLoadingService service = Robolectric.buildService(StoryLoadingService.class, intent).create().get();
            // Runs on the test thread, not a worker thread, and skips onStartCommand.
            service.onHandleIntent(intent);
            // Lets the service's main-thread posts run, which may start more services.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Loads every chapter, as on a device where the chapters were opened before. */
    public static void loadChapters(int count) {
        // Starts chapters 0 to count - 1; a count of 0 or less starts none but still settles.
        for (int i = 0; i < count; i++) {
            StoryLoadingService.startLoading(RuntimeEnvironment.getApplication(), new Intent().putExtra("chapter", i));
        }
        settle();
    }
}

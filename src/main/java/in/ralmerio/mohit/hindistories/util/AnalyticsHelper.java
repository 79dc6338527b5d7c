package in.ralmerio.mohit.hindistories.util;

import android.app.Activity;
import android.util.Log;

/**
 * No analytics service here: screens and selections are written to the Android log.
 */
public class AnalyticsHelper {
    private static final String TAG = "Analytics";

    public static void logScreen(Activity activity, String name) {
        // Logged at info level under the Analytics tag, as in "screen: name".
        Log.i(TAG, "screen: " + name);
    }

    public static void logSelectContent(String name) {
        Log.i(TAG, "select: " + name);
    }
}

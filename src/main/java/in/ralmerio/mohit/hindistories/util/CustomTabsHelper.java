/*
 * Opens a URL in a Custom Tab with default settings, launched from the given activity.
 */
package in.ralmerio.mohit.hindistories.util;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

public class CustomTabsHelper {

    public static void openUrlInCustomTab(String url, Activity activity) {
        new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url));
    }
}

/*
 * Opens URLs with an ACTION_VIEW intent; openPlayStore builds the store details page URL from an
 * app id.
 */
package in.ralmerio.mohit.hindistories.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UrlOpener {

    public static void openUrl(Activity activity, String url) {
        // With no app able to handle the intent, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openPlayStore(Activity activity, String appId) {
        openUrl(activity, "https://play.google.com/store/apps/details?id=" + appId);
    }
}

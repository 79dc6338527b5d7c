package in.ralmerio.mohit.hindistories.util;

import android.content.Context;

import in.ralmerio.mohit.hindistories.d.AppPreferences;

/**
 * Maps the stored font size ("small", "medium" or "large"; unset is medium) to a text appearance.
 */
public class FontSizeHelper {

    public static int getTextAppearance(AppPreferences prefs, Context context) {
        // Any value other than "small" or "large" gives medium. getFontSize must not return null,
        // because a switch on a null String throws.
        switch (prefs.getFontSize()) {
            case "small":
                return android.R.style.TextAppearance_Small;
            case "large":
                return android.R.style.TextAppearance_Large;
            default:
                return android.R.style.TextAppearance_Medium;
        }
    }
}

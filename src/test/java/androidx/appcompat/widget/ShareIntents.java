package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;

/** Reads the intent that a ShareActionProvider was last given (its chooser model is package-private). */
public class ShareIntents {

    public static Intent last(Context context) {
        // Reads the default share history file, so only providers that use that file are seen.
        return ActivityChooserModel.get(context, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME).getIntent();
    }
}

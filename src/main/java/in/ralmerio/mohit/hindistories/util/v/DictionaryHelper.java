package in.ralmerio.mohit.hindistories.util.v;

import android.content.Context;
import android.util.Log;

import in.ralmerio.mohit.hindistories.util.AppContext;
import in.ralmerio.mohit.hindistories.util.AssetText;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Word meanings from the word list shipped in assets/dictionary.txt (one "word<TAB>meaning" a
 * line), unlocked by owning premium or by watching a rewarded video.
 */
public class DictionaryHelper {
    /**
     * Static, so unlocking lasts only as long as the process.
     */
    private static boolean unlocked = false;
    private static Map<String, String> meanings;
    private static String pending;

    public static boolean isAvailable() {
        return unlocked;
    }

    public static void unlock() {
        unlocked = true;
    }

    /**
     * Looks the word up on a worker thread. With keepPending the word stays the pending request
     * until clearPending(), and its answer is dropped if a newer pending lookup replaced it.
     */
    public static void lookup(final String word, final DictionaryCallback callback, final boolean keepPending) {
        if (keepPending) {
            pending = word;
        }
        // Callbacks run on this new thread, so any UI work must be posted to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Context context = AppContext.getContext();
                String meaning = null;
                try {
                    // The first lookup reads the file, and later ones reuse the map. The word is
                    // trimmed for the lookup only.
                    meaning = meanings().get(word.trim());
                } catch (IOException e) {
                    Log.e("DictionaryHelper", "Could not read dictionary.txt", e);
                }
                // The check uses equals, so a later pending lookup of the same word still lets
                // this answer through. Without keepPending, the answer is always delivered.
                if (keepPending && !word.equals(pending)) {
                    return;
                }
                if (meaning == null) {
                    callback.onError(context.getString(R.string.no_definition, word));
                } else {
                    callback.onSuccess(word + ": " + meaning);
                }
            }
        }).start();
    }

    public static void clearPending() {
        pending = null;
    }

    /**
     * synchronized, so lookups that start together read the file only once. Lines without a tab
     * are skipped, and a repeated word keeps its last meaning. The limit of 2 keeps further tabs
     * in the meaning: "a\tb\tc" maps a to "b\tc".
     */
    private static synchronized Map<String, String> meanings() throws IOException {
        if (meanings == null) {
            Map<String, String> map = new HashMap<>();
            for (String line : AssetText.read(AppContext.getContext(), "dictionary.txt").split("\n")) {
                String[] parts = line.split("\t", 2);
                if (parts.length == 2) {
                    map.put(parts[0].trim(), parts[1].trim());
                }
            }
            meanings = map;
        }
        return meanings;
    }
}

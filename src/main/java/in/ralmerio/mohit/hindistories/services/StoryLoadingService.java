/*
 * An IntentService that reads assets/chapters/<index>.json and builds a Story from each object,
 * with read status and bookmark set to 0. It saves them under the chapter name at that index
 * through StoryRepository.saveChapter. Requests run one at a time on the service's worker thread,
 * and the callbacks are invoked on that thread, not on the main thread. A read or parse failure is
 * logged and no callback is told.
 */
package in.ralmerio.mohit.hindistories.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import in.ralmerio.mohit.hindistories.d.StoryIndex;
import in.ralmerio.mohit.hindistories.d.StoryRepository;
import in.ralmerio.mohit.hindistories.e.LoadCallback;
import in.ralmerio.mohit.hindistories.g.Story;
import in.ralmerio.mohit.hindistories.util.AssetText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads one chapter (the intent's "chapter" index) from assets/chapters/ into the repository,
 * then tells every registered callback.
 */
public class StoryLoadingService extends IntentService {
    /**
     * Static, so registrations outlive any service instance. The copy-on-write list lets callbacks
     * be added or removed from other threads while onHandleIntent iterates.
     */
    private static final List<LoadCallback> callbacks = new CopyOnWriteArrayList<>();

    public StoryLoadingService() {
        super("StoryLoadingService");
    }

    public static void startLoading(Context context, Intent intent) {
        // Overrides whatever component the intent named; the caller supplies only extras such as
        // "chapter".
        intent.setClass(context, StoryLoadingService.class);
        context.startService(intent);
    }

    public static void addLoadCallback(LoadCallback callback) {
        // A callback that is already registered is not added again, so it is told once per load.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static void removeLoadCallback(LoadCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing extra loads chapter 0.
        int chapterIndex = intent.getIntExtra("chapter", 0);
        try {
            // For example, chapter 3 reads "chapters/3.json".
            JSONArray array = new JSONArray(AssetText.read(this, "chapters/" + chapterIndex + ".json"));
            List<Story> stories = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // getString throws JSONException when a key is missing, which abandons the whole
                // chapter.
                stories.add(new Story(item.getString("id"), item.getString("title"),
                        item.getString("author"), item.getString("description"),
                        item.getString("text"), 0, 0));
            }
            // The index must lie within the chapter_names array, since the chapter name is taken
            // from it by position.
            new StoryRepository().saveChapter(StoryIndex.getChapterNames().get(chapterIndex), stories);
        } catch (IOException | JSONException e) {
            Log.e("StoryLoadingService", "Could not load chapter " + chapterIndex, e);
            return;
        }
        for (LoadCallback callback : callbacks) {
            callback.onChapterLoaded(chapterIndex);
        }
    }
}

/*
 * Turns resources and stored stories into plain lists for adapters: chapter names from the
 * chapter_names string array, and a chapter's story ids or titles in their saved order. Each call
 * builds a new list, and story lookups use a new StoryRepository each time, so callers may change
 * the result. A chapter not yet loaded gives empty lists.
 */
package in.ralmerio.mohit.hindistories.d;

import in.ralmerio.mohit.hindistories.g.Story;
import in.ralmerio.mohit.hindistories.util.AppContext;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Chapter names come from resources, a chapter's stories from the repository once it is loaded.
 */
public class StoryIndex {

    public static ArrayList<String> getChapterNames() {
        // Copied into an ArrayList because Arrays.asList returns a fixed-size list.
        return new ArrayList<>(Arrays.asList(
                AppContext.getContext().getResources().getStringArray(R.array.chapter_names)));
    }

    public static ArrayList<String> getTitles() {
        return getChapterNames();
    }

    public static ArrayList<String> getStoryIds(String chapter) {
        ArrayList<String> ids = new ArrayList<>();
        // false asks for all of the chapter's stories, not only the bookmarked ones.
        for (Story story : new StoryRepository().getStories(chapter, false)) {
            ids.add(story.getId());
        }
        return ids;
    }

    public static ArrayList<String> getStoryTitles(String chapter) {
        ArrayList<String> titles = new ArrayList<>();
        for (Story story : new StoryRepository().getStories(chapter, false)) {
            titles.add(story.getTitle());
        }
        return titles;
    }
}

/*
 * Checks StoryRepository against storage that the test fills itself: saving chapters, the
 * StoryIndex lists derived from them, the read counts, and that saving a chapter again keeps what
 * the reader changed. Stories come from a helper with distinct ids and text. Every change goes
 * through getStory, a setter and then updateStory.
 */
package in.ralmerio.mohit.hindistories.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import in.ralmerio.mohit.hindistories.g.Story;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoryRepositoryTest {

    /**
     * Builds a story whose title, description and text are derived from its id; the last two
     * constructor arguments are both 0.
     */
    private static Story story(String id) {
        return new Story(id, "title " + id, "author", "about " + id, "text " + id, 0, 0);
    }

    private static List<String> ids(List<Story> stories) {
        List<String> ids = new ArrayList<>();
        for (Story story : stories) {
            ids.add(story.getId());
        }
        return ids;
    }

    @Test
    public void chaptersKeepTheirOrderAndCountsFollowReading() {
        StoryRepository repository = new StoryRepository();
        // The ids are out of alphabetical order, so the asserts below show that lists keep the
        // order the chapter was saved in.
        repository.saveChapter("B", Arrays.asList(story("z"), story("a"), story("m")));
        repository.saveChapter("A", Arrays.asList(story("b")));

        assertEquals(Arrays.asList("z", "a", "m"), ids(repository.getStories("B", false)));
        assertEquals(Arrays.asList("z", "a", "m"), StoryIndex.getStoryIds("B"));
        assertEquals(Arrays.asList("title z", "title a", "title m"), StoryIndex.getStoryTitles("B"));
        // An unknown chapter gives an empty list, not null.
        assertEquals(0, StoryIndex.getStoryIds("C").size());

        Story read = repository.getStory("a");
        read.setReadStatus(1);
        repository.updateStory(read);
        Story other = repository.getStory("b");
        other.setReadStatus(1);
        repository.updateStory(other);

        // One story is read in each chapter. The completed count covers all chapters, the read
        // count covers chapter B alone, and an unknown chapter totals 0. A missing id returns
        // null.
        assertEquals(2, repository.getCompletedStories());
        assertEquals(1, repository.getReadCount("B"));
        assertEquals(3, repository.getTotalCount("B"));
        assertEquals(0, repository.getTotalCount("C"));
        assertNull(repository.getStory("missing"));
    }

    @Test
    public void reloadingAChapterKeepsReadStatusAndBookmarks() {
        StoryRepository repository = new StoryRepository();
        repository.saveChapter("B", Arrays.asList(story("x"), story("y")));
        Story story = repository.getStory("y");
        story.setReadStatus(1);
        story.setBookmarkValue(7);
        repository.updateStory(story);

        // Saving the same chapter again with newly built copies must not overwrite the stored read
        // status or bookmark.
        repository.saveChapter("B", Arrays.asList(story("x"), story("y")));

        assertEquals(1, repository.getStory("y").getReadStatus());
        // With true, the list narrows to y, the one story given a read status and a bookmark; with
        // false, both stories come back.
        assertEquals(Arrays.asList("y"), ids(repository.getStories("B", true)));
        assertEquals(2, repository.getStories("B", false).size());
    }
}

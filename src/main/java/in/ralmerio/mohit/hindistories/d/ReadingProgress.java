package in.ralmerio.mohit.hindistories.d;

import in.ralmerio.mohit.hindistories.g.Story;

/**
 * What the reading screens need of the story store: single stories and read counts.
 */
public interface ReadingProgress {
    /**
     * Null when no story has this id.
     */
    Story getStory(String id);

    void updateStory(Story story);

    int getCompletedStories();

    /**
     * The chapter is given by its name, as stored, not by its index.
     */
    int getReadCount(String chapter);

    int getTotalCount(String chapter);
}

/*
 * Receives the index of a chapter whose stories have just been saved.
 */
package in.ralmerio.mohit.hindistories.e;

public interface LoadCallback {
    void onChapterLoaded(int chapterIndex);
}

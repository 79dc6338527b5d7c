/*
 * Receives a selected text string through its single method.
 */
package in.ralmerio.mohit.hindistories.e;

public interface StoryClickListener {
    void onTextSelected(String text);
}

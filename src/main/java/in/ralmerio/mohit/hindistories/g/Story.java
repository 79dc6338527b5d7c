/*
 * A story's text fields, fixed at construction, plus the read status and bookmark value, which are
 * the only fields that can change. StoryRepository builds it from a row in column order and writes
 * back only those two values.
 */
package in.ralmerio.mohit.hindistories.g;

public class Story {
    private String id;
    private String title;
    private String author;
    private String description;
    private String text;
    /**
     * Any value above zero counts as read in the repository counts; newly loaded stories start at
     * 0.
     */
    private int readStatus;
    /**
     * A value above zero includes the story in getStories(chapter, true).
     */
    private int bookmarkValue;

    public Story(String id, String title, String author, String description, String text,
                 int readStatus, int bookmarkValue) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.description = description;
        this.text = text;
        this.readStatus = readStatus;
        this.bookmarkValue = bookmarkValue;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getDescription() {
        return description;
    }

    public String getText() {
        return text;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getBookmarkValue() {
        return bookmarkValue;
    }

    public void setBookmarkValue(int bookmarkValue) {
        this.bookmarkValue = bookmarkValue;
    }
}

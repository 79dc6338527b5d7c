/*
 * An SQLite helper that keeps stories in one table keyed by id, with a chapter name and a position
 * so a chapter comes back in its saved order. Reads go through query or count, each of which
 * closes the helper in a finally block. saveChapter writes a whole chapter in one transaction and
 * skips any id already stored, so read status and bookmark values written by updateStory survive a
 * later reload. The counts treat any read_status above zero as read.
 */
package in.ralmerio.mohit.hindistories.d;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import in.ralmerio.mohit.hindistories.g.Story;
import in.ralmerio.mohit.hindistories.util.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The stories of every loaded chapter, kept in SQLite with their read status and bookmark. Each
 * call opens the database and closes it again.
 */
public class StoryRepository extends SQLiteOpenHelper implements ReadingProgress {
    private static final String TABLE = "stories";
    /**
     * The column order must match the cursor indexes in query and the argument order of the Story
     * constructor.
     */
    private static final String COLUMNS =
            "id, title, author, description, text, read_status, bookmark";

    public StoryRepository() {
        // The database is created at version 1.
        super(AppContext.getContext(), "stories.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // chapter and position are not in COLUMNS; they are used only to filter and order rows.
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, chapter TEXT NOT NULL,"
                + " position INTEGER NOT NULL, title TEXT, author TEXT, description TEXT, text TEXT,"
                + " read_status INTEGER NOT NULL DEFAULT 0, bookmark INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * where is pasted into the SQL text, so callers pass fixed clauses and supply their values
     * through ? placeholders in args.
     */
    private List<Story> query(String where, String... args) {
        List<Story> stories = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT " + COLUMNS + " FROM " + TABLE + " WHERE " + where + " ORDER BY position", args)) {
            while (cursor.moveToNext()) {
                stories.add(new Story(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getInt(5), cursor.getInt(6)));
            }
        } finally {
            // Runs after try-with-resources has closed the cursor; the next getReadableDatabase
            // call reopens the database.
            close();
        }
        return stories;
    }

    private int count(String where, String... args) {
        try {
            // queryNumEntries returns a long, which is narrowed to int.
            return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, where, args);
        } finally {
            close();
        }
    }

    /**
     * The chapter's stories in their order; with bookmarkedOnly, just those bookmarked.
     */
    public List<Story> getStories(String chapter, boolean bookmarkedOnly) {
        // For example, getStories("X", true) runs "chapter = ? AND bookmark > 0" with the argument
        // "X".
        return query(bookmarkedOnly ? "chapter = ? AND bookmark > 0" : "chapter = ?", chapter);
    }

    /**
     * Stores a chapter's stories in the given order; stories already stored keep their read
     * status and bookmark.
     */
    public void saveChapter(String chapter, List<Story> stories) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < stories.size(); i++) {
                Story story = stories.get(i);
                ContentValues values = new ContentValues();
                values.put("id", story.getId());
                values.put("chapter", chapter);
                // The list index becomes the stored position that query orders by, so a list of 5
                // stories gets positions 0 to 4.
                values.put("position", i);
                values.put("title", story.getTitle());
                values.put("author", story.getAuthor());
                values.put("description", story.getDescription());
                values.put("text", story.getText());
                // With CONFLICT_IGNORE, a row whose id already exists is left untouched, including
                // its text and position. New rows get the column defaults of 0 for read_status and
                // bookmark.
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
            }
            // Without this call, endTransaction rolls everything back, so an exception partway
            // through the loop leaves none of the chapter saved.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            close();
        }
    }

    @Override
    public Story getStory(String id) {
        List<Story> stories = query("id = ?", id);
        // id is the primary key, so at most one row matches; null means the id is not stored.
        return stories.isEmpty() ? null : stories.get(0);
    }

    @Override
    public void updateStory(Story story) {
        ContentValues values = new ContentValues();
        values.put("read_status", story.getReadStatus());
        values.put("bookmark", story.getBookmarkValue());
        // Only read status and bookmark are written. An unknown id updates no rows and reports
        // nothing.
        getWritableDatabase().update(TABLE, values, "id = ?", new String[]{story.getId()});
        close();
    }

    @Override
    public int getCompletedStories() {
        // Counts across every chapter.
        return count("read_status > 0");
    }

    @Override
    public int getReadCount(String chapter) {
        return count("chapter = ? AND read_status > 0", chapter);
    }

    @Override
    public int getTotalCount(String chapter) {
        return count("chapter = ?", chapter);
    }
}

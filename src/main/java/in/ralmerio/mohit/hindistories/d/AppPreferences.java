/*
 * Wraps one private SharedPreferences file with typed getters and setters for reading settings and
 * usage counters. Each write opens its own editor and calls apply(). Missing keys read as an empty
 * string for strings and 0 for ints; each boolean getter supplies its own default.
 */
package in.ralmerio.mohit.hindistories.d;

import android.content.Context;
import android.content.SharedPreferences;

import in.ralmerio.mohit.mkgandhi.autobiography.R;

public class AppPreferences {

    private SharedPreferences prefs;
    /**
     * Kept only so isShowNotification can read its default from resources.
     */
    private Context context;

    public AppPreferences(Context context) {
        this.context = context;
        // Every value lives in this one named file, so renaming it would make all previously saved
        // settings read as defaults.
        String PREFS_NAME = "com.example.kv.PREFERENCE_FILE_KEY";
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private String getStringPref(String tag) {
        return prefs.getString(tag, "");
    }

    private void putBooleanPref(String tag, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(tag, value);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after a put already sees the new value.
        editor.apply();
    }

    private void putIntPref(String tag, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(tag, value);
        editor.apply();
    }

    private void putStringPref(String tag, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(tag, value);
        editor.apply();
    }

    private boolean getBooleanPref(String tag, boolean defaultValue) {
        return prefs.getBoolean(tag, defaultValue);
    }

    private int getIntPref(String tag) {
        return prefs.getInt(tag, 0);
    }

    public void setBookmark(int value) {
        putIntPref("bookmark", value);
    }

    public boolean isAppReviewRequested() {
        return getBooleanPref("didAlreadyRequestAppReviewOnce", false);
    }

    /**
     * Stores and returns the stored bookmark plus one: with 3 stored it returns and saves 4.
     */
    public int incrementBookmark() {
        // A missing key reads as 0, so the first call stores and returns 1.
        int currentBookmark = getIntPref("bookmark") + 1;
        setBookmark(currentBookmark);
        return currentBookmark;
    }

    public boolean isDarkModeEnabled() {
        return getBooleanPref("enableDarkMode", false);
    }

    public String getFontSize() {
        return getStringPref("fontSize");
    }

    public int getLastFirstVisibleParaPosition() {
        return getIntPref("lastFirstVisibleParaPosition");
    }

    public String getLastReadStory() {
        return getStringPref("lastReadStory");
    }

    public int getLaunchCount() {
        return getIntPref("launchCount");
    }

    public int getLifeLaunchCount() {
        return getIntPref("lifeLaunchCount");
    }

    public boolean isRememberLastReadPage() {
        // Unlike the other boolean settings, remembering the last page defaults to true.
        return getBooleanPref("rememberLastReadPage", true);
    }

    public boolean isShowNotification() {
        // The default comes from a boolean resource, so it can differ between build or resource
        // configurations.
        boolean defaultValue = context.getResources().getBoolean(R.bool.notification_default_value);
        return prefs.getBoolean("showNotification", defaultValue);
    }

    public String getStoryOfTheDay() {
        return getStringPref("storyOfTheDay");
    }

    public int getTapCount() {
        // Stored under the short key "tc"; incrementTapCount writes to the same key.
        return getIntPref("tc");
    }

    public void incrementLaunchCount() {
        // Get current value for the counter
        int launchCount = getIntPref("launchCount");

        // Increment the counter.
        launchCount++;

        // Save the counter
        putIntPref("launchCount", launchCount);
    }

    public void incrementLifeLaunchCount() {
        // Get current value for the counter
        int counter = getLifeLaunchCount();

        // Increment the counter.
        counter++;

        // Save the counter
        putIntPref("lifeLaunchCount", counter);
    }

    public void incrementTapCount() {
        // Get current value for the counter
        int counter = getTapCount();

        // Increment the counter.
        counter++;

        // Save the counter
        putIntPref("tc", counter);
    }

    /**
     * Only launchCount is reset; lifeLaunchCount has no reset in this class and keeps counting.
     */
    public void resetLaunchCount() {
        // Reset the counter
        putIntPref("launchCount", 0);
    }

    public void setAppReviewRequested(boolean value) {
        putBooleanPref("didAlreadyRequestAppReviewOnce", value);
    }

    public void setDarkModeEnabled(boolean value) {
        putBooleanPref("enableDarkMode", value);
    }

    public void setFontSize(String value) {
        putStringPref("fontSize", value);
    }

    public void setLastFirstVisibleParaPosition(int value) {
        putIntPref("lastFirstVisibleParaPosition", value);
    }

    public void setLastReadStory(String value) {
        putStringPref("lastReadStory", value);
    }

    public void setRememberLastReadPage(boolean value) {
        putBooleanPref("rememberLastReadPage", value);
    }

    public void setShowNotification(boolean value) {
        putBooleanPref("showNotification", value);
    }

    public void setStoryOfTheDay(String value) {
        putStringPref("storyOfTheDay", value);
    }

}

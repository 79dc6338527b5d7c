/*
 * Checks the counters and flags AppPreferences keeps: the bookmark counter, the launch counters,
 * and the defaults read on a fresh install.
 */
package in.ralmerio.mohit.hindistories.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Test
    public void countersAndFlagsReadAsTheAppExpects() {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // Each call returns the incremented value, starting from 1. A second instance continues at
        // 3, so the counter is kept in storage and not in the object.
        int first = prefs.incrementBookmark();
        int second = prefs.incrementBookmark();
        assertEquals(1, first);
        assertEquals(2, second); // no value is skipped
        assertEquals(3, new AppPreferences(RuntimeEnvironment.getApplication()).incrementBookmark());

        prefs.incrementLaunchCount();
        prefs.incrementLaunchCount();
        prefs.incrementLifeLaunchCount();
        assertEquals(2, prefs.getLaunchCount());
        // Resetting clears only the launch count; the lifetime count raised once by
        // incrementLifeLaunchCount stays at 1.
        prefs.resetLaunchCount();
        assertEquals(0, prefs.getLaunchCount());
        assertEquals(1, prefs.getLifeLaunchCount());

        assertTrue(prefs.isShowNotification()); // notification_default_value
        prefs.setShowNotification(false);
        assertFalse(prefs.isShowNotification());
        // On a fresh install, remembering the last read page is on, no story of the day is stored
        // and the saved paragraph position is 0.
        assertTrue(prefs.isRememberLastReadPage());
        assertEquals("", prefs.getStoryOfTheDay());
        assertEquals(0, prefs.getLastFirstVisibleParaPosition());
    }
}

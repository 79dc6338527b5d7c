/*
 * Checks the dictionary lookup offered when a word in an open story is selected: the upgrade sheet
 * while the dictionary is locked, unlocking by purchase or by a watched rewarded video, and the
 * meaning or a not-found message once it is unlocked. Setup resets process-wide flags, loads one
 * chapter and launches MainActivity on one story so that StoryFragment is the pushed screen. Tests
 * then call its onTextSelected directly and read the dialogs and toasts that Robolectric records.
 */
package in.ralmerio.mohit.hindistories.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.ralmerio.mohit.hindistories.activities.MainActivity;
import in.ralmerio.mohit.hindistories.services.ServiceHost;
import in.ralmerio.mohit.hindistories.util.AdManager;
import in.ralmerio.mohit.hindistories.util.AppFlags;
import in.ralmerio.mohit.hindistories.util.BillingStore;
import in.ralmerio.mohit.hindistories.util.v.DictionaryHelper;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WordLookupTest {
    private MainActivity activity;
    private StoryFragment story;

    @Before
    public void openStory() throws Exception {
        // The app's flags live as long as its process; each test starts from a fresh install.
        java.lang.reflect.Field unlocked = DictionaryHelper.class.getDeclaredField("unlocked");
        unlocked.setAccessible(true);
        unlocked.set(null, false);
        AppFlags.setAdsAllowed(true);
        BillingStore.setPremiumOwned(false);

        ServiceHost.loadChapters(1);
        // The storyId extra opens that story directly, so the pushed fragment is the story screen
        // that the cast expects.
        activity = ServiceHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("storyId", "chaturai-1"));
        story = (StoryFragment) ServiceHost.pushed(activity);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and then draining the main looper each round, which is
     * about five seconds in all. Sleeping lets work running outside the main looper finish, and
     * idling delivers what that work posts back. The test fails if the condition still does not
     * hold afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void lockedTapOffersUpgradeOnceAndUnpaidStaysLocked() {
        story.onTextSelected("कौआ");
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // With no rewarded video loaded, the reward option is hidden and only the upgrade is
        // offered.
        assertEquals(View.GONE, sheet.findViewById(R.id.reward_layout).getVisibility());
        sheet.findViewById(R.id.upgrade_button).performClick();
        idle();
        // Premium is not owned, so the purchase reports that it did not finish and the dictionary
        // stays locked.
        assertEquals("खरीद पूरी नहीं हुई", ShadowToast.getTextOfLatestToast());
        assertFalse(DictionaryHelper.isAvailable());

        story.onTextSelected("कौआ");
        idle();
        // A second selection shows no new sheet: the count of shown dialogs stays at one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Once premium is owned, running the purchase flow unlocks the dictionary and turns ads
        // off.
        BillingStore.setPremiumOwned(true);
        activity.launchPurchaseFlow();
        assertTrue(DictionaryHelper.isAvailable());
        assertFalse(AppFlags.isAdsAllowed());
    }

    @Test
    public void aWatchedRewardedVideoUnlocksTheDictionary() {
        // Loading a rewarded video first makes the reward option visible. Clicking it unlocks the
        // dictionary at once and uses up the video.
        AdManager.getInstance().loadRewardedVideo();
        story.onTextSelected("कौआ");
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.reward_layout).getVisibility());
        sheet.findViewById(R.id.reward_button).performClick();
        assertTrue(DictionaryHelper.isAvailable());
        assertFalse(AdManager.getInstance().hasRewardedVideo());
    }

    @Test
    public void unlockedTapShowsTheMeaningOrSaysThereIsNone() throws InterruptedException {
        DictionaryHelper.unlock();
        story.onTextSelected("प्यासा");
        // The searching toast appears as soon as the word is selected, before any result arrives.
        assertEquals("अर्थ खोजा जा रहा है…", ShadowToast.getTextOfLatestToast());
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("प्यासा: जिसे प्यास लगी हो (thirsty)",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.translation_textview)).getText().toString());

        // A word without an entry ends in a not-found toast instead of a dialog.
        story.onTextSelected("शेर");
        waitFor(() -> "“शेर” का अर्थ नहीं मिला".equals(ShadowToast.getTextOfLatestToast()));
    }
}

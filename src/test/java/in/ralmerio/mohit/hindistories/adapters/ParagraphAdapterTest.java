/*
 * Checks that a ParagraphAdapter row reused for another position never shows the text of the
 * position it was first bound to. The adapter's clickable word text for a row can arrive later
 * through tasks posted to the main looper. The test binds one holder twice, steps the looper one
 * task at a time, then taps a word to see that the callback receives it.
 */
package in.ralmerio.mohit.hindistories.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParagraphAdapterTest {

    /**
     * True once the text carries a ClickableSpan, that is, once the word-split text has been set
     * on the view.
     */
    private static boolean clickable(CharSequence text) {
        return text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length > 0;
    }

    @Test
    public void aRecycledRowKeepsTheTextOfItsNewPosition() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> taps = new ArrayList<>();
        ParagraphAdapter adapter = new ParagraphAdapter(activity, "पहली पंक्ति\nदूसरी पंक्ति", taps::add);
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        ParagraphAdapter.ParagraphViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        parent.addView(holder.textView);

        // Binding position 0 and then position 1 to the same holder is what recycling does, so two
        // text builds are pending for one view.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);

        // Run each posted task on its own: the row-0 text built off the UI thread must never land.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Up to 1000 rounds. When the looper is empty the test sleeps so workers can post;
        // otherwise it runs a single task. After every step the visible text must still be row
        // 1's.
        for (int i = 0; i < 1000 && !clickable(holder.textView.getText()); i++) {
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
            assertEquals("दूसरी पंक्ति", holder.textView.getText().toString());
        }
        Thread.sleep(300); // time for the other worker's text to arrive too
        looper.idle();
        assertEquals("दूसरी पंक्ति", holder.textView.getText().toString());

        // "दूसरी" is five characters long, so the spans overlapping the first five characters
        // belong to that word. Clicking the first span must pass the word to the callback.
        ClickableSpan[] words = ((Spanned) holder.textView.getText()).getSpans(0, 5, ClickableSpan.class);
        words[0].onClick(holder.textView);
        assertEquals("दूसरी", taps.get(0));
    }
}

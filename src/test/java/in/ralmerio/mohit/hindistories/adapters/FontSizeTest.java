/*
 * Stores each font size setting and checks the text size of new rows from two adapters: the
 * paragraph adapter used for stories and the themed array adapter used for lists. Each row is
 * created after its preference is written, so it shows the size each adapter reads for the stored
 * value.
 */
package in.ralmerio.mohit.hindistories.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.ralmerio.mohit.hindistories.d.AppPreferences;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FontSizeTest {

    @Test
    public void storedFontSizePicksTheTextSizeOfStoryAndListRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        String[] sizes = {"small", "", "large"};
        float[] sp = {14, 18, 22};
        // Settings "small", an empty string and "large" are expected to give 14, 18 and 22 sp.
        for (int i = 0; i < sizes.length; i++) {
            new AppPreferences(activity).setFontSize(sizes[i]);
            TextView storyRow = new ParagraphAdapter(activity, "पंक्ति", text -> { }).onCreateViewHolder(parent, 0).textView;
            TextView listRow = (TextView) new ThemedArrayAdapter(activity, R.layout.list_item,
                    R.id.list_item_content_textView, Arrays.asList("पंक्ति")).getView(0, null, parent);
            // The expected pixel size is sp times scaledDensity; at a scaled density of 2, for
            // example, 22 sp becomes 44 px. The 0.01 px tolerance absorbs float rounding.
            float px = sp[i] * activity.getResources().getDisplayMetrics().scaledDensity;
            assertEquals(px, storyRow.getTextSize(), 0.01f);
            assertEquals(px, listRow.getTextSize(), 0.01f);
        }
    }
}

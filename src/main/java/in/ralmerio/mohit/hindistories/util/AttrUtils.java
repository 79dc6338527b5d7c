/*
 * Converts dp values to rounded pixels and theme attributes to resolved color values.
 */
package in.ralmerio.mohit.hindistories.util;

import android.content.Context;
import android.util.TypedValue;

public class AttrUtils {

    public static int dpToPx(Context context, float dp) {
        // For example, 10 dp at a density of 1.5 gives 15.0, which rounds to 15 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The color the context's theme gives the attribute.
     */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // true follows attribute references through to the final value.
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}

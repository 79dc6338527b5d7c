package in.ralmerio.mohit.hindistories.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Finds the images of story HTML among the app's drawables, by name; other sources show nothing.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    @Override
    public Drawable getDrawable(String source) {
        Context context = AppContext.getContext();
        // source is read as a drawable resource name: "logo" would find R.drawable.logo. An id of
        // 0 means there is no such drawable.
        int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        if (id == 0) {
            return null;
        }
        Drawable drawable = context.getResources().getDrawable(id);
        // Html needs the bounds set; the intrinsic size draws the image at its own size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}

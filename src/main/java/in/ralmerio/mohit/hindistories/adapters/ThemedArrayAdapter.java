/*
 * Array adapter whose rows follow the user's font size preference and the theme's text colour.
 */
package in.ralmerio.mohit.hindistories.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.ralmerio.mohit.hindistories.d.AppPreferences;
import in.ralmerio.mohit.hindistories.util.AttrUtils;
import in.ralmerio.mohit.hindistories.util.FontSizeHelper;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

import java.util.List;

public class ThemedArrayAdapter extends ArrayAdapter<String> {
    private Context context;
    private AppPreferences settings;

    public ThemedArrayAdapter(Context context, int resource, int textViewResourceId, List<String> objects) {
        super(context, resource, textViewResourceId, objects);
        this.context = context;
        // Preferences object made once and reused by every getView call.
        settings = new AppPreferences(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the row layout's root to be a TextView. Style is applied again on
        // every call because a recycled convertView may carry an older appearance or colour.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTextAppearance(context, FontSizeHelper.getTextAppearance(settings, context));
        view.setTextColor(AttrUtils.resolveColor(context, R.attr.themeTextColor));
        return view;
    }
}

/*
 * Holds the other-apps list and the one-click URL as static state, parsed from the bundled
 * config.json by load. The list is replaced only after every entry has parsed, so a failure keeps
 * the previous list or the empty default. The URL is assigned before the apps array is read, so it
 * may already be updated when that array fails. Either way the registered RefreshListener is told
 * afterwards.
 */
package in.ralmerio.mohit.hindistories.util;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import in.ralmerio.mohit.hindistories.e.RefreshListener;
import in.ralmerio.mohit.hindistories.g.AppItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The other-apps list and the one-click share URL, read from the bundled assets/config.json; no
 * config server is reached.
 */
public class RemoteConfig {
    private static List<AppItem> otherApps = new ArrayList<>();
    private static String oneClickUrl = "";
    private static RefreshListener listener;

    public static void load(Context context) {
        try {
            JSONObject config = new JSONObject(AssetText.read(context, "config.json"));
            oneClickUrl = config.getString("one_click_url");
            JSONArray apps = config.getJSONArray("other_apps");
            List<AppItem> items = new ArrayList<>();
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                // name and icon_url are required and throw when missing. url and app_id default to
                // null, and open_in_custom_tab defaults to false.
                items.add(new AppItem(app.getString("name"), app.optString("url", null),
                        app.optString("app_id", null), app.getString("icon_url"),
                        app.optBoolean("open_in_custom_tab")));
            }
            // The parsed list is swapped in whole, so readers never see a partly built list from
            // this load.
            otherApps = items;
        } catch (IOException | JSONException e) {
            Log.e("RemoteConfig", "Could not read config.json", e);
        }
        // Only the most recent listener set through setListener is held. It runs on the thread
        // that called load.
        if (listener != null) {
            listener.refreshIfEmpty();
        }
    }

    public static List<AppItem> getOtherApps() {
        return otherApps;
    }

    public static String getOneClickUrl() {
        return oneClickUrl;
    }

    public static void setListener(RefreshListener refreshListener) {
        listener = refreshListener;
    }
}

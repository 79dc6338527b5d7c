package in.ralmerio.mohit.hindistories.util;

import android.app.Application;
import android.content.Context;

/**
 * The application; gives classes without a context of their own the application context.
 */
public class AppContext extends Application {
    /**
     * Null until the application's onCreate has run; every caller needs it set by then.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}

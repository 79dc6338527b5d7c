package in.ralmerio.mohit.hindistories.util;

/**
 * Ads are allowed until premium is owned.
 */
public class AppFlags {
    /**
     * Held only in memory: every new process starts with ads allowed.
     */
    private static boolean adsAllowed = true;

    public static boolean isAdsAllowed() {
        return adsAllowed;
    }

    public static void setAdsAllowed(boolean allowed) {
        adsAllowed = allowed;
    }
}

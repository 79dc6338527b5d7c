package in.ralmerio.mohit.hindistories.util;

/**
 * Stand-in for the app store's billing service, which can't be had here. It always answers
 * unpaid; only a test's own call to setPremiumOwned makes premium owned.
 */
public class BillingStore {
    private static boolean premiumOwned = false;

    /** For tests only. */
    public static void setPremiumOwned(boolean owned) {
        premiumOwned = owned;
    }

    /** Asks the store for premium; answers whether it is owned. */
    public static boolean purchasePremium() {
        return premiumOwned;
    }
}

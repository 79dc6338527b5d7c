package in.ralmerio.mohit.hindistories.util;

import in.ralmerio.mohit.hindistories.util.v.DictionaryHelper;

/**
 * Stand-in for the ad network, which can't be had here. No ad loads by itself, so there is no
 * rewarded video unless a test loads one; watching it grants the reward: the dictionary unlocks.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();
    private boolean rewardedVideoLoaded = false;

    public static AdManager getInstance() {
        return instance;
    }

    /** For tests only: a rewarded video becomes available. */
    public void loadRewardedVideo() {
        rewardedVideoLoaded = true;
    }

    public boolean hasRewardedVideo() {
        return rewardedVideoLoaded;
    }

    public void showRewardedVideo() {
        if (rewardedVideoLoaded) {
            rewardedVideoLoaded = false;
            DictionaryHelper.unlock();
        }
    }
}

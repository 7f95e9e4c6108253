package ksadapter;

/**
 * Stand-in for the ad service's KsRewardVideoLoader (not served by any registry): a plain stand-in that
 * lets the app run. TaskRunnable clears the ad's listener and drops the ad when the loader is destroyed.
 */
public class KsRewardVideoLoader {

    /** The loaded reward video ad; the stand-in keeps no listener. */
    public static class RewardVideoAd {
        public void setRewardAdInteractionListener(Object listener) {
        }
    }

    public RewardVideoAd ad;
}

package ksadapter;

/**
 * Stand-in for the ad service's KsInterstitialLoader (not served by any registry): a plain stand-in that
 * lets the app run. TaskRunnable clears the ad's listener and drops the ad when the loader is destroyed.
 */
public class KsInterstitialLoader {

    /** The loaded interstitial ad; the stand-in keeps no listener. */
    public static class InterstitialAd {
        public void setAdInteractionListener(Object listener) {
        }
    }

    public InterstitialAd ad;
}

package ksadapter;

/**
 * Stand-in for the ad service's KsInterstitialLoader (not served by any
 * registry): a plain stand-in that lets the app run. TaskRunnable clears the ad's listener
 * and drops the ad when the loader is destroyed.
 */
public class KsInterstitialLoader {

    /** The loaded interstitial ad and its listener. */
    public static class InterstitialAd {
        public Object listener;

        public void setAdInteractionListener(Object listener) {
            this.listener = listener;
        }
    }

    public InterstitialAd ad;
}

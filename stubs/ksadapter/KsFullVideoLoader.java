package ksadapter;

/**
 * Stand-in for the ad service's KsFullVideoLoader (not served by any registry): a plain stand-in that
 * lets the app run. TaskRunnable clears the ad's listener and drops the ad when the loader is destroyed.
 */
public class KsFullVideoLoader {

    /** The loaded full-screen video ad; the stand-in keeps no listener. */
    public static class FullScreenVideoAd {
        public void setFullScreenVideoAdInteractionListener(Object listener) {
        }
    }

    public FullScreenVideoAd ad;
}

package ksadapter;

/**
 * Stand-in for the ad service's KsNativeLoader (not served by any registry): a plain stand-in that
 * lets the app run. TaskRunnable clears the ad's listener and drops the ad when the loader is destroyed.
 */
public class KsNativeLoader {

    /** The loaded native ad; the stand-in keeps no listener. */
    public static class NativeAd {
        public void setVideoPlayListener(Object listener) {
        }
    }

    public NativeAd ad;
}

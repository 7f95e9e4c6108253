package ksadapter;

/**
 * Stand-in for the ad service's KsLoaderTask (not served by any
 * registry): a plain stand-in that lets the app run. release() drops the ad it holds.
 */
public class KsLoaderTask {

    public Object ad;

    public void release() {
        ad = null;
    }
}

package ksadapter;

/**
 * Stand-in for the ad service's KsAdTask (not served by any
 * registry): a plain stand-in that lets the app run. release() drops the ad it holds.
 */
public class KsAdTask {

    public Object ad;

    public void release() {
        ad = null;
    }
}

package com.valtaza.pmu;

/**
 * Stand-in for the movie player's listener (not served by any registry): a small working
 * replacement written from the app's callers.
 */
public interface PlayerListener {

    /** The player could not be prepared. */
    void onPreparedError();
}

package com.valtaza.pmu;

/**
 * Stand-in for the movie player's prepare task (not served by any registry): a small working
 * replacement written from the app's callers. TaskRunnable(task, 4) reports a prepare error to
 * the player's listener, if it has one.
 */
public class PlayerTask {

    /** The player being prepared; its listener may be null. */
    public static class Player {
        public PlayerListener listener;
    }

    public final Player player;

    public PlayerTask(Player player) {
        this.player = player;
    }
}

package stark.common.basic.utils;

import java.util.Locale;

/** Stand-in for the stark base library's TimeUtil (not served by any registry): a small working replacement written from the app's callers. */
public final class TimeUtil {

    private TimeUtil() {
    }

    /** Formats a duration in milliseconds as "mm:ss", e.g. 75_000 as "01:15". */
    public static String getMmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the stark base library's EventStatProxy, an ad and statistics service (not served by
 * any registry): a plain stand-in that shows and sends nothing, so the app runs without it.
 */
public final class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would fill container with the type-1 ad; does nothing here. */
    public void statEvent1(Activity activity, View container) {
    }

    /** Would attach the type-5 ad to view; does nothing here. */
    public void statEvent5(Activity activity, View view) {
    }
}

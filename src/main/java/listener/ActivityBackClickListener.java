package listener;

import android.app.Activity;
import android.view.View;

/**
 * Back button of an editing screen: a click goes back, as the system back key does. id only tells
 * which screen made the listener.
 */
public class ActivityBackClickListener implements View.OnClickListener {
    private final Activity activity;
    public final int id;

    public ActivityBackClickListener(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

package com.valtaza.camera.kit.filter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.task.TaskRunnable;

/**
 * Stand-in for the video camera screen (not served by any registry): a plain stand-in that lets
 * the app run. It holds what TaskRunnable task 0 reads to tick the record time; the app never
 * opens this screen, so it lays out no views.
 */
public class CameraActivity extends Activity {

    /** The screen's view that shows the record time. */
    public static final class Binding {
        public TextView tvRecordTime;
    }

    /** Seconds recorded so far. */
    public int mRecordTime;
    public Handler mHandler = new Handler(Looper.getMainLooper());
    public Runnable mUpdateRecordTimeTask = new TaskRunnable(this, 0);
    public Binding mDataBinding = new Binding();
}

package com.valtaza.camera.kit.filter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.task.TaskRunnable;

/**
 * Stand-in for the video camera screen (not served by any registry): a small working replacement
 * written from the app's callers. It shows only the record time, which TaskRunnable task 0 ticks
 * every second while the screen is open.
 */
public class CameraActivity extends Activity {

    /** The screen's one view. */
    public static final class Binding {
        public final TextView tvRecordTime;

        Binding(TextView tvRecordTime) {
            this.tvRecordTime = tvRecordTime;
        }
    }

    /** Seconds recorded so far. */
    public int mRecordTime;
    public Handler mHandler = new Handler(Looper.getMainLooper());
    public Runnable mUpdateRecordTimeTask = new TaskRunnable(this, 0);
    public Binding mDataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvRecordTime = new TextView(this);
        setContentView(tvRecordTime);
        mDataBinding = new Binding(tvRecordTime);
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000L);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        super.onDestroy();
    }
}

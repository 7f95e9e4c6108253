package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for utilcode's activity lifecycle tracker (utilcodex is served, but the app also calls members it keeps private; see README): a small
 * working replacement written from the app's callers. On first use it registers on the Application and
 * takes the activities already running from the platform's ActivityThread.
 */
public final class UtilsActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {

    /** The one tracker. */
    public static final UtilsActivityLifecycleImpl INSTANCE = new UtilsActivityLifecycleImpl();

    /** True while no activity of the app is started (the app is in the background). */
    public boolean isBackground = true;

    private final LinkedList<Activity> activities = new LinkedList<>();
    private int startedCount;
    private Application application;

    private UtilsActivityLifecycleImpl() {
        attach();
    }

    /** Returns the live activities, newest (or last resumed) first. */
    public List<Activity> getActivityList() {
        attach();
        return new ArrayList<>(activities);
    }

    /** Registers on the current Application unless already done, and takes its running activities. */
    private void attach() {
        Application app = UtilsBridge.getApp();
        if (app == application) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(this);
        activities.clear();
        startedCount = 0;
        try {
            Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
            Field records = thread.getClass().getDeclaredField("mActivities");
            records.setAccessible(true);
            for (Object record : ((Map<?, ?>) records.get(thread)).values()) {
                Field activity = record.getClass().getDeclaredField("activity");
                Field stopped = record.getClass().getDeclaredField("stopped");
                activity.setAccessible(true);
                stopped.setAccessible(true);
                activities.add((Activity) activity.get(record));
                if (!stopped.getBoolean(record)) {
                    startedCount++;
                }
            }
        } catch (ReflectiveOperationException e) {
            // Not readable on this platform: only activities created from now on are tracked.
        }
        isBackground = startedCount == 0;
    }

    private void toFront(Activity activity) {
        activities.remove(activity);
        activities.addFirst(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        toFront(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        isBackground = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        toFront(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        isBackground = startedCount <= 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}

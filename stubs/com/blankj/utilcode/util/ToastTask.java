package com.blankj.utilcode.util;

/** Stand-in for a utilcode toast job (utilcodex is served, but the app also calls members it keeps private; see README): a Runnable keyed by an int. */
public final class ToastTask implements Runnable {

    /** Which job: 1 cancels the toast shown last. */
    public final int job;

    public ToastTask(int key) {
        job = key;
    }

    @Override
    public void run() {
        if (job == 1) {
            AbsToast last = ToastUtils.lastToast == null ? null : ToastUtils.lastToast.get();
            if (last != null) {
                last.cancel();
            }
            ToastUtils.lastToast = null;
        }
    }
}

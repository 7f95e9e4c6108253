package com.blankj.utilcode.util;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/** Stand-in for utilcode's toast wrapper (utilcodex is served, but the app also calls members it keeps private; see README): a small working replacement written from the app's callers. */
public abstract class AbsToast {

    /** The platform toast. */
    public Toast platformToast;
    /** The config it was built with. */
    public ToastUtils config;
    /** The view to show; it holds a TextView android.R.id.message. */
    public View view;

    protected AbsToast(ToastUtils config) {
        this.config = config;
        platformToast = new Toast(UtilsBridge.getApp());
    }

    /** Applies the view and a short duration to the toast. */
    public void applyView() {
        platformToast.setView(view);
        platformToast.setDuration(Toast.LENGTH_SHORT);
        // Toast.setText writes the same text into the view's message and keeps it with the toast.
        platformToast.setText(((TextView) view.findViewById(android.R.id.message)).getText());
    }

    /** Shows the toast. */
    public abstract void show();

    /** Cancels the toast. */
    public void cancel() {
        platformToast.cancel();
    }
}

package com.blankj.utilcode.util;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/** Stand-in for utilcode's obfuscated toast wrapper (not served by any registry): a small working replacement written from the app's callers. */
public abstract class Q_2 {

    /** The platform toast. */
    public Toast a;
    /** The config it was built with. */
    public V_2 b;
    /** The view to show; it holds a TextView android.R.id.message. */
    public View c;

    protected Q_2(V_2 config) {
        b = config;
        a = new Toast(i_2.i());
    }

    /** Applies view c and a short duration to the toast. */
    public void c() {
        a.setView(c);
        a.setDuration(Toast.LENGTH_SHORT);
        // Toast.setText writes the same text into the view's message and keeps it with the toast.
        a.setText(((TextView) c.findViewById(android.R.id.message)).getText());
    }

    /** Shows the toast. */
    public abstract void d();

    /** Cancels the toast. */
    public void a() {
        a.cancel();
    }
}

package com.blankj.utilcode.util;

/** Stand-in for an obfuscated utilcode toast job (not served by any registry): a Runnable keyed by an int. */
public final class a_2 implements Runnable {

    /** Which job: 1 cancels the toast shown last. */
    public final int a;

    public a_2(int key) {
        a = key;
    }

    @Override
    public void run() {
        if (a == 1) {
            Q_2 last = V_2.c == null ? null : V_2.c.get();
            if (last != null) {
                last.a();
            }
            V_2.c = null;
        }
    }
}

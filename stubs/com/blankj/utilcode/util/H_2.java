package com.blankj.utilcode.util;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Stand-in for utilcode's obfuscated SpanUtils (not served by any registry): a small working replacement
 * written from the app's callers. A piece is held pending while its style fields are set, and is
 * appended to s with that style when the next piece starts (a) or when b() is called. The caller
 * sets s, b and u and calls c() before the first piece (the inlined constructor).
 */
public final class H_2 {

    /** Marks "no colour set" in d. */
    private static final int COLOR_DEFAULT = 0xFEFFFFFF;

    /** The view the caller shows s in. */
    public TextView a;
    /** Pending text, used when u is 0. */
    public CharSequence b;
    /** The built text. */
    public E_2 s;
    /** Pending piece type: -1 none, 0 text b, 1 image q. */
    public int u;
    /** Foreground colour of the pending text, or COLOR_DEFAULT. */
    public int d;
    /** Drawable resource of the pending image, or -1. */
    public int q;
    /** Set by the caller when the text is done. */
    public boolean t;

    /** Appends the pending piece and starts text as the next one. */
    public void a(CharSequence text) {
        b();
        u = 0;
        b = text;
    }

    /** Appends the pending piece, if any, to s and resets the style fields. */
    public void b() {
        int start = s.length();
        if (u == 0) {
            s.append(b);
            if (d != COLOR_DEFAULT) {
                s.setSpan(new ForegroundColorSpan(d), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (u == 1) {
            s.append("<img>");
            s.setSpan(new ImageSpan(i_2.i(), q), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        u = -1;
        c();
    }

    /** Resets the style fields to their defaults. */
    public void c() {
        d = COLOR_DEFAULT;
        q = -1;
    }
}

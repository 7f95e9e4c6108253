package com.blankj.utilcode.util;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Stand-in for utilcode's SpanUtils (utilcodex is served, but the app also calls members it keeps private; see README): a small working replacement
 * written from the app's callers. A piece is held pending while its style fields are set, and is
 * appended to builder with that style when the next piece starts (append) or when applyLast() is
 * called. The caller sets builder, text and type and calls setDefault() before the first piece (the
 * inlined constructor).
 */
public final class SpanUtils {

    /** Marks "no colour set" in foregroundColor. */
    private static final int COLOR_DEFAULT = 0xFEFFFFFF;

    /** The view the caller shows builder in. */
    public TextView view;
    /** Pending text, used when type is 0. */
    public CharSequence text;
    /** The built text. */
    public StyledText builder;
    /** Pending piece type: -1 none, 0 text, 1 image. */
    public int type;
    /** Foreground colour of the pending text, or COLOR_DEFAULT. */
    public int foregroundColor;
    /** Drawable resource of the pending image, or -1. */
    public int imageResourceId;
    /** Set by the caller when the text is done. */
    public boolean isCreated;

    /** Appends the pending piece and starts text as the next one. */
    public void append(CharSequence text) {
        applyLast();
        type = 0;
        this.text = text;
    }

    /** Appends the pending piece, if any, to builder and resets the style fields. */
    public void applyLast() {
        int start = builder.length();
        if (type == 0) {
            builder.append(text);
            if (foregroundColor != COLOR_DEFAULT) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (type == 1) {
            builder.append("<img>");
            builder.setSpan(new ImageSpan(UtilsBridge.getApp(), imageResourceId), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        type = -1;
        setDefault();
    }

    /** Resets the style fields to their defaults. */
    public void setDefault() {
        foregroundColor = COLOR_DEFAULT;
        imageResourceId = -1;
    }
}

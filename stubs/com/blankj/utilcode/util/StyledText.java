package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;

/** Stand-in for utilcode's span text (utilcodex is served, but the app also calls members it keeps private; see README): the styled text that SpanUtils builds. */
public class StyledText extends SpannableStringBuilder {
}

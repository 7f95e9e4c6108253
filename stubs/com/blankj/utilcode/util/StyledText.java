package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;

/** Stand-in for utilcode's obfuscated span text (not served by any registry): the styled text that SpanUtils builds. */
public class StyledText extends SpannableStringBuilder {
}

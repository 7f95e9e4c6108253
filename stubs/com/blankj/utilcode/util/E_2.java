package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;

/** Stand-in for utilcode's obfuscated span text (not served by any registry): the styled text that H_2 builds. */
public class E_2 extends SpannableStringBuilder {
}

/*
 * Static helper that applies a style span to the first match of a substring in a text. The class
 * cannot be instantiated: its constructor throws.
 */
package com.ixrerex.registration.common.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

public class Texts {
  private Texts() {
    throw new RuntimeException("No instances");
  }

  public static Spannable formatSentence(@NonNull String text, @NonNull String substringToChange, @NonNull StyleSpan spannable) {
    final SpannableStringBuilder sb = new SpannableStringBuilder(text);

    // Only the first occurrence is styled: for "Sign in now" and "in", foundAt is 5 and the span
    // covers 5 to 7.
    int foundAt = text.indexOf(substringToChange);

    // not found, return the normal text
    if (foundAt == -1) {
      return sb;
    }

    // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge unstyled.
    sb.setSpan(spannable, foundAt, foundAt + substringToChange.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    return sb;
  }
}

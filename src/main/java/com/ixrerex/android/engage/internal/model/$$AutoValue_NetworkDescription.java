/*
 * Pairs a locale with a text string as an immutable value. Both strings are required, and both
 * decide equality and the hash.
 */
package com.ixrerex.android.engage.internal.model;


/**
 * The value class of NetworkDescription: fields, accessors, equals, hashCode and toString, as
 * AutoValue generates them.
 */
abstract class $$AutoValue_NetworkDescription extends NetworkDescription {

  private final String locale;
  private final String text;

  $$AutoValue_NetworkDescription(
      String locale,
      String text) {
    // With no builder for this type, the constructor does the null checks itself. Any code that
    // creates a description with a null locale or text fails here with a NullPointerException
    // naming the property.
    if (locale == null) {
      throw new NullPointerException("Null locale");
    }
    this.locale = locale;
    // Locale is checked before text, so when both are null the message names only locale.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Override
  public String locale() {
    return locale;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "NetworkDescription{"
        + "locale=" + locale + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkDescription) {
      NetworkDescription that = (NetworkDescription) o;
      // Both comparisons are plain String.equals, so locales differing only in case, such as "en"
      // and "EN", are not equal.
      return this.locale.equals(that.locale())
          && this.text.equals(that.text());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= locale.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    return h$;
  }
}

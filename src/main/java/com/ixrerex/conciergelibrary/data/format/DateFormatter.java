/*
 * Formats a Joda DateTime into display text with a Context; every implementation must also be
 * Serializable.
 */
package com.ixrerex.conciergelibrary.data.format;

import android.content.Context;

import java.io.Serializable;

import org.joda.time.DateTime;

public interface DateFormatter extends Serializable {

    CharSequence format(Context context, DateTime dateTime);
}

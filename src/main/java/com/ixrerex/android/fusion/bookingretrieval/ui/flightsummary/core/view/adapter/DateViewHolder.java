/*
 * Caches the date TextView of a date row; it is stored in that row's view tag.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.adapter;

import android.widget.TextView;

public class DateViewHolder {
  TextView date;
}

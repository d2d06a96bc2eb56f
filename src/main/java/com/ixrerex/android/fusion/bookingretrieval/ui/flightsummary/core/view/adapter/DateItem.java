/*
 * Renders one date header row in a list, recycling the row view with the view-holder pattern.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.android.fusion.bookingretrieval.R;

public class DateItem {

  private final String date;

  public DateItem(String date) {
    this.date = date;
  }

  public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {

    // The TextView is looked up only on fresh inflation, and recycled views reuse the holder
    // stored in their tag. convertView must therefore come from a date row, or the cast below
    // fails.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.flight_summary_date_layout, parent, false);

      DateViewHolder holder = new DateViewHolder();
      holder.date = (TextView) convertView.findViewById(R.id.flight_summary_date);
      convertView.setTag(holder);
    }

    DateViewHolder holder = (DateViewHolder) convertView.getTag();
    holder.date.setText(date);

    return convertView;
  }
}

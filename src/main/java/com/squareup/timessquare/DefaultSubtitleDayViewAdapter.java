package com.squareup.timessquare;

import android.view.View;
import android.widget.TextView;

public class DefaultSubtitleDayViewAdapter implements DayViewAdapter {

    @Override
    public void makeCellView(CalendarCellView parent) {
        // With parent as root the layout is attached to the cell, so the lookups below search the
        // cell's new children.
        View view = View.inflate(parent.getContext(), R.layout.view_subtitle_day, parent);
        view.setDuplicateParentStateEnabled(true);
        TextView dayOfMonthTextView = (TextView) view.findViewById(R.id.day_of_month);
        TextView subtitleTextView = (TextView) view.findViewById(R.id.subtitle);
        parent.setDayOfMonthTextView(dayOfMonthTextView);
        parent.setSubtitleTextView(subtitleTextView);
    }
}

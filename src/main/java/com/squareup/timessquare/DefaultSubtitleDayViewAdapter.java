package com.squareup.timessquare;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class DefaultSubtitleDayViewAdapter implements DayViewAdapter {

    @Override
    public void makeCellView(CalendarCellView parent) {
        // The layout is inflated against the cell and then added to it, so the lookups below search
        // the cell's new children.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_subtitle_day, parent, false);
        view.setDuplicateParentStateEnabled(true);
        parent.addView(view);
        TextView dayOfMonthTextView = (TextView) view.findViewById(R.id.day_of_month);
        TextView subtitleTextView = (TextView) view.findViewById(R.id.subtitle);
        parent.setDayOfMonthTextView(dayOfMonthTextView);
        parent.setSubtitleTextView(subtitleTextView);
    }
}

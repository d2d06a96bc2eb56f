/*
 * Produces a relative "starts ..." label for a trip date measured against now. Null dates, past
 * dates and dates more than a year ahead all give empty text. The checks run from the nearest
 * bucket outward (today, tomorrow, this week, next week, 2 to 4 weeks, next month, then several
 * months), and the first match wins.
 */
package com.ixrerex.conciergelibrary.data.format;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.ixrerex.conciergelibrary.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Days;
import org.joda.time.Months;
import org.joda.time.Weeks;

public class TripTimerFormatter implements DateFormatter {

    @Override
    public CharSequence format(Context context, DateTime dateTime) {
        // Uses the current time; the three-argument overload lets tests fix "today".
        return format(context, dateTime, DateTime.now());
    }

    @VisibleForTesting
    protected CharSequence format(final Context context, DateTime itemDate, DateTime today) {

        if (itemDate == null) {
            return "";
        }
        // Moves today into the item's time zone, so day and week boundaries are computed in the
        // same zone as the item.
        today = today.withZone(itemDate.getZone());
        // This compares instants, so an item earlier today that has already passed gives empty
        // text instead of "starts today".
        if (itemDate.isBefore(today)) {
            return "";
        }

        DateTime yearFromToday = today.plusYears(1);

        if (itemDate.isAfter(yearFromToday)) {
            return "";
        }

        DateTime startOfNow = today.withTimeAtStartOfDay();
        DateTime startOfItemDay = itemDate.withTimeAtStartOfDay();

        // Comparing the start-of-day instants means any time on the same calendar day counts as
        // today.
        if (startOfNow.getMillis() == startOfItemDay.getMillis()) {
            return context.getString(R.string.tripHome_startsToday);
        }

        Days daysBetween = Days.daysBetween(startOfNow, startOfItemDay);

        int daysBetweenCount = daysBetween.getDays();

        if (daysBetweenCount == 1) {
            return context.getString(R.string.tripHome_startsTomorrow);
        }

        int itemWeek = itemDate.weekOfWeekyear().get();
        int currentWeek = today.weekOfWeekyear().get();

        Weeks weeks = Weeks.weeksBetween(today, itemDate);
        // Requiring zero whole weeks as well means an item with the same week number about a year
        // later is not reported as this week.
        if (itemWeek == currentWeek && weeks.getWeeks() == 0) {
            return context.getString(R.string.tripHome_startsThisWeek);
        }

        int nextWeek = today.plusWeeks(1).weekOfWeekyear().get();

        if (itemWeek == nextWeek) {
            return context.getString(R.string.tripHome_startsNextWeek);
        }

        // Both dates are moved to the Monday of their week, so the count is in calendar weeks. For
        // example, with today on a Wednesday and the item on the Friday 16 days later, the Mondays
        // are 14 days apart, which gives 2 and the label "in 2 weeks".
        Weeks weeksBetweenLegStartAndToday = Weeks.weeksBetween(today.withTimeAtStartOfDay().withDayOfWeek(DateTimeConstants.MONDAY), itemDate.withTimeAtStartOfDay().withDayOfWeek(DateTimeConstants.MONDAY));

        int weeksBetweenLegStartAndTodayCount = weeksBetweenLegStartAndToday.getWeeks();

        if (weeksBetweenLegStartAndTodayCount >= 2 && weeksBetweenLegStartAndTodayCount <= 4) {
            return context.getString(R.string.tripHome_startsInXWeeks, Integer.toString(weeksBetweenLegStartAndTodayCount));
        }

        // This counts calendar months between the first days of the two months. For example, today
        // on 10 Jan and the item on 20 Mar compare 1 Jan with 1 Mar, which gives 2 and the label
        // "in 2 months".
        Months monthsBetweenLegStartAndToday = Months.monthsBetween(today.withTimeAtStartOfDay().withDayOfMonth(1), itemDate.withTimeAtStartOfDay().withDayOfMonth(1));

        int monthsBetweenLegStartAndTodayCount = monthsBetweenLegStartAndToday.getMonths();

        if (monthsBetweenLegStartAndTodayCount == 1) {
            return context.getString(R.string.tripHome_startsNextMonth);
        }
        if (monthsBetweenLegStartAndTodayCount > 1) {
            return context.getString(R.string.tripHome_startsInXMonths, Integer.toString(monthsBetweenLegStartAndTodayCount));
        }

        return "";
    }
}

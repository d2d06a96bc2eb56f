/*
 * Turns one flight leg into the display strings of a result card: scheduled times,
 * actual-or-estimated times, terminals, gates, diversion details and day offsets. Every getter
 * reads the Leg passed to the constructor, and times are formatted through DateUtils with the
 * stored Context. Blank text fields become "--". A cancelled status, checked through
 * FlightStatusResultHelper, forces the actual times to "--" and both day differences to "0". The
 * day-difference strings are meant to be passed back into shouldShowDaysChip.
 */
package com.ixrerex.android.fusion.flightstatus.ui.results.list;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixrerex.android.flightinfo.model.Leg;
import com.ixrerex.android.fusion.core.utils.StringUtils;
import com.ixrerex.android.fusion.flightstatus.helper.results.FlightStatusResultHelper;
import com.ixrerex.android.fusion.flightstatus.utils.DateUtils;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class FlightStatusResultCardViewModel {

  /**
   * Needed only to format times through DateUtils.getTime.
   */
  private Context context;
  /**
   * Holds every value shown; no method here modifies it.
   */
  private Leg     leg;

  public FlightStatusResultCardViewModel(Context context, Leg leg) {
    this.leg = leg;
    this.context = context;
  }

  public String getArrivalTime() {
    return DateUtils.getTime(context, leg.getArrivalDateTime());
  }

  /**
   * Actual arrival time if available, otherwise estimated arrival time.
   * Returns "--" if the flight is cancelled or neither one is available.
   */
  public String getActualArrivalTime() {

    String timeFormatted = DateUtils.getTime(context, leg.getActualArrivalDateTime());
    String etaFormatted = DateUtils.getTime(context, leg.getEstimatedArrivalDateTime());

    // Cancellation wins even when actual or estimated times exist, so a cancelled leg never shows
    // a time.
    if (shouldShowEmptyInformation(timeFormatted, etaFormatted)) {
      return "--";
    }
    // A "--" actual time is treated like a blank one, so the estimate is shown instead of a
    // placeholder.
    return StringUtils.isBlank(timeFormatted) || "--".equals(timeFormatted) ? etaFormatted : timeFormatted;
  }

  public String getDepartureTime() {
    return DateUtils.getTime(context, leg.getDepartureDateTime());
  }

  /**
   * Actual departure time if available, otherwise estimated departure time.
   * Returns "--" if the flight is cancelled or neither one is available.
   */
  public String getActualDepartureTime() {

    String timeFormatted = DateUtils.getTime(context, leg.getActualDepartureDateTime());
    String etdFormatted = DateUtils.getTime(context, leg.getEstimatedDepartureDateTime());

    if (shouldShowEmptyInformation(timeFormatted, etdFormatted)) {
      return "--";
    }
    // Same fallback as the arrival side: actual time first, then the estimated departure time.
    return StringUtils.isBlank(timeFormatted) || "--".equals(timeFormatted) ? etdFormatted : timeFormatted;
  }

  private boolean isCancelledStatus() {
    return FlightStatusResultHelper.isCancelledStatus(leg.getStatus());
  }

  private boolean shouldShowEmptyInformation(String timeFormatted, String estimatedFormatted) {
    // && binds tighter than ||, so cancellation alone is enough; otherwise both the actual and the
    // estimated strings must be blank.
    return isCancelledStatus() || StringUtils.isBlank(timeFormatted) && StringUtils.isBlank(estimatedFormatted);
  }

  public String getFlightNumber() {
    return leg.getFlightNumber();
  }

  public String getFlightStatus() {
    return leg.getStatus();
  }

  public String getOrigin() {
    return leg.getOrigin();
  }

  public String getDestination() {
    return leg.getDestination();
  }

  public String getDepartureTerminal() {
    // Terminal, gate and diversion getters all substitute "--" for null or blank values, so the
    // card never shows an empty field.
    return !StringUtils.isBlank(leg.getDepartureTerminal()) ? leg.getDepartureTerminal() : "--";
  }

  public String getDepartureGate() {
    return !StringUtils.isBlank(leg.getDepartureGate()) ? leg.getDepartureGate() : "--";
  }

  public String getArrivalTerminal() {
    return !StringUtils.isBlank(leg.getArrivalTerminal()) ? leg.getArrivalTerminal() : "--";
  }

  public String getArrivalGate() {
    return !StringUtils.isBlank(leg.getArrivalGate()) ? leg.getArrivalGate() : "--";
  }

  public String getDivertedAirport() {
    return !StringUtils.isBlank(leg.getDivertedAirport()) ? leg.getDivertedAirport() : "--";
  }

  public String getDivertedTerminal() {
    return !StringUtils.isBlank(leg.getDivertedTerminal()) ? leg.getDivertedTerminal() : "--";
  }

  public String getDivertedGate() {
    return !StringUtils.isBlank(leg.getDivertedGate()) ? leg.getDivertedGate() : "--";
  }

  public String getScheduledTimeDifferenceInDays() {

    if (isCancelledStatus()) {
      return "0";
    }
    // Both ends are cut to calendar dates first, so a departure at 23:30 and an arrival at 01:10
    // the next day give 1, even though under two hours pass; an arrival on an earlier date gives a
    // negative count.
    int days = Days.daysBetween(getScheduledDepartureDateTime(), getScheduledArrivalDateTime()).getDays();
    return String.valueOf(days);
  }

  public String getActualTimeDifferenceInDays() {

    if (isCancelledStatus()) {
      return "0";
    }

    // Each side uses its actual time if present and otherwise its estimate, so a leg with only
    // estimates still gets an offset.
    LocalDate actualDepartureDateTime = getActualDepartureDateTime();
    LocalDate actualArrivalDateTime = getActualArrivalDepartureDateTime();

    if (actualDepartureDateTime != null && actualArrivalDateTime != null) {
      return String.valueOf(Days.daysBetween(actualDepartureDateTime, actualArrivalDateTime).getDays());
    }
    // When either side has neither an actual nor an estimated time, the offset is reported as "0",
    // the same as no day change.
    return "0";
  }

  /**
   * Expects one of the day-difference strings above: "0" hides the chip and "1" shows it.
   */
  public boolean shouldShowDaysChip(String days) {
    return !days.contains("0");
  }

  private LocalDate getScheduledDepartureDateTime() {
    // A departure string the formatter cannot parse makes Joda throw IllegalArgumentException
    // instead of returning a value.
    return DateUtils.DATE_TIME_FORMATTER.parseDateTime(leg.getDepartureDateTime()).withTimeAtStartOfDay().toLocalDate();
  }

  private LocalDate getScheduledArrivalDateTime() {
    return DateUtils.DATE_TIME_FORMATTER.parseDateTime(leg.getArrivalDateTime()).withTimeAtStartOfDay().toLocalDate();
  }

  /**
   * Returns null only when both the actual and the estimated departure are blank; callers must
   * check for it.
   */
  @Nullable
  private LocalDate getActualDepartureDateTime() {

    boolean actualDepartureBlank = StringUtils.isBlank(leg.getActualDepartureDateTime());
    boolean estimatedDepartureBlank = StringUtils.isBlank(leg.getEstimatedDepartureDateTime());

    if (!actualDepartureBlank) {
      return DateUtils.DATE_TIME_FORMATTER.parseLocalDate(leg.getActualDepartureDateTime());
    } else if (!estimatedDepartureBlank) {
      return DateUtils.DATE_TIME_FORMATTER.parseLocalDate(leg.getEstimatedDepartureDateTime());
    } else {
      return null;
    }
  }

  /**
   * Mirrors the departure lookup for arrival: actual first, then estimate, else null.
   */
  @Nullable
  private LocalDate getActualArrivalDepartureDateTime() {

    boolean actualArrivalBlank = StringUtils.isBlank(leg.getActualArrivalDateTime());
    boolean estimatedArrivalBlank = StringUtils.isBlank(leg.getEstimatedArrivalDateTime());

    if (!actualArrivalBlank) {
      return DateUtils.DATE_TIME_FORMATTER.parseLocalDate(leg.getActualArrivalDateTime());
    } else if (!estimatedArrivalBlank) {
      return DateUtils.DATE_TIME_FORMATTER.parseLocalDate(leg.getEstimatedArrivalDateTime());
    } else {
      return null;
    }
  }
}

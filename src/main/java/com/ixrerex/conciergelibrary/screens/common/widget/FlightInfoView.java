/*
 * Binds one flight leg, taken from a TripTriple, to the views of a flight detail layout found
 * under a parent view. fillData writes names, airports, times, dates, terminals and gate from
 * FlightUtils, tints the status views from the whole triple, and then positions the plane icon.
 * The only state kept between calls is currentRule, the layout rule last put on the plane icon. It
 * lets the same instance be filled again for another leg without rules piling up.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.CompletionStatus;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.FlightUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.PaxInfoUtils;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.LegStatus;
import com.ixrerex.tripstore.client.PaxInfo;

import java.util.List;

public class FlightInfoView {

    private final Context context;
    private final TextView textStartCity;
    private final TextView textEndCity;
    private final TextView textOriginEndCity;
    private final TextView textStartAirport;
    private final TextView textEndAirport;
    private final TextView textStartDate;
    private final TextView textEndDate;
    private final TripTimeTextView textStartTime;
    private final TripTimeTextView textEndTime;
    private final TextView textStartTerminal;
    private final TextView textEndTerminal;
    private final TextView textStartGate;
    private final TextView textSeat;
    private final TextView textSeatTitle;
    private final FlightStatusImageView startStatus;
    private final FlightStatusImageView endStatus;
    private final FlightStatusImageView tripPathLine;
    private final FlightStatusImageView planeImg;
    private final TextView textStartScheduledTime;
    private final TextView textEndScheduledTime;
    /**
     * Verb of the RelativeLayout rule last added to the plane icon's params, or -1 when none is
     * set.
     */
    private int currentRule = -1;

    public FlightInfoView(View parentView) {
        this.context = parentView.getContext();
        this.textStartCity = parentView.findViewById(R.id.con_flight_departure);
        this.textEndCity = parentView.findViewById(R.id.con_flight_arrival);
        this.textOriginEndCity = parentView.findViewById(R.id.con_airport_arrival_origin);
        this.textStartAirport = parentView.findViewById(R.id.con_airport_departure);
        this.textEndAirport = parentView.findViewById(R.id.con_airport_arrival);
        this.textStartDate = parentView.findViewById(R.id.con_flight_departure_date);
        this.textEndDate = parentView.findViewById(R.id.con_flight_arrival_date);
        this.textStartTime = parentView.findViewById(R.id.con_flight_departure_time);
        this.textEndTime = parentView.findViewById(R.id.con_flight_arrival_time);
        this.textStartTerminal = parentView.findViewById(R.id.con_flight_departure_terminal);
        this.textEndTerminal = parentView.findViewById(R.id.con_flight_arrival_terminal);
        this.textStartGate = parentView.findViewById(R.id.con_flight_departure_gate);
        this.textSeat = parentView.findViewById(R.id.con_flight_departure_seat);
        this.textSeatTitle = parentView.findViewById(R.id.con_flight_departure_seat_title);
        this.startStatus = parentView.findViewById(R.id.con_flight_departure_status_imageView);
        this.endStatus = parentView.findViewById(R.id.con_flight_arrival_status_imageView);
        this.tripPathLine = parentView.findViewById(R.id.con_flight_trip_line);
        this.planeImg = parentView.findViewById(R.id.con_flight_plane_imageView);
        this.textStartScheduledTime = parentView.findViewById(R.id.con_flight_departure_time_scheduled_textview);
        this.textEndScheduledTime = parentView.findViewById(R.id.con_flight_arrival_time_scheduled_textview);
    }

    public void fillData(TripTriple tripTriple, AirportsHelperCallback airportsHelperCallback) {
        // All text fields come from the triple's leg; the whole triple goes only to the status
        // views and the plane.
        Leg leg = tripTriple.leg;

        textStartCity.setText(FlightUtils.getDepartureCombinedName(context, leg, airportsHelperCallback));
        textEndCity.setText(FlightUtils.getArrivalCombinedName(context, leg, airportsHelperCallback));

        // A diverted leg also shows the arrival of its original leg, struck through; any other
        // status hides that line.
        if (leg.getStatus() == LegStatus.DIVERTED) {
            textOriginEndCity.setText(FlightUtils.getArrivalCombinedName(context, leg.getOriginalLeg(), airportsHelperCallback));
            // The strike flag is ORed onto the existing paint flags so the other flags are kept.
            textOriginEndCity.setPaintFlags(textOriginEndCity.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            textOriginEndCity.setVisibility(View.VISIBLE);
        } else {
            textOriginEndCity.setVisibility(View.GONE);
        }

        textStartAirport.setText(FlightUtils.getDepartureAirportName(leg, airportsHelperCallback));
        textEndAirport.setText(FlightUtils.getArrivalAirportName(leg, airportsHelperCallback));

        textStartTime.setText(FlightUtils.getFormattedAMPMStartTime(leg, context));
        textEndTime.setText(FlightUtils.getFormattedAMPMEndTime(leg, context));
        textStartDate.setText(FlightUtils.getFormattedStartDate(leg, context));
        textEndDate.setText(FlightUtils.getFormattedEndDate(leg, context));

        textStartTerminal.setText(FlightUtils.getDepartureTerminal(leg));
        textEndTerminal.setText(FlightUtils.getArrivalTerminal(leg));
        textStartGate.setText(FlightUtils.getDepartureGate(leg));

        // Each status view picks its color from the whole triple rather than from the leg alone.
        startStatus.applyStatus(tripTriple);
        endStatus.applyStatus(tripTriple);
        tripPathLine.applyStatus(tripTriple);
        textStartTime.applyStatus(tripTriple);
        textEndTime.applyStatus(tripTriple);

        List<PaxInfo> paxList = leg.getPassengers();
        // The seat is shown only for exactly one passenger: a null list, an empty list or two
        // passengers all hide the seat and its title.
        if (paxList != null && paxList.size() == 1) {
            textSeat.setVisibility(View.VISIBLE);
            textSeatTitle.setVisibility(View.VISIBLE);
            textSeat.setText(PaxInfoUtils.getSeat(paxList.get(0)));
        } else {
            textSeat.setVisibility(View.GONE);
            textSeatTitle.setVisibility(View.GONE);
        }

        /* Show delayed date (if exists) on top of corresponding date time entry */
        if (leg.getStatus() == LegStatus.DELAYED) {
            // One format string serves both labels and takes the formatted original date as its
            // argument.
            String delayedTimeString = context.getString(R.string.legInfo_flight_scheduledTimeFormat);

            // With no original leg, the labels are hidden.
            if (leg.getOriginalLeg() != null) {
                // Both scheduled labels are shown together, each with the original leg's own start
                // or end time.
                textStartScheduledTime.setVisibility(View.VISIBLE);
                textEndScheduledTime.setVisibility(View.VISIBLE);
                textStartScheduledTime.setText(String.format(delayedTimeString, (FlightUtils.getFormattedDelayedDate(leg.getOriginalLeg().getStartTime(), context))));
                textEndScheduledTime.setText(String.format(delayedTimeString, (FlightUtils.getFormattedDelayedDate(leg.getOriginalLeg().getEndTime(), context))));
            } else {
                textStartScheduledTime.setVisibility(View.GONE);
                textEndScheduledTime.setVisibility(View.GONE);
            }
        } else {
            textStartScheduledTime.setVisibility(View.GONE);
            textEndScheduledTime.setVisibility(View.GONE);
        }

        // Runs last, after the other status views have been tinted, and also tints the plane when
        // it is shown.
        setAirplanePosition(planeImg, tripTriple);
    }

    /**
     * Sets plane image position, according to flight time status.
     * You can set the position of object relative to other items in layout.
     * If rule is already set - you should reset it before adding new.
     */
    private void setAirplanePosition(FlightStatusImageView planeImg, TripTriple tripTriple) {
        Leg leg = tripTriple.leg;
        if (airplaneIconVisible(leg)) {
            planeImg.applyStatus(tripTriple);
            planeImg.setVisibility(View.VISIBLE);

            // These params belong to the plane view, so rules added here persist across fillData
            // calls until they are removed.
            RelativeLayout.LayoutParams planeParams = (RelativeLayout.LayoutParams) planeImg.getLayoutParams();
            // The previous rule is removed first because RelativeLayout keeps each added rule;
            // without this, a plane moved from centered to bottom would carry both rules.
            if (currentRule != -1) {
                planeParams.removeRule(currentRule);
                currentRule = -1;
            }

            // Value 2 centers the plane vertically, 3 aligns it to the parent bottom, and any
            // other value adds no rule, which leaves the plane at its default position once the
            // old rule is gone.
            int timeFlightStatus = FlightUtils.getTimeFlightStatus(leg);
            if (timeFlightStatus == 2) {
                planeParams.addRule(RelativeLayout.CENTER_VERTICAL);
                currentRule = RelativeLayout.CENTER_VERTICAL;
            } else if (timeFlightStatus == 3) {
                planeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                currentRule = RelativeLayout.ALIGN_PARENT_BOTTOM;
            }

            // Rule changes take effect only on the next layout pass, hence the request.
            planeImg.requestLayout();
        } else {
            // INVISIBLE rather than GONE keeps the plane's space in the layout.
            planeImg.setVisibility(View.INVISIBLE);
        }
    }

    private boolean airplaneIconVisible(Leg leg) {
        // A closed leg hides the plane whatever its status.
        if (CompletionStatus.getStatus(leg) == CompletionStatus.CLOSED) {
            return false;
        }
        // Null is checked first because switching on a null enum throws NullPointerException.
        if (leg.getStatus() == null) {
            return false;
        }
        // Only SCHEDULED, DELAYED and DIVERTED show the plane; every other status hides it.
        switch (leg.getStatus()) {
            case SCHEDULED:
            case DELAYED:
            case DIVERTED:
                return true;
            default:
                return false;
        }
    }
}

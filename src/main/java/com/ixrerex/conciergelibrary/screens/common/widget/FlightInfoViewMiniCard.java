/*
 * Builds one compact flight row from a layout inflated unattached, so the caller must add
 * getView() to a parent. onFillData asks CardViewModelProvider for a view model, which must be a
 * FlightCardViewModel, and uses it to choose the title, which parts are visible and whether a
 * layover or a divider follows the row. setInfoData fills the time and the flight number. The
 * position passed in lets the view model decide the layover and the divider for this row.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.card.CardViewModelProvider;
import com.ixrerex.conciergelibrary.data.model.card.types.FlightCardViewModel;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.FlightUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.SegmentUtils;

public class FlightInfoViewMiniCard {

    private final View view;
    private final TextView textStartEndLocations;
    private final TextView textDepartureDate;
    private final TextView textFlightTime;
    private final TextView textFlightNumber;
    private final SegmentStatusTextView textFlightStatus;
    private final View divider;
    private final View layover;
    private final TextView textLayover;
    private final View content;
    private final Context context;
    /**
     * Whether the flight number is formatted with the marketing number; fixed for the instance.
     */
    private final boolean shouldShowMarketingFlightNumber;
    private final AirportsHelperCallback airportsHelperCallback;

    public FlightInfoViewMiniCard(Context context, @LayoutRes Integer layoutRes, ViewGroup parent, boolean shouldShowMarketingFlightNumber, AirportsHelperCallback airportsHelperCallback) {
        // attachToRoot is false, so the parent only supplies layout params.
        this.view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        this.textStartEndLocations = view.findViewById(R.id.con_flight_departure_and_arrival);
        this.textDepartureDate = view.findViewById(R.id.con_flight_departure_date);
        this.textFlightTime = view.findViewById(R.id.con_flight_time);
        this.textFlightNumber = view.findViewById(R.id.con_flight_number);
        this.textFlightStatus = view.findViewById(R.id.con_flight_status);

        this.divider = view.findViewById(R.id.con_mini_card_divider);
        this.layover = view.findViewById(R.id.con_mini_card_layover);
        // Looked up inside the layover view rather than the root.
        this.textLayover = layover.findViewById(R.id.con_layover_text);

        this.content = view.findViewById(R.id.con_flight_data_container);

        this.context = context;

        this.shouldShowMarketingFlightNumber = shouldShowMarketingFlightNumber;
        this.airportsHelperCallback = airportsHelperCallback;
    }

    public void onFillData(TripTriple tripTriple, int currentPosition) {
        // The cast throws ClassCastException if the provider returns another card type for this
        // triple.
        FlightCardViewModel viewModel = (FlightCardViewModel) CardViewModelProvider.createViewModel(context, tripTriple, airportsHelperCallback);
        textDepartureDate.setText(viewModel.getMiniDate());

        // A segment with a layover gets a title that covers the whole segment instead of the
        // single leg.
        if (SegmentUtils.isFlightWithLayover(tripTriple.segment.getLegs())) {
            textStartEndLocations.setText(viewModel.getLayoverTitle(tripTriple.segment));
        } else {
            textStartEndLocations.setText(viewModel.getTitle());
        }
        textStartEndLocations.setTextColor(viewModel.getTitleTextColor());

        if (viewModel.isDataVisible()) {
            setInfoData(tripTriple, shouldShowMarketingFlightNumber);
        } else {
            // Both lines are hidden here; when data is visible, setInfoData sets their visibility
            // itself.
            textFlightNumber.setVisibility(View.GONE);
            textFlightTime.setVisibility(View.GONE);
        }

        if (viewModel.isStatusVisible()) {
            textFlightStatus.setVisibility(View.VISIBLE);
            textFlightStatus.applyStatusLong(tripTriple, airportsHelperCallback);
            // The status may still be hidden after it is applied, when the long status text comes
            // out empty.
            if (textFlightStatus.getText().toString().isEmpty()) {
                textFlightStatus.setVisibility(View.GONE);
            }
        } else {
            textFlightStatus.setVisibility(View.GONE);
        }

        // Layover wins over divider, so at most one of the two is visible; with neither, both are
        // hidden.
        if (viewModel.isLayoverVisible(currentPosition)) {
            textLayover.setText(LegUtils.getLayoverTimeFormatted(context, tripTriple.leg));
            layover.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
        } else if (viewModel.isDividerVisible(currentPosition)) {
            divider.setVisibility(View.VISIBLE);
            layover.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.GONE);
            layover.setVisibility(View.GONE);
        }
    }

    public View getView() { return view; }

    public void setOnClickListener(View.OnClickListener clickListener) {
        // Clicks are bound to the data container only, so the divider and the layover area do not
        // respond.
        content.setOnClickListener(clickListener);
    }

    private void setInfoData(TripTriple tripTriple, boolean shouldShowMarketingFlightNumber) {
        CharSequence journeyDateTime;

        // Layover flights show the time span of the whole segment, other flights that of the one
        // leg.
        if (SegmentUtils.isFlightWithLayover(tripTriple.segment.getLegs())) {
            journeyDateTime = FlightUtils.getFormattedLayoverFlightTimePeriod(tripTriple.segment, context);
        } else {
            journeyDateTime = FlightUtils.getFormattedFlightTimePeriod(tripTriple.leg, context);
        }

        // TextUtils.isEmpty treats null and empty alike, so a missing time hides the line.
        if (TextUtils.isEmpty(journeyDateTime)) {
            textFlightTime.setVisibility(View.GONE);
        } else {
            textFlightTime.setVisibility(View.VISIBLE);
            textFlightTime.setText(journeyDateTime);
        }

        CharSequence flightNumber = FlightUtils.getFormattedFlightNumber(context, tripTriple.leg, shouldShowMarketingFlightNumber);

        if (TextUtils.isEmpty(flightNumber)) {
            textFlightNumber.setVisibility(View.GONE);
        } else {
            textFlightNumber.setVisibility(View.VISIBLE);
            textFlightNumber.setText(flightNumber);
        }
    }
}

/*
 * Binds one leg's view model to a result card. The constructor looks up every view once, and
 * setFlightDetails is the per-bind entry point. It writes the flight number, status, times,
 * terminals and gates, and for a diverted status it fills the second origin-destination row and
 * overwrites the arrival terminal and gate with the diverted ones. styleFromStatus first restores
 * default colors and visibility, because a recycled holder keeps what the previous leg set.
 * Arrival times may carry a day-offset chip whose text comes from translateNumeralsToAppLanguage,
 * and setOriginDestination turns airport codes into display names through the repository.
 */
package com.ixrerex.android.fusion.flightstatus.ui.results.list;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.core.utils.ColorConverterUtils;
import com.ixrerex.android.fusion.core.utils.StringUtils;
import com.ixrerex.android.fusion.flightstatus.R;
import com.ixrerex.android.fusion.flightstatus.helper.results.FlightStatusResultHelper;
import com.ixrerex.android.fusion.flightstatus.network.FlightStatusAirportRepository;
import com.ixrerex.android.fusion.flightstatus.utils.OriginDestinationView;

class FlightSearchResultsCardViewHolder extends RecyclerView.ViewHolder {

    private final FlightStatusAirportRepository airportRepository;
    private final OriginDestinationView originDestinationView;
    private final OriginDestinationView originDestDivertedView;

    private TextView flightStatus;

    private TextView flightNumber;

    private TextView information;

    private TextView departureTerminal;

    private TextView departureGate;

    private TextView departureTime;

    private TextView scheduledDepartureTime;

    private View departureInfoContainer;

    private TextView arrivalTime;

    private TextView arrivalTimeInDays;

    private TextView scheduledArrivalTime;

    private TextView scheduledArrivalTimeInDays;

    private TextView arrivalTerminal;

    private TextView arrivalGate;

    private View arrivalInfoContainer;


    FlightSearchResultsCardViewHolder(View itemView, FlightStatusAirportRepository airportRepository) {
        super(itemView);
        this.airportRepository = airportRepository;

        // Looked up once here and reused across binds, since the holder outlives any single leg.
        originDestinationView = itemView.findViewById(R.id.originDestinationView);
        originDestDivertedView = itemView.findViewById(R.id.originDestinationDivertedView);
        flightStatus = itemView.findViewById(R.id.flightStatus);
        flightNumber = itemView.findViewById(R.id.flightNumber);
        information = itemView.findViewById(R.id.information);

        // Departure and arrival columns share one layout, so their views are looked up per column
        View departureInfoView = itemView.findViewById(R.id.departureColumn);
        ((TextView) departureInfoView.findViewById(R.id.mainLabel)).setText(R.string.flightStatus_results_departure);
        // The departure lookups come from the departure column, and no day-chip views are looked
        // up for it.
        departureTerminal = departureInfoView.findViewById(R.id.terminal);
        departureGate = departureInfoView.findViewById(R.id.gate);
        departureTime = departureInfoView.findViewById(R.id.time);
        scheduledDepartureTime = departureInfoView.findViewById(R.id.scheduledTime);
        // styleFromStatus hides this container for a cancelled status and shows it again on the
        // next bind.
        departureInfoContainer = departureInfoView.findViewById(R.id.scheduleContainer);

        View arrivalInfoView = itemView.findViewById(R.id.arrivalColumn);
        ((TextView) arrivalInfoView.findViewById(R.id.mainLabel)).setText(R.string.flightStatus_results_arrival);
        arrivalTime = arrivalInfoView.findViewById(R.id.time);
        // Arrival keeps two chips, one for the actual time and one for the scheduled time.
        arrivalTimeInDays = arrivalInfoView.findViewById(R.id.timeInDays);
        scheduledArrivalTime = arrivalInfoView.findViewById(R.id.scheduledTime);
        scheduledArrivalTimeInDays = arrivalInfoView.findViewById(R.id.scheduledTimeInDays);
        arrivalTerminal = arrivalInfoView.findViewById(R.id.terminal);
        arrivalGate = arrivalInfoView.findViewById(R.id.gate);
        arrivalInfoContainer = arrivalInfoView.findViewById(R.id.scheduleContainer);
    }

    /**
     * The adapter inflates this layout for every row.
     */
    public static int getLayoutToInflate() {
        return R.layout.flight_status_result_item;
    }

    /**
     * The else branch hides the chip, so a recycled card does not keep the previous leg's chip.
     */
    private void setScheduledArrivalTime(String scheduledArrival, String difference, boolean shouldShowDaysChip) {
        scheduledArrivalTime.setText(scheduledArrival);
        if (shouldShowDaysChip) {

            String daysString = translateNumeralsToAppLanguage(itemView.getContext(), difference);
            scheduledArrivalTimeInDays.setVisibility(View.VISIBLE);
            scheduledArrivalTimeInDays.setText(daysString);
        } else {
            scheduledArrivalTimeInDays.setVisibility(View.GONE);
        }
    }

    /**
     * The chip starts hidden on each bind. A blank arrival shows the unknown-status text and
     * leaves the chip hidden even when shouldShowDaysChip is true; for example, arrival "" with
     * difference "1" and the flag set shows only the unknown text.
     */
    private void setArrivalTime(String arrival, String difference, boolean shouldShowDaysChip) {
        arrivalTimeInDays.setVisibility(View.GONE);
        if (StringUtils.isBlank(arrival)) {
            String unknown = itemView.getContext().getString(R.string.flightStatus_results_status_unknown);
            arrivalTime.setText(unknown);
        } else {

            if (shouldShowDaysChip) {
                arrivalTimeInDays.setVisibility(View.VISIBLE);
                String daysString = translateNumeralsToAppLanguage(itemView.getContext(), difference);
                arrivalTimeInDays.setText(daysString);
            }
            arrivalTime.setText(arrival);
        }
    }

    /**
     * Maps a day difference to chip text. "1" gives a plus sign before the one-day string, "-1"
     * gives the Unicode minus sign U+2212 before it, and "2" and "-2" do the same with the two-day
     * string. Any other value, such as "3", is returned unchanged with no sign added. A null
     * difference throws NullPointerException, since a String switch dereferences its argument.
     */
    private String translateNumeralsToAppLanguage(Context context, String difference) {
        switch (difference) {
            case "1":
                return "+" + context.getResources().getString(R.string.flightStatus_results_chip_daysOne);
            case "-1":
                return "\u2212" + context.getResources().getString(R.string.flightStatus_results_chip_daysOne);
            case "2":
                return "+" + context.getResources().getString(R.string.flightStatus_results_chip_daysTwo);
            case "-2":
                return "\u2212" + context.getResources().getString(R.string.flightStatus_results_chip_daysTwo);
            default:
                return difference;
        }
    }

    private void setScheduledDepartureTime(String scheduledDeparture) {
        scheduledDepartureTime.setText(scheduledDeparture);

    }

    /**
     * Unlike setArrivalTime, there is no blank check here, so an empty actual departure leaves the
     * view empty.
     */
    private void setDepartureTime(String actualDeparture) {
        departureTime.setText(actualDeparture);

    }

    /**
     * The display text and the styling both derive from the same raw status; the helper maps it to
     * the display string.
     */
    private void setFlightStatus(String status) {
        flightStatus.setText(FlightStatusResultHelper.getDisplayStatus(itemView.getContext(), status));
        styleFromStatus(status);
    }

    /**
     * The status pill's background must be a GradientDrawable, or the cast throws. A recycled
     * holder is first set back to the layout's look; the actual times take the color of the
     * scheduled times, which no status changes. Warning and error statuses recolor both actual
     * times with the pill color. A cancelled status also hides both schedule blocks and shows the
     * information line.
     */
    private void styleFromStatus(String status) {
        // The helper returns a color resource id, which is resolved to a color int against this
        // card's context.
        int backgroundColorResId = FlightStatusResultHelper.getColorIdentifier(status);
        int color = ContextCompat.getColor(itemView.getContext(), backgroundColorResId);
        ((GradientDrawable) flightStatus.getBackground()).setColor(color);

        departureTime.setTextColor(scheduledDepartureTime.getTextColors());
        arrivalTime.setTextColor(scheduledArrivalTime.getTextColors());
        information.setVisibility(View.GONE);
        arrivalInfoContainer.setVisibility(View.VISIBLE);
        departureInfoContainer.setVisibility(View.VISIBLE);
        originDestDivertedView.setVisibility(View.GONE);
        // This is the default row style; the diverted branch below replaces black with
        // colorWarning and the transparent resource with strike_through.
        originDestinationView.setStyle(R.color.black, android.R.color.transparent, R.drawable.ic_arrow_next);

        // The warning and error checks are independent ifs, and both recolor with the same color,
        // so a status matching both ends up the same.
        if (FlightStatusResultHelper.isWarningStatus(status)) {
            departureTime.setTextColor(color);
            arrivalTime.setTextColor(color);
        }

        if (FlightStatusResultHelper.isErrorStatus(status)) {
            departureTime.setTextColor(color);
            arrivalTime.setTextColor(color);

            // This check is nested in the error check, so a status that is cancelled but not an
            // error status keeps its schedule blocks and keeps the information line hidden.
            if (FlightStatusResultHelper.isCancelledStatus(status)) {
                information.setVisibility(View.VISIBLE);
                arrivalInfoContainer.setVisibility(View.GONE);
                departureInfoContainer.setVisibility(View.GONE);
            }
        }

        // Diverted is checked apart from warning and error, so its row changes can combine with
        // their recoloring.
        if (FlightStatusResultHelper.isDivertedStatus(status)) {
            originDestDivertedView.setVisibility(View.VISIBLE);
            Context context = itemView.getContext();
            // setOriginDestination, called later in the same bind for the diverted row, passes
            // R.color.black for this same drawable resource.
            ColorConverterUtils.setColorFilter(context, R.drawable.ic_arrow_next, R.color.colorWarning);
            originDestinationView.setStyle(R.color.colorWarning, R.drawable.strike_through, R.drawable.ic_arrow_next);
        }

    }

    private void setArrivalTerminal(String terminal) {
        arrivalTerminal.setText(terminal);
    }

    private void setArrivalGate(String arrivalGate) {
        this.arrivalGate.setText(arrivalGate);
    }

    private void setDepartureTerminal(String terminal) {
        departureTerminal.setText(terminal);

    }

    private void setDepartureGate(String gate) {
        departureGate.setText(gate);
    }

    private void setFlightNumber(String flightNumber) {
        this.flightNumber.setText(flightNumber);

    }

    /**
     * Writes into the arrival terminal view, overwriting the value setArrivalTerminal put there
     * earlier in setFlightDetails.
     */
    private void setDivertedTerminal(String terminal) {
        arrivalTerminal.setText(terminal);

    }

    /**
     * Likewise overwrites the arrival gate set earlier in the same bind.
     */
    private void setDivertedGate(String gate) {
        arrivalGate.setText(gate);
    }

    /**
     * The order of these setters matters for the arrival terminal and gate: the diverted values
     * are written after the arrival ones and replace them. The diverted row's content is filled
     * here, while styleFromStatus decides whether that row is visible.
     */
    public void setFlightDetails(FlightStatusResultCardViewModel viewModel) {
        setFlightNumber(viewModel.getFlightNumber());

        final String status = viewModel.getFlightStatus();
        setFlightStatus(status);

        setDepartureTime(viewModel.getActualDepartureTime());
        setScheduledDepartureTime(viewModel.getDepartureTime());

        // The actual day difference is passed twice: once as the chip text, and once to the view
        // model's shouldShowDaysChip to decide whether the chip shows.
        setArrivalTime(viewModel.getActualArrivalTime(), viewModel.getActualTimeDifferenceInDays(),
                viewModel.shouldShowDaysChip(viewModel.getActualTimeDifferenceInDays()));

        setDepartureTerminal(viewModel.getDepartureTerminal());
        setArrivalGate(viewModel.getArrivalGate());
        setArrivalTerminal(viewModel.getArrivalTerminal());
        setDepartureGate(viewModel.getDepartureGate());

        // Scheduled arrival uses the scheduled day difference, so its chip can differ from the
        // actual one.
        setScheduledArrivalTime(viewModel.getArrivalTime(), viewModel.getScheduledTimeDifferenceInDays(),
                viewModel.shouldShowDaysChip(viewModel.getScheduledTimeDifferenceInDays()));

        if (FlightStatusResultHelper.isDivertedStatus(status)) {

            // Pairs the origin with the diverted airport on the second row; the main row keeps the
            // destination the adapter set.
            setOriginDestination(viewModel.getOrigin(),
                    viewModel.getDivertedAirport(),
                    originDestDivertedView);

            setDivertedTerminal(viewModel.getDivertedTerminal());
            setDivertedGate(viewModel.getDivertedGate());
        }
    }


    /**
     * Each code is looked up to a city name in the repository, then formatted together with the
     * code into the shown text. The result goes into whichever row is passed in: the main row from
     * the adapter, or the diverted row from setFlightDetails.
     */
    public void setOriginDestination(String originCode, String destinationCode, OriginDestinationView originDestView) {
        String originAirport = airportRepository.findCityNameByAirportCode(originCode);
        String originCity = airportRepository.formatAirportName(originCode, originAirport);

        String destinationAirport = airportRepository.findCityNameByAirportCode(destinationCode);
        String destinationCity = airportRepository.formatAirportName(destinationCode, destinationAirport);
        Context context = itemView.getContext();
        // Applies the black filter to the arrow resource before that resource is passed to the
        // row.
        ColorConverterUtils.setColorFilter(context, R.drawable.ic_arrow_next, R.color.black);
        originDestView.setOriginDestination(originCity, destinationCity, R.drawable.ic_arrow_next);
    }

    /**
     * Lets the adapter fill the main row through setOriginDestination.
     */
    public OriginDestinationView getOriginDestinationView() {
        return originDestinationView;
    }

}

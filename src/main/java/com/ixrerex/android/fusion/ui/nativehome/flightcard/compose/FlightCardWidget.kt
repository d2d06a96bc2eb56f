/*
 * Renders a tappable card that summarises one flight: where it departs and finally arrives, the
 * IATA codes, the flight number, dates and times, a status badge, and check-in or boarding-pass
 * actions. FlightCardWidget reads the segment and leg from the TripTriple, turns them into display
 * strings through FlightUtils and StatusViewModelProvider, and passes plain strings down to the
 * private row composables. Departure values come from the triple's leg, while arrival values come
 * from the segment's last leg, so a multi-leg segment shows its overall start and end. Status
 * picks the action buttons from SegmentUtils passenger counts. Each button wraps its callback so
 * the analytics event is logged before the caller's handler runs.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightcard.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.analytics.loggers.chs.FlightCardAnalyticsLogger
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import com.ixrerex.android.fusion.core.ui.compose.util.DefaultTextButton
import com.ixrerex.android.fusion.core.ui.compose.util.noRippleClick
import com.ixrerex.android.fusion.core.ui.compose.util.SpaceBetween3Responsively as spaceBetween3Responsively
import com.ixrerex.android.fusion.ui.nativehome.flightcard.utils.FlightCardHelper
import com.ixrerex.conciergelibrary.data.model.status.StatusViewModelProvider
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback
import com.ixrerex.conciergelibrary.data.utils.TripTriple
import com.ixrerex.conciergelibrary.data.utils.trips.FlightUtils
import com.ixrerex.conciergelibrary.data.utils.trips.SegmentUtils
import com.ixrerex.tripstore.client.Segment

/**
 * Entry composable for the card. onClick serves both as the card-tap handler and as the check-in
 * handler passed to Status, so both actions reach the same callback but log different analytics
 * events.
 */
@Composable
fun FlightCardWidget(
    tripTriple: TripTriple,
    airportsHelperCallback: AirportsHelperCallback,
    flightCardDHelper: FlightCardHelper,
    analyticsLogger: FlightCardAnalyticsLogger,
    onClick: () -> Unit,
    onBoardingPassClick: () -> Unit,
) {
    val context = LocalContext.current
    val segment = tripTriple.segment
    val leg = tripTriple.leg
    // The arrival city, IATA code, date and time all read from this leg rather than from the
    // triple's leg, so the card spans the whole segment.
    val lastLeg = segment.lastLeg()

    // A tap anywhere on the card logs the card-click and trip-home events, in that order, before
    // onClick runs. noRippleClick is used in place of a clickable Card overload.
    Card(
        modifier = Modifier.noRippleClick {
            analyticsLogger.trackFlightCardClickedAction()
            analyticsLogger.trackTripHomeScreen()
            onClick()
        },
        shape = RoundedCornerShape(AppTheme.spaces.radiusNormal),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.flightCardBackground),
        )
    ) {

        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.spaces.large)
                .padding(top = AppTheme.spaces.large, bottom = AppTheme.spaces.extraMedium)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            City(
                departureCity = FlightUtils.getDepartureCity(leg, airportsHelperCallback)
                    .toString(),
                arrivalCity = FlightUtils.getArrivalCity(lastLeg, airportsHelperCallback)
                    .toString()
            )

            CityIataCode(
                departureIataCode = FlightUtils.getDepartureAirportIATA(leg)
                    .toString(),
                arrivalIataCode = FlightUtils.getArrivalAirportIATA(lastLeg)
                    .toString()
            )

            FlightNumber(
                flightNumber = FlightUtils.getFlightNumber(leg, false)
                    .toString()
            )

            // The four date and time strings are computed here, outside the child composables,
            // because the formatters need the Android context from LocalContext.
            val departureDate = FlightUtils.getFormattedStartDate(leg, context)
                .toString()
            val arrivalDate = FlightUtils.getFormattedEndDate(lastLeg, context)
                .toString()
            val departureTime = FlightUtils.getFormattedStartTime(leg, context)
                .toString()
            val arrivalTime = FlightUtils.getFormattedEndTime(lastLeg, context)
                .toString()
            // If the status view model yields an empty status text, the localized "scheduled"
            // string is shown. A blank but non-empty text is kept, since ifEmpty checks only for
            // length zero.
            val flightStatus = StatusViewModelProvider
                .getStatusViewModel(context, tripTriple).statusText.let {
                    it.ifEmpty { stringResource(id = R.string.flightStatus_results_status_scheduled) }
                }

            DepartureArrivalDate(
                departureDate = departureDate,
                departureTime = departureTime,
                arrivalDate = arrivalDate,
                arrivalTime = arrivalTime,
                status = flightStatus.toString()
            )

            // Separates the date and status row from the action area below.
            Spacer(modifier = Modifier.height(AppTheme.spaces.extraMedium))

            // The segment is passed whole because Status derives check-in state itself through
            // SegmentUtils and the helper.
            Status(
                segment,
                flightCardDHelper,
                analyticsLogger,
                onClick,
                onBoardingPassClick
            )
        }
    }
}

/**
 * Places the two city names at opposite edges of the row via SpaceBetween and upper-cases them
 * with the current locale.
 */
@Composable
private fun City(departureCity: String, arrivalCity: String) {
    val textStyle = AppTheme.typography.smallTextFont.copy(
        color = colorResource(id = R.color.category2Color)
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Locale.current makes the upper-casing follow the device language rules, for example
        // dotted and dotless i in Turkish.
        Text(text = departureCity.toUpperCase(Locale.current), style = textStyle)
        Text(text = arrivalCity.toUpperCase(Locale.current), style = textStyle)
    }
}

/**
 * Shows departure code, an aircraft icon and arrival code in one row, using the shared three-item
 * arrangement that the flight-number and date rows also use.
 */
@Composable
private fun CityIataCode(departureIataCode: String, arrivalIataCode: String) {
    val textStyle = AppTheme.typography.smallTitleFont.copy(
        color = colorResource(id = R.color.primaryLightBlack)
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = spaceBetween3Responsively,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = departureIataCode.toUpperCase(Locale.current), style = textStyle)
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // skip it.
        Icon(
            painter = painterResource(id = R.drawable.ic_aircaft),
            contentDescription = null,
            modifier = Modifier
                .height(24.dp)
                .width(25.dp),
            tint = colorResource(id = R.color.category2Color)
        )
        Text(text = arrivalIataCode.toUpperCase(Locale.current), style = textStyle)
    }
}

/**
 * Lays out the depart label, the flight number and the arrive label in the same three-item
 * arrangement as the IATA row above.
 */
@Composable
private fun FlightNumber(flightNumber: String) {
    val textStyle = AppTheme.typography.subheadTextFont.copy(
        color = colorResource(id = R.color.category2Color)
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = spaceBetween3Responsively,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.flight_card_depart_text),
            style = textStyle
        )
        // Only the flight number overrides the colour, to primaryDark, so it stands out from the
        // two labels.
        Text(
            text = flightNumber,
            style = textStyle.copy(
                color = colorResource(id = R.color.primaryDark)
            )
        )
        Text(
            text = stringResource(id = R.string.flight_card_arrive_text),
            style = textStyle
        )
    }
}

/**
 * Builds three columns: departure date and time aligned to the start, the status badge in the
 * middle, and arrival date and time aligned to the end.
 */
@Composable
private fun DepartureArrivalDate(
    departureDate: String,
    departureTime: String,
    arrivalDate: String,
    arrivalTime: String,
    status: String
) {
    val textStyle = AppTheme.typography.infoTextFont.copy(
        color = colorResource(id = R.color.primaryLightBlack)
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = spaceBetween3Responsively,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = departureDate, style = textStyle)
            Text(text = departureTime, style = textStyle)
        }

        Card(
            shape = RoundedCornerShape(AppTheme.spaces.radiusExtraSmall),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = R.color.colorPrimary)
            )
        ) {
            // The status is upper-cased here, so callers may pass it in any case.
            Text(
                text = status.toUpperCase(Locale.current),
                modifier = Modifier.padding(
                    horizontal = AppTheme.spaces.small,
                    vertical = AppTheme.spaces.normal
                ),
                style = textStyle.copy(color = colorResource(id = R.color.category5Color))
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            Text(text = arrivalDate, style = textStyle)
            Text(text = arrivalTime, style = textStyle)
        }
    }
}

/**
 * Chooses which actions to show. When check-in is open and 1 of 2 passengers is checked in, only
 * the check-in button appears. At 2 of 2, only the boarding-pass button appears, whether or not
 * check-in is open. When check-in is closed and not everyone is checked in, neither button
 * appears.
 */
@Composable
private fun Status(
    segment: Segment,
    helper: FlightCardHelper,
    logger: FlightCardAnalyticsLogger,
    onCheckInClick: () -> Unit,
    onBoardingPassClick: () -> Unit,
) {
    val checkInIsOpen = SegmentUtils.checkInIsOpen(segment)
    val passengerCount = SegmentUtils.passengerCount(segment)
    val passengersCheckedIn = SegmentUtils.passengersCheckedIn(segment)
    // Exact equality decides "all checked in". When both counts are 0 the equality holds, so the
    // boarding-pass button is shown.
    val allCheckedIn = passengersCheckedIn == passengerCount
    val checkInStatusMessage = helper.getCheckInStatusMessage(segment)

    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spaces.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The !allCheckedIn condition makes this button and the boarding-pass button mutually
        // exclusive.
        if (checkInIsOpen && !allCheckedIn) {
            // The wrapper logs the check-in click and then calls the same handler the card tap
            // uses.
            CheckInButton(
                onClick = {
                    logger.trackCheckInClickedAction()
                    onCheckInClick()
                }
            )
        }

        if (allCheckedIn) {
            BoardingPassButton(
                onClick = {
                    logger.trackBoardingPassClickAction()
                    onBoardingPassClick()
                }
            )
        }

        // The status message line is added only when the helper returns non-empty text, so no
        // empty line takes space in the spaced column.
        if (checkInStatusMessage.isNotEmpty()) {
            CheckInStatus(text = checkInStatusMessage)
        }
    }

}

@Composable
private fun CheckInButton(onClick: () -> Unit) {
    DefaultTextButton(
        onClick = onClick,
        text = stringResource(id = R.string.bookingRetrieval_title_checkIn)
    )
}

/**
 * The outlined style sets this button apart from the filled check-in button. Status never shows
 * both at once.
 */
@Composable
private fun BoardingPassButton(onClick: () -> Unit) {
    DefaultTextButton(
        outlined = true,
        onClick = onClick,
        text = stringResource(id = R.string.flight_card_boarding_pass_btn)
    )
}

/**
 * Centres the text so multi-line status messages line up under the centred buttons.
 */
@Composable
private fun CheckInStatus(
    text: String
) {
    Text(
        text = text,
        style = AppTheme.typography.subheadTextFont.copy(
            color = colorResource(id = R.color.primaryLightBlack),
            textAlign = TextAlign.Center
        )
    )
}

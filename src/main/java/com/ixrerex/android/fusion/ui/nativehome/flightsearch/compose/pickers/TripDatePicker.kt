/*
 * Renders a card with a departure-date field and, only when isOneWayLiveData is false, a
 * return-date field. Tapping either field launches SelectTravelDatesContract. The launcher
 * callback either stores the returned TravelDates in selectedTravelDates or, for a one-way result
 * when a return date is already set, passes it to the view model's departure check. It then
 * reports whatever selectedTravelDates holds through onSelectTravelDatesResult. The shown dates
 * come from the onSelectTravelDates LiveData, whose value is also copied into selectedTravelDates
 * on every recomposition.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose.pickers

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.ui.compose.util.DefaultCard
import com.ixrerex.android.fusion.core.ui.compose.util.SearchTextField
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModel
import com.ixrerex.android.fusion.ui.traveldate.model.SelectTravelDatesContract
import com.ixrerex.android.fusion.ui.traveldate.model.TravelDates
import org.joda.time.DateTime
import java.util.Locale

@Composable
fun TripDatePicker(
    viewModel: BookFlightViewModel
) {
    // Whichever branch runs, the value reported afterwards is what selectedTravelDates holds at
    // that point. On the check path, that depends on what checkIfDepartureDateIsNotAfterReturn
    // stores.
    val dateLauncher = dateActivityLauncher { result: TravelDates ->
        when {
            result.isOneWay -> {
                // With a return date already set, the view model validates the new departure against it
                val departureAfterReturnDate :Boolean = viewModel.selectedTravelDates.value?.returnDate != null
                if (departureAfterReturnDate) {
                    viewModel.checkIfDepartureDateIsNotAfterReturn(result)
                } else {
                    viewModel.selectedTravelDates.value = result
                }
            }
            else -> {
                viewModel.selectedTravelDates.value = result
            }
        }
        // When selectedTravelDates is null, nothing is reported.
        viewModel.selectedTravelDates.value?.let { viewModel.onSelectTravelDatesResult(it) }
    }
    val travelDatesObserver = viewModel.onSelectTravelDates.observeAsState()
    // This runs on every recomposition and overwrites selectedTravelDates with the latest emitted
    // dates, or null before any emission, so the field taps and the result callback read the dates
    // being displayed.
    viewModel.selectedTravelDates.value = travelDatesObserver.value
    // A null date gives a null value, which leaves SearchTextField with only its placeholder
    // argument.
    val departureDate = travelDatesObserver.value?.departureDate?.toStringPattern()
    val returnDate = travelDatesObserver.value?.returnDate?.toStringPattern()
    // This defaults to true until the LiveData emits, so the return field starts hidden.
    val isReturn by viewModel.isOneWayLiveData.observeAsState(true)

    DefaultCard {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                SearchTextField(
                    description = stringResource(id = R.string.fusion_homeScreen_departureDate_fieldLabel),
                    value = departureDate,
                    placeholder = stringResource(id = R.string.fusion_homeScreen_departureReturnDate_fieldValue),
                    onSelected = {
                        dateLauncher.launch(
                            viewModel.selectedTravelDates.value?.copy(
                                departureDate = viewModel.selectedTravelDates.value?.departureDate
                            )
                        )
                    }
                )
            }
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                if (!isReturn) {
                    SearchTextField(
                        description = stringResource(id = R.string.fusion_homeScreen_returnDate_fieldLabel),
                        value = returnDate,
                        placeholder = stringResource(id = R.string.fusion_homeScreen_departureReturnDate_fieldValue),
                        onSelected = {
                            dateLauncher.launch(
                                viewModel.selectedTravelDates.value?.copy(
                                    departureDate = viewModel.selectedTravelDates.value?.returnDate
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Produces the day without a leading zero, the month abbreviated in the device locale, and a
 * four-digit year.
 */
private fun DateTime.toStringPattern() = toString("d MMM yyyy", Locale.getDefault())

/**
 * Wraps rememberLauncherForActivityResult, forwarding each non-null TravelDates result from
 * SelectTravelDatesContract to onResult.
 */
@Composable
private fun dateActivityLauncher(
    onResult: (TravelDates) -> Unit
): ManagedActivityResultLauncher<TravelDates?, TravelDates> {
    val activityResultContracts = SelectTravelDatesContract()
    return rememberLauncherForActivityResult(
        contract = activityResultContracts,
        onResult = { travelDates -> onResult(travelDates) }
    )
}

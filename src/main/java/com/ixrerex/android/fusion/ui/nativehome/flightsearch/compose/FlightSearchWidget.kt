package com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import java.util.Locale
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ixrerex.android.fusion.core.ui.compose.util.AsBool
import com.ixrerex.android.fusion.core.ui.compose.util.BottomRoundedCornerShape
import com.ixrerex.android.fusion.core.ui.compose.util.DefaultAnimatedContent
import com.ixrerex.android.fusion.core.ui.compose.util.defaultAnimateAsDp
import com.ixrerex.android.fusion.core.ui.compose.util.getFullHeightInDp
import com.ixrerex.android.fusion.core.ui.compose.util.isSmallDevice
import com.ixrerex.android.fusion.core.ui.compose.util.noRippleClick
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModel
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.FlightSearchViewModel
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose.SearchWidgetState.Collapsed
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose.SearchWidgetState.Expanded
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose.SearchWidgetState.Minimal
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose.pickers.MainPicker
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose.pickers.PassengerPicker
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose.pickers.TripDatePicker
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModel
import com.ixrerex.android.fusion.ui.traveldate.model.TravelDates

// Content of the search button: icon followed by the upper-cased label.
internal val searchButtonContent: @Composable (RowScope.() -> Unit) = {
  Icon(
      modifier =
          Modifier.padding(
              vertical = AppTheme.spaces.small,
          ),
      painter = painterResource(R.drawable.ic_search),
      contentDescription = null,
  )
  Spacer(modifier = Modifier.width(AppTheme.spaces.extraMedium))
  Text(
      text =
          stringResource(R.string.fusion_homeScreen_mainButton_search)
              .uppercase(Locale.ROOT),
      style =
          AppTheme.typography.bodyTextBoldFont.copy(
              color = colorResource(R.color.whitePlain),
          ),
  )
}

// Title shown when the "from" field of the search is incomplete.
internal val fromIncompleteTitle: @Composable () -> Unit = {
  Text(
      stringResource(R.string.fusion_homeScreen_search_from_incomplete_title),
      style = AppTheme.typography.headlineTextHighlightFont,
  )
}

// Message shown when the "from" field of the search is incomplete.
internal val fromIncompleteMessage: @Composable () -> Unit = {
  Text(
      stringResource(R.string.fusion_homeScreen_search_from_incomplete_message),
      style = AppTheme.typography.bodyTextHighlightFont,
  )
}

@Composable
fun FlightSearchWidget(
    viewModel: BookFlightViewModel,
    flightSearchViewModel: FlightSearchViewModel,
    headerViewModel: HeaderViewModel,
    locale: Locale,
    onSearchButtonClick: () -> Unit
) {
    // Saved across recreation, so a restored screen does not treat its own locale as a language
    // change and clear the selection again.
    val lastLocale = rememberSaveable { mutableStateOf(Locale.getDefault()) }
    val searchWidgetCurrentState = remember { mutableStateOf(SearchWidgetState.Minimal) }
    val isValid = viewModel.isRouteValid.observeAsState(false)
    val originalAirport = viewModel.destinationAirport.observeAsState()
    val destinationAirport = viewModel.departureAirport.observeAsState()

    // Reset the selection when the app language changes
    if (locale != lastLocale.value) {
        // Recording the new locale first makes the clear below run once per language change, not
        // on every recomposition.
        lastLocale.value = locale
        viewModel.clear()
    }

    // Keyed on both airports, so every airport change re-checks validity; isValid is read at that
    // moment and is not a key.
    LaunchedEffect(originalAirport.value, destinationAirport.value) {
        if ((isValid.value)) {
            // Only ever expands here; an invalid route leaves the current state as it is.
            searchWidgetCurrentState.value = Expanded
        }
    }

    val transition = updateTransition(searchWidgetCurrentState.value, label = "search widget state")
    // The overlay shows only while expanded, fading to 0.75 alpha.
    val overlayAlpha by transition.animateFloat(label = "overlay alpha") { state ->
        when (state) {
            Minimal -> 0.0f
            Collapsed -> 0.0f
            Expanded -> 0.75f
        }
    }
    val isBookingFinished = headerViewModel.isBookingFinished.observeAsState()
    LaunchedEffect(isBookingFinished.value) {
        // Consuming the flag after the reset keeps this from firing again for the same finished
        // booking.
        if (isBookingFinished.value == true) {
            searchWidgetCurrentState.value = Minimal
            resetHeader(viewModel)
            headerViewModel.consumeCheckBookingFinished()
        }
    }
    // Posted on every recomposition, including each animation frame; postValue hands only the
    // latest pending pair to observers.
    headerViewModel.searchWidgetStateAlpha.postValue(Pair(searchWidgetCurrentState.value, overlayAlpha))
    val topSpace by transition.defaultAnimateAsDp(label = "top space") { state ->
        when (state) {
            Minimal -> AppTheme.spaces.extraMedium
            Collapsed -> AppTheme.spaces.extraMedium
            Expanded -> AppTheme.spaces.huge
        }
    }

    val context = LocalContext.current
    val isSmallDevice = context.isSmallDevice()
    // 18% of the full screen height, e.g. an 800 dp tall screen gives 144 dp.
    val mainPickerHeight = context.getFullHeightInDp() * 0.18f

    // With the 144 dp example this is 144 dp plus AppTheme.spaces.large.
    val imagePickerHeaderHeight = mainPickerHeight + AppTheme.spaces.large

    val headerHeight = transition.defaultAnimateAsDp(label = "header height") { state ->
        when (state) {
            // Minimal and Collapsed share the same height, 52 dp taller than the picker header.
            Minimal -> imagePickerHeaderHeight + 52.dp
            Collapsed -> imagePickerHeaderHeight + 52.dp
            // Small devices shrink the header to a single spacing so the expanded pickers fit.
            Expanded -> if (isSmallDevice) AppTheme.spaces.large else imagePickerHeaderHeight
        }
    }

    Card(
        shape = BottomRoundedCornerShape(AppTheme.spaces.radiusLarge),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFFF3E5D8)
        )){
        Box(modifier = Modifier, contentAlignment = Alignment.TopCenter) {
            // Drawn first so the column below is laid over the header image.
            MainHeaderImage(headerHeight.value)
            Column(
                modifier = Modifier.padding(horizontal = AppTheme.spaces.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // On small devices the header gives way to the expanded pickers
                val showHeaderIf = remember(isSmallDevice) {
                    { state: AsBool -> !(isSmallDevice && state == Expanded) }
                }
                // The header is hidden only when a small device is expanded; the lambda is
                // remembered per isSmallDevice so it stays the same instance across
                // recompositions.
                transition.DefaultAnimatedContent(animateIf = showHeaderIf) {
                    Header(mainPickerHeight, flightSearchViewModel::onInfoButtonClick)
                }
                Spacer(modifier = Modifier.height(topSpace))

                TripPicker(transition,  viewModel, onSearchButtonClick)

                // Toggles only between Expanded and Collapsed; the button is not shown in Minimal,
                // which is left through a valid route instead.
                HideShowButton(searchWidgetCurrentState.value) {
                    searchWidgetCurrentState.value =
                        if (searchWidgetCurrentState.value == Expanded) Collapsed else Expanded
                }
            }
        }
    }
}

@Composable
fun HideShowButton(currentState: SearchWidgetState, onClicked: () -> Unit) {
    // Minimal is the starting state and the state after a finished booking.
    if (currentState != Minimal) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.spaces.large),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                modifier = Modifier
                    .noRippleClick(onClick = onClicked)
                    .rotate(if (!currentState.asBool()) 180f else 0f),
                painter = painterResource(id = R.drawable.ic_up_chevron),
                contentDescription = null,
                tint = colorResource(id = R.color.tvpt_darkish_grey)
            )
        }
    }
}

@Composable
private fun TripPicker(
    transition: Transition<SearchWidgetState>,
    viewModel: BookFlightViewModel,
    onSearchButtonClick: () -> Unit
) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spaces.large),
            horizontalAlignment = Alignment.Start
        ) {
            MainPicker(
                transition = transition,
                viewModel = viewModel
            )
            transition.DefaultAnimatedContent {
                HiddenPickerOptions(
                    bookFlightViewModel = viewModel,
                    onButtonClick = onSearchButtonClick
                )
            }
        }
    }
}

@Composable
private fun HiddenPickerOptions(
    bookFlightViewModel: BookFlightViewModel,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            bottom = AppTheme.spaces.large
        ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spaces.large),
        horizontalAlignment = Alignment.Start,
    ){
        TripDatePicker(bookFlightViewModel)

        PassengerPicker(viewModel = bookFlightViewModel)
        SearchButton(bookFlightViewModel = bookFlightViewModel, onButtonClick = onButtonClick)
    }
}

@Composable
private fun SearchButton(bookFlightViewModel: BookFlightViewModel, onButtonClick: () -> Unit) {
    val openAlertDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val configuration = context.resources.configuration
    // The lowercased language code is what the search URL is built with.
    val language = configuration.locale.language.lowercase()
    Button(
        modifier = Modifier
            .fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(id = R.color.category3Color)
        ),
        onClick = {
            if (bookFlightViewModel.areAllFieldsValid()) {
                // The callback runs before the passenger selection is saved and the URL is built.
                onButtonClick()
                bookFlightViewModel.savePaxSelection()
                bookFlightViewModel.buildSearchUrl(
                    language,
                    bookFlightViewModel.selectedTravelDates.value
                        ?: TravelDates()
                )
            } else {
                // Incomplete fields open the dialog and nothing is searched.
                openAlertDialog.value = true
            }
        }
    ) { Text(text = stringResource(id = R.string.cta_search_for_flights), style = AppTheme.typography.bodyTextFont) }

    IncompleteFieldsAlertDialog(openAlertDialog.value) {
        openAlertDialog.value = false
    }
}

@Composable
private fun IncompleteFieldsAlertDialog(openAlertDialog: Boolean, onConfirm: () -> Unit) {
    if (openAlertDialog) {
        // Dismiss requests are ignored, so only the OK text closes the dialog.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                Text(
                    modifier = Modifier.noRippleClick(onClick = onConfirm),
                    text = stringResource(R.string.common_ok),
                    color = colorResource(id = R.color.category3Color),
                )
            },
            title = { Text(text = stringResource(R.string.incomplete_data_popup_title_native)) },
            text = { Text(text = stringResource(R.string.incomplete_data_popup_text_native)) },
            shape = RoundedCornerShape(AppTheme.spaces.large),
            containerColor = colorResource(id = R.color.whitePlain)
        )
    }
}

private fun resetHeader(viewModel: BookFlightViewModel) {
    // Same clear as on a language change.
    viewModel.clear()
}

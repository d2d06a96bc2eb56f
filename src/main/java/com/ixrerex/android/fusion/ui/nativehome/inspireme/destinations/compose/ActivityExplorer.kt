/*
 * Builds a destination inspiration screen: an app bar, then a scrolling column with a header image
 * showing the city and country above an HTML body in a WebView, and a flight button pinned below.
 * ActivityExplorer passes the airport, image URL and HTML down to ActivityExplorerContent. That
 * function owns the scroll state and the extra header height, which HeaderImage receives as an
 * animated value. When the HTML is null, an error dialog replaces the WebView, and its OK button
 * ends in the screen's back callback. The header image request carries a tenant header read from
 * string resources.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.model.Airport
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import com.ixrerex.android.fusion.core.ui.compose.util.DefaultAppBar
import com.ixrerex.android.fusion.core.ui.compose.util.DefaultDivider
import com.ixrerex.android.fusion.core.ui.compose.util.DefaultIconButton
import com.ixrerex.android.fusion.core.ui.compose.util.IconPosition
import com.ixrerex.android.fusion.core.ui.compose.util.RemoteImage
import com.ixrerex.android.fusion.utils.htmlWithCustomFont

import okhttp3.Headers

import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData

/**
 * Header name for the remote header image request; its value is the R.string.tenantId resource.
 */
private const val TENANT_ID_HEADER = "x-mtt-tenant-id"

@Composable
fun ActivityExplorer(
    modifier: Modifier = Modifier,
    airport: Airport?,
    imageUrl: String,
    content: String?,
    onGetFlightClicked: () -> Unit = {},
    onBackPressed: () -> Unit,
) {

    // The Scaffold's padding goes only to the scrolling content. onBackPressed is passed by
    // position into the onDialogDismiss slot, so confirming the error dialog leaves the screen.
    Scaffold(
        topBar = {
            DefaultAppBar(
                title = stringResource(R.string.inspire_me_title),
                onBackPressed = { onBackPressed() },
            )
        }
    ) { paddingValues ->

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Scrollable header and HTML content above the flight button
            ActivityExplorerContent(
                Modifier
                    .padding(paddingValues)
                    .weight(1f),
                airport,
                imageUrl,
                content,
                onBackPressed
            )

            // This comes after the weight(1f) column, so it keeps its own height at the bottom
            // while the scrolling part takes the rest. A null airport gives an empty code.
            GetFlightContent(
                iataCode = airport?.code.orEmpty(),
                onGetFlightClicked = onGetFlightClicked
            )
        }
    }
}

@Composable
private fun ActivityExplorerContent(
    modifier: Modifier = Modifier,
    airport: Airport?,
    imageUrl: String,
    content: String?,
    onDialogDismiss: () -> Unit = {},
) {
    val largeImageHeight = AppTheme.spaces.largeImageHeight
    val none = AppTheme.spaces.none

    // Extra header height added by pulling down at the top of the list, kept between none and 1.25
    // times largeImageHeight.
    var extendedSize by remember { mutableStateOf(0.dp) }
    val scrollState = rememberScrollState()

    // Over-scrolling at the top stretches the header image
    val shouldExpand = scrollState.isScrollInProgress && scrollState.value == 0
    // This runs on every recomposition. Once the drag ends or the list leaves the top, the stretch
    // is reset, and animatedSize eases the image back.
    if (!shouldExpand) {
        extendedSize = none
    }

    // Smooths jumps in extendedSize, most visibly the reset to none after a drag.
    val animatedSize =
        animateDpAsState(extendedSize, label = "")

    // Switches off the platform overscroll effect, so the stretching header is the only pull-down
    // feedback.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // Each drag delta is scaled by 0.1 and added while shouldExpand holds. For example, a
        // delta of 40 adds 4.dp, and with largeImageHeight at 200.dp the result is clamped at
        // 250.dp. Outside that state the size drops straight to none.
        val scrollableState = rememberScrollableState { delta ->
            extendedSize = when {
                shouldExpand -> (extendedSize + delta.dp * 0.1f).coerceIn(
                    none..(largeImageHeight * 1.25f)
                )

                else -> none
            }
            // Reports that none of the delta was consumed.
            return@rememberScrollableState 0f
        }

        // verticalScroll drives scrollState, whose value and progress flag decide shouldExpand.
        // The scrollable modifier only feeds drag deltas into the stretch logic above.
        val scrollModifier = modifier
            .scrollable(scrollableState, Orientation.Vertical)
            .verticalScroll(scrollState)

        Column(
            modifier = scrollModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image grows by animatedSize, and the text column gets a top spacer of the same
            // size. Because the column is centred in the box, the labels move down as the image
            // stretches.
            HeaderImage(
                imageHeight = largeImageHeight + animatedSize.value,
                paddingOffset = animatedSize.value,
                airport = airport,
                imageUrl = imageUrl
            )

            // Null content shows the error dialog instead of an empty WebView; an empty string
            // still goes to the WebView.
            if (content != null) {
                HtmlView(content)
            } else {
                ErrorAlertDialog { onDialogDismiss() }
            }
        }
    }
}

@Composable
private fun ErrorAlertDialog(onDialogDismiss: () -> Unit) {
    // The remembered flag hides the dialog after OK even if the callback does nothing. It resets
    // if this composable leaves and re-enters composition.
    var isDialogDismissed by remember { mutableStateOf(false) }
    if (!isDialogDismissed) {
        // onDismissRequest is empty, so back presses and outside taps leave the dialog showing;
        // only the OK text closes it.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                Text(
                    text = stringResource(R.string.common_alert_ok),
                    modifier = Modifier.clickable {
                        isDialogDismissed = true
                        onDialogDismiss()
                    })
            },
            text = {
                Text(text = stringResource(R.string.common_error_message))
            },
        )
    }
}

@Composable
private fun HeaderImage(
    modifier: Modifier = Modifier,
    imageHeight: Dp,
    paddingOffset: Dp,
    airport: Airport?,
    imageUrl: String,
) {
    // The height is the base image height plus any current stretch; the image fills this box and
    // is cropped to fit.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(imageHeight),
        contentAlignment = Alignment.Center
    ) {
        RemoteImage(
            modifier = Modifier.fillMaxSize(),
            data = imageUrl,
            placeHolder = R.drawable.con_ic_default_trip,
            contentScale = ContentScale.Crop,
            headers = Headers.of(
                TENANT_ID_HEADER,
                LocalContext.current.getString(R.string.tenantId)
            )
        )
        // The overlay fades from transparent at the top to 60% black at the bottom, behind the
        // white labels.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        1f to Color.Black.copy(alpha = 0.6f)
                    )
                )
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spaces.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.padding(top = paddingOffset))
            // A null airport, or a null name, shows empty text rather than hiding the label.
            Text(
                text = airport?.localizedCityName ?: "",
                style = AppTheme.typography.titleFont.copy(
                    color = colorResource(id = R.color.whitePlain)
                )
            )
            Text(
                text = airport?.localizedCountry ?: "",
                style = AppTheme.typography.bodyTextFont.copy(
                    color = colorResource(id = R.color.whitePlain)
                )
            )
        }
    }
}


@Composable
private fun HtmlView(content: String) {
    // The raw HTML goes through htmlWithCustomFont with the current context before the WebView
    // state is built from it.
    val state = rememberWebViewStateWithHTMLData(
        content.htmlWithCustomFont(LocalContext.current)
    )
    // With captureBackPresses false, the back key goes to the app rather than to the WebView's own
    // history.
    WebView(state, modifier = Modifier.fillMaxSize(), captureBackPresses = false)
}

@Composable
private fun GetFlightContent(iataCode: String, onGetFlightClicked: () -> Unit) {

    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DefaultDivider()
            Box(
                contentAlignment = Alignment.Center,
            ) {
                // A click calls onGetFlightClicked directly; the button shows the default trip
                // icon before its label.
                DefaultIconButton(
                    modifier = Modifier.padding(AppTheme.spaces.large),
                    onClick = onGetFlightClicked,
                    iconPosition = IconPosition.Leading,
                    icon = {
                        Icon(
                            painter = painterResource(R.drawable.con_ic_default_trip),
                            contentDescription = null
                        )
                    },
                    content = {
                        Text(text = stringResource(R.string.inspiration_weather_cta_leading_default))
                    },
                )
            }
    }
}

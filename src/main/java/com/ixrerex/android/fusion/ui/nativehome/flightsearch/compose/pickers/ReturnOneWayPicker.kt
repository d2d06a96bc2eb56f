/*
 * Shows two radio buttons for return or one-way. The choice lives in local Compose state, and
 * every change is reported through onChange. The first composition also reports the starting
 * value, so the caller gets a value before any tap.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose.pickers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import com.ixrerex.android.fusion.core.ui.compose.util.SearchRadioButtonPicker

/**
 * Return / one-way radio button picker with an initial state.
 */
@Composable
fun ReturnOrOneWayPicker(initialState: Boolean = true, onChange: (Boolean) -> Unit) {
    // True means return. Keying on initialState resets the choice whenever the caller passes a
    // different value.
    var isReturn by remember(initialState) { mutableStateOf(initialState) }
    val reverse = {
        isReturn = !isReturn
        onChange(isReturn)
    }
    // Keyed on Unit, so it runs once per entry into composition. A later initialState change
    // resets isReturn without calling onChange.
    LaunchedEffect(Unit) {
        onChange(isReturn)
    }
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each onClick flips only when its option is unselected, so tapping the selected button
        // never calls onChange.
        SearchRadioButtonPicker(
            isSelected = isReturn,
            text = stringResource(R.string.fusion_homeScreen_radioButton_returnLabel),
            onClick = { if (!isReturn) reverse() },
        )
        Spacer(Modifier.width(AppTheme.spaces.extraLarge))
        SearchRadioButtonPicker(
            isSelected = !isReturn,
            text = stringResource(R.string.fusion_homeScreen_radioButton_oneWayLabel),
            onClick = { if (isReturn) reverse() },
        )
    }
}

/*
 * Lets the user pick how many adults, children and infants will travel on a flight search. A card
 * shows the view model's current passenger count, read from its currentNumberOfPax LiveData.
 * Tapping the card opens a bottom sheet. The sheet seeds three steppers from that value, or from
 * the view model default when it is empty, and holds them to the view model's limits. Each
 * recomposition reports a snapshot of the counts into a local held by the sheet. Apply writes that
 * snapshot back to the LiveData, which refreshes the card, while Close dismisses without writing.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose.pickers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Remove
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import com.ixrerex.android.fusion.core.ui.compose.util.DefaultCard
import com.ixrerex.android.fusion.core.ui.compose.util.SearchTextField
import com.ixrerex.android.fusion.core.ui.compose.util.noRippleClick
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModel
import com.ixrerex.android.fusion.ui.nativehome.passengers.PaxLimits
import com.ixrerex.android.fusion.ui.nativehome.passengers.SelectedNumberOfPax
import com.ixrerex.android.fusion.utils.IntStepper
import com.ixrerex.android.fusion.utils.ui.BottomSheetDialogFragment

/**
 * Observes currentNumberOfPax as state, so the card text recomposes whenever the sheet's Apply
 * stores a new value. The sheet exists in the composition only while isPickerDialogVisible is
 * true.
 */
@Composable
fun PassengerPicker(
    viewModel: BookFlightViewModel,
) {
    // This is plain remember state, so the sheet starts hidden again whenever this composition is
    // recreated.
    var isPickerDialogVisible by remember { mutableStateOf(false) }
    // This is null until the LiveData holds a value, and it is passed on to the formatter as is.
    val currentPax by viewModel.currentNumberOfPax.observeAsState()
    val quantityFormattedText = viewModel.getQuantityFormattedText(
        currentPax,
        LocalContext.current.resources,
    )
    DefaultCard {
        SearchTextField(
            description = stringResource(id = R.string.fusion_homeScreen_passengers_fieldLabel),
            value = quantityFormattedText,
            placeholder = stringResource(id = R.string.fusion_homeScreen_passengersValue_fieldValue),
            onSelected = {
                isPickerDialogVisible = true
            },
        )
    }
    // onDismiss clears the flag, which removes the sheet. The next time it opens, its remembered
    // steppers are rebuilt from the current LiveData value.
    if (isPickerDialogVisible) {
        BottomSheetPaxSelectorDialog(
            viewModel = viewModel,
            onDismiss = {
                isPickerDialogVisible = false
            },
        )
    }
}

/**
 * Hosts the stepper fields in a bottom sheet. Dismissal is requested by setting isDismissed, and
 * onDismiss is handed to BottomSheetDialogFragment so PassengerPicker can drop the sheet.
 */
@Composable
fun BottomSheetPaxSelectorDialog(
    viewModel: BookFlightViewModel,
    onDismiss: () -> Unit,
) {
    // Both the Close text and the Apply button set this flag. Neither one calls onDismiss
    // directly.
    var isDismissed by remember { mutableStateOf(false) }
    val currentNumberOfPax by viewModel.currentNumberOfPax.observeAsState()
    // This is not remembered, so it is declared null again on every composition of this function.
    // The fields' callback fills it during that same composition. If it is still null when Apply
    // runs, the LiveData is left unchanged.
    var updatedNumberOfPax: SelectedNumberOfPax? = null
    rememberCoroutineScope()
    BottomSheetDialogFragment(
        isDismissed = isDismissed,
        onDismiss = onDismiss,
    ) {
        Column(
            modifier = Modifier.padding(all = AppTheme.spaces.large),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(AppTheme.spaces.large),
        ) {
            Text(
                text = stringResource(id = R.string.fusion_homeScreen_paxSelector_close_btn),
                modifier = Modifier.noRippleClick {
                    // Close only dismisses, so any stepper edits are discarded.
                    isDismissed = true
                },
                style = AppTheme.typography.headlineTextFont.copy(
                    color = colorResource(id = R.color.category2Color),
                ),
            )
            // The default is used when the LiveData is empty. The value is read only on the
            // fields' first composition, because the steppers are remembered without keys.
            PaxSelectorDialogFields(
                limits = viewModel.paxLimits,
                pax = currentNumberOfPax ?: viewModel.getDefaultNumberOfPax(),
                onPaxNumberChanged = {
                    updatedNumberOfPax = it
                },
            )
            // Apply stores the latest reported snapshot before requesting dismissal, so the card
            // shows the new count once the sheet closes.
            Button(
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.category3Color),
                ),
                onClick = {
                    updatedNumberOfPax?.let { newPaxValue ->
                        viewModel.currentNumberOfPax.value = newPaxValue
                    }
                    isDismissed = true
                },
            ) {
                Text(stringResource(R.string.fusionCommon_applyLabel))
            }
            //confirm btn
        }
    }
}

/**
 * Owns the three steppers. On every composition it reapplies the cross-field limits, then reports
 * the resulting counts through onPaxNumberChanged.
 */
@Composable
private fun PaxSelectorDialogFields(
    limits: PaxLimits,
    pax: SelectedNumberOfPax,
    onPaxNumberChanged: (SelectedNumberOfPax) -> Unit,
) {
    // Each stepper is seeded once from pax, and a later change to pax is ignored while this stays
    // composed. Adults get the limit's minimum, children a floor of zero and the maxChildrenCount
    // cap, and infants only a floor of zero.
    var adults by remember { mutableStateOf(IntStepper(pax.nrOfAdults).setMinConstrain(limits.minAdultsCount)) }
    var children by remember { mutableStateOf(IntStepper(pax.nrOfChildren).setNonNegativeConstrain().setMaxConstrain(limits.maxChildrenCount)) }
    var infants by remember { mutableStateOf(IntStepper(pax.nrOfInfants).setNonNegativeConstrain()) }

    // Adults plus children may not exceed maxAdultsCount. For example, with a limit of 9, adults 5
    // and children 4 give 9 ≤ 9, which holds, while one more adult would give 10 and fail. The
    // children line applies the same sum from the other side.
    adults.withConstrain { it + children.toInt() <= limits.maxAdultsCount }
    children.withConstrain { it + adults.toInt() <= limits.maxAdultsCount }
    // Infants may not exceed the adult count, and the adult count is what ifOutOfConstrain is
    // given. For example, with 2 adults and 2 infants, dropping to 1 adult makes 2 ≤ 1 fail, so
    // ifOutOfConstrain receives 1.
    infants = infants
        .withConstrain { it <= adults.toInt() }
        .ifOutOfConstrain(value = adults.toInt())

    // This runs during composition, after the limits above, so the snapshot the sheet's Apply uses
    // always matches the counts on screen.
    onPaxNumberChanged(
        SelectedNumberOfPax(
            nrOfAdults = adults.toInt(),
            nrOfChildren = children.toInt(),
            nrOfInfants = infants.toInt(),
        ),
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        //Adults Field
        PaxSelectorDialogField(
            title = stringResource(R.string.fusion_homeScreen_paxSelector_adults_title),
            hint = stringResource(R.string.fusion_homeScreen_paxSelector_adults_hint),
            stepper = adults,
            onAction = {
                adults = when(it) {
                    // inc and dec return a stepper that is assigned back to the state variable.
                    // That assignment recomposes this function, which reapplies the limits and
                    // reports a new snapshot.
                    PaxSelectorDialogFieldAction.Add -> adults.inc()
                    PaxSelectorDialogFieldAction.Subtract -> adults.dec()
                }
            },
        )
        //Children Field
        PaxSelectorDialogField(
            title = stringResource(R.string.fusion_homeScreen_paxSelector_children_title),
            hint = stringResource(R.string.fusion_homeScreen_paxSelector_children_hint),
            stepper = children,
            onAction = {
                children = when(it) {
                    PaxSelectorDialogFieldAction.Add -> children.inc()
                    PaxSelectorDialogFieldAction.Subtract -> children.dec()
                }
            },
        )
        //Infants Field
        PaxSelectorDialogField(
            title = stringResource(R.string.fusion_homeScreen_paxSelector_infants_title),
            hint = stringResource(R.string.fusion_homeScreen_paxSelector_infants_hint),
            stepper = infants,
            onAction = {
                infants = when(it) {
                    PaxSelectorDialogFieldAction.Add -> infants.inc()
                    PaxSelectorDialogFieldAction.Subtract -> infants.dec()
                }
            },
        )
    }
}

/**
 * Draws one row with a title, a hint and minus and plus buttons around the count. It only forwards
 * actions, and the caller replaces the stepper. A Divider follows each field in the parent column.
 */
@Composable
private fun PaxSelectorDialogField(
    title: String,
    hint: String,
    stepper: IntStepper,
    onAction: (PaxSelectorDialogFieldAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        //Section action row: title & controller
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spaces.large)
                .padding(top = AppTheme.spaces.extraMedium, bottom = AppTheme.spaces.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            //Title & Hint
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    style = AppTheme.typography.bodyTextFont.copy(
                        color = colorResource(id = R.color.primaryLightBlack),
                    ),
                )
                Text(
                    text = hint,
                    style = AppTheme.typography.subheadTextFont.copy(
                        color = colorResource(id = R.color.tvpt_darkish_grey),
                    ),
                )
            }
            //Controller
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spaces.extraMedium),
            ) {
                // peekDec decides whether minus is enabled, so the button turns gray when the
                // stepper says a decrement is not allowed. peekInc does the same for plus.
                IconButton(
                    onClick = {
                        onAction(PaxSelectorDialogFieldAction.Subtract)
                    },
                    enabled = stepper.peekDec(),
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = colorResource(id = R.color.states_ic_add_v2),
                        disabledContentColor = Color.Gray,
                    ),
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Remove,
                        contentDescription = "Subtract",
                    )
                }
                // This shows the stepper's current count through its toString.
                Text(
                    text = stepper.toString(),
                    style = AppTheme.typography.bodyTextFont.copy(
                        color = colorResource(id = R.color.primaryLightBlack),
                    ),
                )
                IconButton(
                    onClick = {
                        onAction(PaxSelectorDialogFieldAction.Add)
                    },
                    enabled = stepper.peekInc(),
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = colorResource(id = R.color.states_ic_add_v2),
                        disabledContentColor = Color.Gray,
                    ),
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Add,
                        contentDescription = "Add",
                    )
                }
            }
        }
    }
    //Dialog row divider
    Divider()
}

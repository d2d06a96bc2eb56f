package com.ixrerex.android.fusion.core.ui.compose.util

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import com.ixrerex.android.fusion.core.R
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme

/**
 * A default top app bar implementation.
 * @param title A composable that will be used as title of the app bar - since the values are composable they can be styled in any way the user wants.
 * @param onBackPressed an optional parameter that represents the lambda that will trigger when the back icon arrow is pressed. If set to null the icon will not be shown and back option will be disabled.
 */
@Composable
fun DefaultAppBar(
    title: @Composable () -> Unit,
    onBackPressed: (() -> Unit)? = null,
) {
    // The back icon sets its own tint, which overrides navigationIconContentColor. Both use the
    // same theme colour, so change them together.
    TopAppBar(
        title = title,
        navigationIcon = {
            onBackPressed?.let {
                // When onBackPressed is null, nothing is emitted here, so there is no button and
                // no back action.
                IconButton(onClick = { onBackPressed() }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_back_arrow),
                        contentDescription = null,
                        tint = AppTheme.colors.text,
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppTheme.colors.appBarContainer,
            navigationIconContentColor = AppTheme.colors.text,
            titleContentColor = AppTheme.colors.text,
        ),
    )
}

/**
 * A default top app bar implementation.
 * @param title As simple text that will be used as title of the app bar.
 * @param onBackPressed an optional parameter that represents the lambda that will trigger when the back icon arrow is pressed. If set to null the icon will not be shown and back option will be disabled.
 */
@Composable
fun DefaultAppBar(
    title: String,
    onBackPressed: (() -> Unit)? = null,
) {
    // Uses a fixed headline style. Callers needing other styling should use the composable-title
    // overload.
    DefaultAppBar(
        title = { Text(title, style = AppTheme.typography.headlineLargeTextHighlightFont) },
        onBackPressed = onBackPressed,
    )
}

/**
 * An app bar with an embedded text field for searching purposes.
 * Based on the [DefaultAppBar] implementation it will also have an optional back button - if needed.
 * @param hint text to be shown as hint when the text field is empty - optional.
 * @param onBackPressed an optional parameter that represents the lambda that will trigger when the back icon arrow is pressed. If set to null the icon will not be shown and back option will be disabled.
 * @param onValueChange a lambda called with the new text whenever it changes.
 */
@Composable
fun SearchableAppBar(
    hint: String? = "",
    onBackPressed: (() -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    // The text state lives inside the title slot and uses rememberSaveable, so typed text survives
    // recomposition and configuration changes. The caller is only told about changes and cannot
    // set or clear the field.
    DefaultAppBar(
        title = {
            var text by rememberSaveable { mutableStateOf("") }
            AppBarTextField(
                value = text,
                onValueChange = { newValue ->
                    text = newValue
                    onValueChange(newValue)
                },
                hint = hint
            )
        },
        onBackPressed = onBackPressed,
    )
}

/**
 * The single-line text field of [SearchableAppBar]: shows [hint] while [value] is empty and hands
 * every edit to [onValueChange].
 */
@Composable
fun AppBarTextField(
    value: String,
    onValueChange: (String) -> Unit,
    hint: String?,
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        placeholder = { hint?.let { Text(it, style = AppTheme.typography.bodyTextFont) } },
        textStyle = AppTheme.typography.bodyTextFont,
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = AppTheme.colors.appBarContainer,
            unfocusedContainerColor = AppTheme.colors.appBarContainer,
            focusedTextColor = AppTheme.colors.text,
            unfocusedTextColor = AppTheme.colors.text,
        ),
        modifier = Modifier.fillMaxWidth(),
    )
}

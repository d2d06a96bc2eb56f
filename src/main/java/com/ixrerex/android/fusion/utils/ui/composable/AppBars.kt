/*
 * Builds the app's top app bars in Compose. A base bar takes a composable title and an optional
 * back action. The string-title and searchable variants both delegate to it, so all three share
 * its primary-coloured container and back-arrow behaviour.
 */
package com.ixrerex.android.fusion.utils.ui.composable

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.colorResource
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.utils.ui.composable.theme.AppTheme

@Composable
fun DefaultAppBar(
    title: @Composable () -> Unit,
    onBackPressed: (() -> Unit)? = null,
) = TopAppBar(
    title = title,
    navigationIcon = {
        onBackPressed?.let {
            // Without a back callback the navigation slot stays empty and no arrow is drawn.
            IconButton(onClick = it, content = { BackArrow() })
        }
    },
    colors = TopAppBarDefaults.topAppBarColors(
        containerColor = colorResource(id = R.color.colorPrimary),
        navigationIconContentColor = colorResource(id = R.color.category5Color),
        titleContentColor = colorResource(id = R.color.category5Color),
    )
)

@Composable
fun DefaultAppBar(
    title: String,
    onBackPressed: (() -> Unit)? = null,
) = DefaultAppBar(title = {
    Text(
        text = title,
        style = AppTheme.typography.headlineLargeTextHighlightFont,
    )
}, onBackPressed)

/**
 * The typed text lives in saveable state so it survives recreation, and each edit is also passed
 * to onValueChange.
 */
@Composable
fun SearchableAppBar(
    hint: String? = "",
    onBackPressed: (() -> Unit)? = null,
    onValueChange: (String) -> Unit
) = DefaultAppBar(title = {
    var value by rememberSaveable { mutableStateOf("") }
    AppBarTextField(
        value = value,
        hint = hint,
        onValueChanged = {
            value = it
            onValueChange(it)
        },
    )

}, onBackPressed)

/*
 * Shows one of three caller-supplied composables in a top-start aligned column, chosen by the
 * current value of the observed ResourceState LiveData, so each new state value swaps the content.
 */
package com.ixrerex.android.fusion.core.ui.compose.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData

import com.ixrerex.android.fusion.core.utils.ResourceState

@Composable
fun ContentWrapper(
    content:@Composable () -> Unit,
    loading:@Composable () -> Unit,
    failure:@Composable () -> Unit,
    resourceState: LiveData<ResourceState>,
    modifier: Modifier = Modifier
) {

    // Starts with the LiveData's current value, which may be null before anything is posted, and
    // recomposes on each later value.
    val state = resourceState.observeAsState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null value, or any state not listed, leaves the column empty.
        when (state.value) {
            ResourceState.SUCCESS -> content()
            ResourceState.FAILURE -> failure()
            ResourceState.LOADING -> loading()
            else -> {}
        }
    }
}

/*
 * A ViewModel base that holds screen state of type T in a MutableStateFlow, seeded with
 * initialState.
 */
package com.ixrerex.android.fusion.core.ui.compose.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseComposeViewModel<T>(
    initialState: T,
) : ViewModel() {

    protected val _state: MutableStateFlow<T> = MutableStateFlow(initialState)

    /**
     * Subclasses write through _state, while observers get only this read-only view of it.
     */
    val state: StateFlow<T> = _state.asStateFlow()
}

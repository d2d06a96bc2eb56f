package com.ixrerex.android.fusion.utils.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A view model that handles the model view intent pattern.
 */
abstract class BaseViewModel<Event : UIEvent, State : UIState, Effect : UIEffect> : ViewModel() {

    // We are going to restrict the ability to set values into the UIState & Effect.

    /**
     * The initial state is not a constructor parameter; it is created lazily
     * through [createInitialState].
     */
    private val initialState: State by lazy { createInitialState() }

    /**
     * UiState the UI component depends on which the screen will be rendered from.
     */
    private var _uiState: MutableStateFlow<State> = MutableStateFlow(initialState)

    /**
     * Expose UI state to the UI.
     */
    val uiState: StateFlow<State>
        get() = _uiState.asStateFlow()

    /**
     * _event is the events the UI component sends which will be handled by [handleEvent].
     */
    private var _event: MutableSharedFlow<Event> = MutableSharedFlow()

    /**
     * Events that may be sent by the [ViewModel] to change the navigation or show UI
     * attributes like Dialog and toasts.
     */
    private var _effect: Channel<Effect> = Channel()

    /**
     * Must stay after the _event declaration, because initializers run in order and the collector
     * reads _event.
     */
    init {
        subscribeEvents()
    }

    /**
     * Expose UI events.
     */
    val event: SharedFlow<Event>
        get() = _event.asSharedFlow()

    /**
     * Expose UI effect to the UI.
     */
    val effect: Flow<Effect>
        get() = _effect.receiveAsFlow()

    val currentState: State
        get() = uiState.value

    /**
     * Runs during base-class construction, before subclass properties are initialized, so it must
     * not read them.
     */
    abstract fun createInitialState(): State

    abstract fun handleEvent(event: Event)

    /**
     * StateFlow skips a reduced state equal to the current one, so returning an equal state emits
     * nothing.
     */
    protected fun setState(reduce: State.() -> State) {
        _uiState.value = currentState.reduce()
    }

    /**
     * The channel has no buffer, so send waits for a collector instead of dropping the effect.
     */
    protected fun setEffect(builder: () -> Effect): Job = viewModelScope.launch {
        _effect.send(builder())
    }

    /**
     * Events sent before the collector in init subscribes are not replayed.
     */
    fun sendEvent(event: Event): Job = viewModelScope.launch {
        _event.emit(event)
    }

    /**
     * Forwards every event to [handleEvent].
     */
    private fun subscribeEvents(): Job = viewModelScope.launch {
        event.collect { this@BaseViewModel.handleEvent(it) }
    }
}

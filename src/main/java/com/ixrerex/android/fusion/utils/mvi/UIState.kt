package com.ixrerex.android.fusion.utils.mvi

/**
 * Marker interface for UIState for better typing.
 */
interface UIState

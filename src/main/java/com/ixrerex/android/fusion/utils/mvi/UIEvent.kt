package com.ixrerex.android.fusion.utils.mvi

/**
 * Marker interface for UIEvent that should be declared by components from the presentation layer.
 */
interface UIEvent

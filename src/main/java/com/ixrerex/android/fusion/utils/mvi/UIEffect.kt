package com.ixrerex.android.fusion.utils.mvi

/**
 * Marker interface for UIEffect that should be declared by components from the presentation layer.
 */
interface UIEffect

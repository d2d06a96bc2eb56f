/*
 * Kinds of wallet action that are combined with click events to choose an analytics element id.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.viewmodel

internal enum class PropertyType { ADD, TAP_ADD, DEFAULT }

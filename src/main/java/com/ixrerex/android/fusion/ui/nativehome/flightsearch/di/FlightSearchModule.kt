package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di

/**
 * File-private, so nothing outside this file can reference it.
 */
private const val N_A = "N/A"

/*
 * Context extensions that report whether location or notification permission is granted, each
 * checked through ContextCompat against PERMISSION_GRANTED.
 */
package com.ixrerex.android.fusion.utils

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

/**
 * True when either fine or coarse location is granted, so approximate-only access also counts.
 */
fun Context.isLocationGranted() =
    ContextCompat.checkSelfPermission(
        this,
        ACCESS_FINE_LOCATION,
    ) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(
            this,
            ACCESS_COARSE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED

/**
 * POST_NOTIFICATIONS is a runtime permission only from API 33, so callers on older versions must
 * guard this call.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun Context.isLNotificationGranted() =
    ContextCompat.checkSelfPermission(
        this,
        POST_NOTIFICATIONS,
    ) == PackageManager.PERMISSION_GRANTED

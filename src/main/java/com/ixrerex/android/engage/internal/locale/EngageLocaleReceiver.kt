/*
 * On each broadcast it receives, reads the shared Engage config and calls Engage.update() only
 * when locale updating is enabled; otherwise it only logs a debug line.
 */
package com.ixrerex.android.engage.internal.locale

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ixrerex.android.engage.Engage

import timber.log.Timber

class EngageLocaleReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (Engage.get().config().localeUpdatingEnabled()) {
            Timber.d("Locale change detected, updating engage inboxes")
            Engage.update()
        } else {
            Timber.d("Locale change detected, update disabled in config")
        }
    }
}

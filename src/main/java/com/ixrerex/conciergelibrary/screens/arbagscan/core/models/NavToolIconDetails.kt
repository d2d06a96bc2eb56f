/*
 * Pairs a text message with a Drawable icon, so the two can be shown together.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.models

import android.graphics.drawable.Drawable

data class NavToolIconDetails(val messageToDisplay: String, val iconToDisplay: Drawable)

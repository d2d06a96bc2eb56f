/*
 * Holds the two boolean navigation arguments of the consent screen and converts them to and from a
 * Bundle and a SavedStateHandle under the fixed keys "shouldShowNegativeButton" and
 * "isGdprRejected". When a key is missing, reading falls back to the constructor defaults: the
 * reject button is shown and consent counts as not rejected. The key names must match those
 * written by GDPRFragmentDirections.
 */
package com.ixrerex.android.fusion.ui.onboarding.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GDPRFragmentArgs(
    val shouldShowNegativeButton: Boolean = true,
    val isGdprRejected: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("shouldShowNegativeButton", this.shouldShowNegativeButton)
        result.putBoolean("isGdprRejected", this.isGdprRejected)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("shouldShowNegativeButton", this.shouldShowNegativeButton)
        result.set("isGdprRejected", this.isGdprRejected)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GDPRFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = GDPRFragmentArgs::class.java.classLoader
            val __shouldShowNegativeButton : Boolean
            // A key is checked for before reading, so only a missing key gives the default, while
            // a stored false is kept.
            if (bundle.containsKey("shouldShowNegativeButton")) {
                __shouldShowNegativeButton = bundle.getBoolean("shouldShowNegativeButton")
            } else {
                __shouldShowNegativeButton = true
            }
            val __isGdprRejected : Boolean
            if (bundle.containsKey("isGdprRejected")) {
                __isGdprRejected = bundle.getBoolean("isGdprRejected")
            } else {
                __isGdprRejected = false
            }
            return GDPRFragmentArgs(__shouldShowNegativeButton, __isGdprRejected)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GDPRFragmentArgs {
            // Values here are nullable, so a key stored with a null value can be told apart from a
            // missing key.
            val __shouldShowNegativeButton : Boolean?
            if (savedStateHandle.contains("shouldShowNegativeButton")) {
                __shouldShowNegativeButton = savedStateHandle["shouldShowNegativeButton"]
                if (__shouldShowNegativeButton == null) {
                    // A key that is present but holds null fails at once rather than turning into
                    // a default.
                    throw IllegalArgumentException("Argument \"shouldShowNegativeButton\" of type boolean does not support null values")
                }
            } else {
                __shouldShowNegativeButton = true
            }
            val __isGdprRejected : Boolean?
            if (savedStateHandle.contains("isGdprRejected")) {
                __isGdprRejected = savedStateHandle["isGdprRejected"]
                if (__isGdprRejected == null) {
                    throw IllegalArgumentException("Argument \"isGdprRejected\" of type boolean does not support null values")
                }
            } else {
                __isGdprRejected = false
            }
            return GDPRFragmentArgs(__shouldShowNegativeButton, __isGdprRejected)
        }
    }
}

package com.ixrerex.android.fusion.core.ui

import android.content.Context
import android.content.SharedPreferences

/***
 * AppRatingAlertDialogHelper is a helper class that is responsible for managing all interactions with the app rating
 * feature. This class is responsible for clearing down preferences if required, and also keeping track of whether the
 * user has rated the app, and how many times the rating has been dismissed.
 *
 * @param context: The Context of the activity that uses this Helper class.
 * @param currentAppVersion: The current version of the app.
 */
class AppRatingAlertDialogHelper(
    var context: Context,
    var sharedPreferences: SharedPreferences,
    private val currentAppVersion: String,
) {

    companion object {
        private const val HAS_RATED_APP_KEY = "APP_RATED"
        private const val DISMISSED_RATING_KEY = "APP_RATING_DISMISSED"
        private const val APP_VERSION = "APP_VERSION"
    }

    /***
     * Checks if the user has rated the app or has dismissed the rating dialog 3 or more times
     * If so, return true because we don't want to keep showing a rating dialog to the user
     * @return Boolean: True if the rating dialog should not be shown, false otherwise.
     */
    fun checkHasUserRatedApp(): Boolean {
        // The threshold of 3 matches the cap in setUserHasDismissedRating, so the counter stops at
        // 3.
        return (sharedPreferences.getBoolean(HAS_RATED_APP_KEY, false) ||
                sharedPreferences.getInt(DISMISSED_RATING_KEY, 0) >= 3)
    }

    /***
     * Resets the dismissed rating counter if the app version has been updated.
     * Only checks whether the stored app version is different to the current app version,
     * then stores the current one.
     */
    fun clearAppRatingIfVersionUpdated() {
        // A stored version that differs from the current one resets the dismissal count, so
        // dismissals from an earlier version are not counted.
        if (sharedPreferences.getString(APP_VERSION, "") != currentAppVersion) {
            // Version and counter go in one edit; apply() writes asynchronously, but later reads
            // from this SharedPreferences already see them.
            sharedPreferences.edit()
                .putString(APP_VERSION, currentAppVersion)
                .putInt(DISMISSED_RATING_KEY, 0)
                .apply()
        }
    }

    /***
     * Sets a value for the [HAS_RATED_APP_KEY] preference.
     * This value will be used to decide whether or not the app rating dialog should be shown.
     */
    private fun setHasRatedApp() {
        sharedPreferences.edit().putBoolean(HAS_RATED_APP_KEY, true).apply()
    }

    /***
     * Sets value for the [DISMISSED_RATING_KEY] preference. This value is a counter to track how many times
     * the rating dialog has been dismissed.
     */
    private fun setUserHasDismissedRating() {
        // Read, then increment: two calls read the same count. The cap means 2 becomes 3 and 3
        // stays 3.
        val dismissedCount = sharedPreferences.getInt(DISMISSED_RATING_KEY, 0)
        // Ensuring we only dismiss rating max of three times
        if (dismissedCount >= 3) return

        sharedPreferences.edit().putInt(DISMISSED_RATING_KEY, dismissedCount + 1).apply()
    }
}

/*
 * Collects permissions with a callback each, then asks for all of them in one system request and
 * turns each answer into a PermissionState. Each answer is saved in SharedPreferences under the
 * permission name and passed to its callback, after which the pending set is emptied. The result
 * launcher is registered in the constructor, so from() has to be called while the fragment can
 * still register, before it is started. The other helpers read and write per-permission flags
 * whose keys are the permission name with a fixed suffix appended.
 */
package com.ixrerex.android.fusion.utils.permission

import android.content.SharedPreferences
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class PermissionManager private constructor(
    context: WeakReference<Fragment>,
    private val sharedPreferences: SharedPreferences,
) {

    /**
     * Pending permissions mapped to their callbacks; asking for the same permission twice keeps
     * only the latest callback.
     */
    private val requiredPermissions = mutableMapOf<String, ((PermissionState) -> Unit)>()

    /**
     * Null when the fragment was already gone at construction, in which case check() does nothing.
     */
    private val requestPermissions: ActivityResultLauncher<Array<String>>?

    init {
        val contextWeakRef = context.get()
        requestPermissions = contextWeakRef?.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val result = permissions.mapValues {
                val isGranted = it.value
                // The rationale flag is read after the user answers, so it reflects the state
                // following this request.
                val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    contextWeakRef.requireActivity(),
                    it.key
                )

                // Example: refused with rationale true gives DENIED, and refused with rationale
                // false gives DISMISSED.
                when {
                    isGranted -> {
                        PermissionState.GRANTED
                    }

                    !isGranted && !shouldShowRationale -> {
                        PermissionState.DISMISSED
                    }

                    !isGranted && shouldShowRationale -> {
                        PermissionState.DENIED
                    }

                    else -> {
                        PermissionState.UNKNOWN
                    }
                }
            }

            // Results go out before cleanUp, so sendResults can still find each callback; an entry
            // added during a callback is also cleared.
            sendResults(result)
            cleanUp()
        }
    }

    fun request(permission: String, callback: (PermissionState) -> Unit): PermissionManager {
        requiredPermissions[permission] = callback
        return this
    }

    fun check() {
        // Launches every pending permission in one request.
        requestPermissions?.launch(requiredPermissions.keys.toTypedArray())
    }

    fun requestAndCheck(permission: String, callback: (PermissionState) -> Unit) {
        request(permission, callback)
        check()
    }

    private fun sendResults(result: Map<String, PermissionState>) {
        result.forEach { (permission, state) ->
            // save the result in shared prefs
            sharedPreferences.edit().putString(permission, state.name).apply()
            requiredPermissions[permission]?.invoke(state)
        }
    }

    private fun cleanUp() {
        requiredPermissions.clear()
    }

    fun getPreviousPermissionResult(permission: String): PermissionState {
        // Falls back to UNKNOWN when nothing was saved for this permission.
        val result = sharedPreferences.getString(permission, PermissionState.UNKNOWN.name)
        return result?.let {
            PermissionState.valueOf(it)
        } ?: PermissionState.UNKNOWN
    }

    fun setShouldAskPermissionAgain(permission: String, shouldAskAgain: Boolean) {
        sharedPreferences.edit()
            .putBoolean("$permission$SHOULD_ASK_AGAIN_KEY", shouldAskAgain).apply()
    }

    fun shouldAskPermissionAgain(permission: String): Boolean {
        // Reads false until setShouldAskPermissionAgain has stored a value.
        return sharedPreferences.getBoolean("$permission$SHOULD_ASK_AGAIN_KEY", false)
    }

    fun showRationaleOnlyOnce(permission: String, callback: () -> Unit) {
        val key = "$permission$SHOULD_SHOW_RATIONALE"
        val showRationale = sharedPreferences.getBoolean(key, true)
        if (showRationale) {
            callback.invoke()
        }
        // Written false on every call, so the callback runs only the first time for each
        // permission with these preferences.
        sharedPreferences.edit().putBoolean(key, false).apply()
    }

    companion object {

        private const val SHOULD_ASK_AGAIN_KEY = "shouldAskAgain"
        private const val SHOULD_SHOW_RATIONALE = "shouldShowRationale"
        fun from(fragment: Fragment, sharedPreferences: SharedPreferences): PermissionManager {
            return PermissionManager(
                WeakReference(fragment),
                sharedPreferences
            )
        }
    }

}

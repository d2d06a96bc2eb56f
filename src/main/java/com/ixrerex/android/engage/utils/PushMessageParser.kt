/*
 * Builds an Action for a push button by copying the optional deeplink codes into a Bundle and
 * passing that Bundle, with the action type string, to PushServiceController.
 */
package com.ixrerex.android.engage.utils

import android.os.Bundle

import com.ixrerex.android.engage.error.EngageException
import com.ixrerex.android.engage.internal.fcm.PushServiceController
import com.ixrerex.android.engage.model.action.Action

class PushMessageParser {
    companion object {
        @JvmStatic
        @Throws(EngageException::class)
        fun getButtonActionType(actionType: String, deeplinkCodes: HashMap<String, String>?): Action? {
            val bundle = Bundle()

            deeplinkCodes?.let {
                for ((key, value) in it) {
                    bundle.putString(key, value)
                }
            }

            // The same Bundle feeds both the type lookup and the Action build; a null map leaves
            // it empty.
            return PushServiceController.getAction(PushServiceController.getActionType(actionType, bundle), bundle)
        }
    }
}

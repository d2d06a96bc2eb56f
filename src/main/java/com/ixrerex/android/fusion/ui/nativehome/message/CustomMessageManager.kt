/*
 * Decides whether a custom message appears in the short banner and keeps the long bottom sheet in
 * step with it. The constructor wires the sheet's callbacks to analytics. On removal it also hides
 * the banner and stores the message id as a true flag in the preferences. A tap on the banner
 * opens the sheet. setCurrentMessage is called with each incoming message and rebinds the views
 * only when the message differs from the last one shown.
 */
package com.ixrerex.android.fusion.ui.nativehome.message

import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.FragmentManager

import com.ixrerex.android.fusion.analytics.loggers.chs.CustomMessageAnalyticsLogger
import com.ixrerex.android.fusion.utils.isSameAs
import com.ixrerex.android.fusion.utils.isValid

internal class CustomMessageManager(
    private val fusionPreferences: SharedPreferences,
    fragmentManager: FragmentManager,
    analyticsLogger: CustomMessageAnalyticsLogger,
    private val shortMessageView: CustomMessageShortView
) {
    /**
     * Id of the last message bound; it lets repeated calls with the same message skip analytics
     * and rebinding.
     */
    private var previousMessageId: Int? = null

    /**
     * One sheet instance is reused for every tap; it is first created by the init block below.
     */
    private val customMessageLongDialog: CustomMessageLongFragment by lazy {
        CustomMessageLongFragment.init()
    }

    init {
        customMessageLongDialog.onFindOutMore = {
            analyticsLogger.trackFindOutMoreAction()
        }

        customMessageLongDialog.onCloseMsg = {
            analyticsLogger.trackCloseMessageAction()
        }

        customMessageLongDialog.onRemoveMsg = { id ->
            analyticsLogger.trackRemoveMessageAction()
            shortMessageView.visibility = View.GONE
            // Removed messages are remembered by their id
            id?.let {
                fusionPreferences.edit()
                    .putBoolean(it.toString(), true)
                    .apply()
            }
        }

        shortMessageView.setOnClickListener {
            analyticsLogger.trackShortMessageClickedAction()
            // Adding a fragment that is already added throws, so a second tap while the sheet is
            // open is ignored.
            if (!customMessageLongDialog.isAdded) {
                customMessageLongDialog.showNow(fragmentManager, CustomMessageLongFragment.BOTTOM_SHEET_DIALOG_TAG)
            }
        }
    }

    fun setCurrentMessage(msg: CustomMsg?, analyticsLogger: CustomMessageAnalyticsLogger) {
        if (msg != null && msg.isValid(fusionPreferences)) {
            if (!msg.isSameAs(previousMessageId)) {
                analyticsLogger.trackCustomMessage()
                shortMessageView.setMessage(msg)
                shortMessageView.visibility = View.VISIBLE
                // Must be set before the sheet is shown, since the sheet reads it only in
                // onViewCreated.
                customMessageLongDialog.currentMsg = msg
                previousMessageId = msg.id
            }
        } else {
            // A null or invalid message hides the banner but leaves previousMessageId unchanged.
            shortMessageView.visibility = View.GONE
        }
    }

}

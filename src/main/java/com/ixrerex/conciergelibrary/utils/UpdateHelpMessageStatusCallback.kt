/*
 * Contract for starting and stopping two help-message jobs. The luggage-size job takes two icon
 * details, and the sequence job takes three in order. Each run method has a matching stop method.
 */
package com.ixrerex.conciergelibrary.utils

import com.ixrerex.conciergelibrary.screens.arbagscan.core.models.NavToolIconDetails

interface UpdateHelpMessageStatusCallback {
    fun runLuggageSizeChangedJob(
        onSequenceHelpForUpdateLuggageDetails: NavToolIconDetails,
        onSequenceHelpForSeeSampleLuggageImage: NavToolIconDetails
    )

    fun runSequenceHelpMessageJob(
        onSequenceHelpFirstItemDetails: NavToolIconDetails,
        onSequenceHelpSecondItemDetails: NavToolIconDetails,
        onSequenceHelpThirdItemDetails: NavToolIconDetails
    )

    fun stopSequenceHelpMessageJob()

    fun stopLuggageSizeChangedJob()
}

package com.evrevex.android.boardingpass

import com.evrevex.android.boardingpass.model.AndroidBoardingPass
import com.evrevex.android.passbook.model.PassbookRequest

/**
 * public contract for providing boarding passes for a passbook request
 */
interface BoardingPassOperations {
    /**
     * Non-null return type: implementations return a list, possibly empty, never null.
     */
    fun getBoardingPasses(boardingPassRequest: PassbookRequest): List<AndroidBoardingPass>
}

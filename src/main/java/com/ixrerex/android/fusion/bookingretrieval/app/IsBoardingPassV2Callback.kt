/*
 * Single-method callback answering whether boarding pass V2 applies.
 */
package com.ixrerex.android.fusion.bookingretrieval.app

interface IsBoardingPassV2Callback {
    fun isBoardingPassV2(): Boolean
}

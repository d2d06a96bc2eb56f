/*
 * Lets an implementer report a single Boolean through isPaidCabinBagsV2.
 */
package com.ixrerex.conciergelibrary.app

interface IsPaidCabinBagsV2Callback {

    fun isPaidCabinBagsV2(): Boolean
}

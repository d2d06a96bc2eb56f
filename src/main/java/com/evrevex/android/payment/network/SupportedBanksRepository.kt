/*
 * Abstraction returning the supported-banks data directly as a plain value.
 */
package com.evrevex.android.payment.network

import com.evrevex.android.payment.model.SupportedBanks

interface SupportedBanksRepository {

    fun getSupportedBanks(): SupportedBanks
}

/*
 * Blocking contract that turns a PassbookRequest into Passbooks; PassbookProvider implements it
 * over HTTP.
 */
package com.evrevex.android.passbook

import com.evrevex.android.passbook.model.PassbookRequest
import com.evrevex.android.passbook.model.Passbooks

interface PassbookOperations {
    fun getPassbooks(passbookRequest: PassbookRequest): Passbooks
}

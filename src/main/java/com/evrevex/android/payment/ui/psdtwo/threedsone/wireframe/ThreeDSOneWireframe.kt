/*
 * Navigation contract for leaving the 3-D Secure step: cancel, complete with an authentication, or
 * fail with an error description.
 */
package com.evrevex.android.payment.ui.psdtwo.threedsone.wireframe

import com.ixrerex.flight.booking.PurchaseAuthentication

interface ThreeDSOneWireframe {
  fun navigateBack()
  fun navigateBackWithAuthorizationCompleteCode(purchaseAuthentication: PurchaseAuthentication)
  fun navigateBackWithAuthorizationErrorDescription(error: String?)
}

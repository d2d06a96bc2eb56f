/*
 * Ends the 3-D Secure web activity and returns its outcome to the caller through setResult. A
 * manual cancel and an error both return RESULT_CANCELED, each with its own extra, while
 * completion returns RESULT_OK carrying the PurchaseAuthentication.
 */
package com.evrevex.android.payment.ui.psdtwo.threedsone.wireframe

import android.app.Activity
import android.content.Intent
import com.ixrerex.flight.booking.PurchaseAuthentication
import com.evrevex.android.payment.ui.psdtwo.threedsone.ThreeDSOneWebActivity

class DefaultThreeDSOneWireframe(
    private val activity: ThreeDSOneWebActivity) : ThreeDSOneWireframe {
  override fun navigateBack() {
    val result = Intent()
    // The boolean extra lets the caller tell a user cancel apart from an error, since both use
    // RESULT_CANCELED.
    result.putExtra("ThreeDsChallengeManualCancelResult", true)
    activity.setResult(Activity.RESULT_CANCELED, result)
    activity.finish()
  }

  override fun navigateBackWithAuthorizationCompleteCode(
      purchaseAuthentication: PurchaseAuthentication) {
    val data = Intent()
    data.putExtra("ThreeDsChallengeResult", purchaseAuthentication)
    activity.setResult(Activity.RESULT_OK, data)
    activity.finish()
  }

  override fun navigateBackWithAuthorizationErrorDescription(error: String?) {
    val result = Intent()
    result.putExtra("ThreeDsChallengeErrorResult", error)
    activity.setResult(Activity.RESULT_CANCELED, result)
    activity.finish()
  }
}

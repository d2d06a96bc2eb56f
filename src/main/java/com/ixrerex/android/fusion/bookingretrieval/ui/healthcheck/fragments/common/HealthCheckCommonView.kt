/*
 * Screen contract: landing heading and styled text, confirm and toolbar click streams, and the
 * confirm button's starting state.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common

import android.text.SpannableStringBuilder
import rx.Observable

interface HealthCheckCommonView {
  fun updateLandingHeading(heading: String)

  fun updateLandingContent(content: SpannableStringBuilder)

  fun observeConfirmClick(): Observable<Void>

  fun observeToolbarClick(): Observable<Void>

  fun initConfirmButtonState()
}

/*
 * Contract for a health check view: toolbar and confirm clicks, and HTML content updates.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view

import rx.Observable

interface HealthCheckCommonView {

    fun observeToolbarClick(): Observable<Void>

    fun observeConfirmClick(): Observable<Void>

    fun updateWebViewContent(htmlString: String)
}

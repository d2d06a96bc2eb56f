/*
 * Lifecycle callbacks through which the dialog drives the overlay's presenter.
 */
package com.evrevex.android.seatmaps.ui.infooverlay.core.presenter

interface InfoOverlayPresenter {
    fun onCreate()
    fun onDestroy()
    fun onCancel()
}

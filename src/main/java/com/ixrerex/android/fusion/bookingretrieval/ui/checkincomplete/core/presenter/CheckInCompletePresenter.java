/*
 * Declares the lifecycle, back-press and analytics-event hooks of the check-in-complete presenter.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.presenter;

public interface CheckInCompletePresenter {

    void create();

    void destroy();

    void onBackPressed();

    void onScreenDisplayEventSent();
}

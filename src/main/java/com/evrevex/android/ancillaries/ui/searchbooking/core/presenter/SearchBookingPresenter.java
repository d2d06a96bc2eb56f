package com.evrevex.android.ancillaries.ui.searchbooking.core.presenter;

/**
 * Lifecycle hooks: onCreate starts the screen's work and onDestroy releases it.
 */
public interface SearchBookingPresenter {

    void onCreate();

    void onDestroy();
}

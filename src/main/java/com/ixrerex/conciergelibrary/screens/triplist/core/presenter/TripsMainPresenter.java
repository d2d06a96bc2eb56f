/*
 * Lifecycle hooks the trip-list screen calls to start and stop the presenter.
 */
package com.ixrerex.conciergelibrary.screens.triplist.core.presenter;

public interface TripsMainPresenter {

    void onCreate();

    void onDestroy();

}

/*
 * Lifecycle and callback contract that the screen's host calls on the trip segments presenter.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.presenter;

import android.content.Intent;

public interface TripSegmentsPresenter {

    void onCreate();

    void onActivityResult(final int requestCode, final int resultCode, final Intent data);

    void onCameraPermissionGranted();

    void onCameraPermissionDenied();

    void onDestroy();
}

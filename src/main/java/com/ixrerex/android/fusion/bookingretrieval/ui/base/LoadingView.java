package com.ixrerex.android.fusion.bookingretrieval.ui.base;

import android.view.View;

/**
 * Contract for a view that can toggle a loading indicator.
 */
public interface LoadingView {
    /**
     * Shows the loading view
     */
    void showLoading();

    /**
     * Hides the loading view
     */
    void hideLoading();

    /**
     * Gets the Android view instance
     *
     * @return The android view instance
     */
    View getView();

}

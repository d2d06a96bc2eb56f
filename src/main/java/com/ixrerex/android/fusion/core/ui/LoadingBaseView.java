/*
 * Contract for views that can show and hide a loading indicator.
 */
package com.ixrerex.android.fusion.core.ui;

public interface LoadingBaseView {
    void showLoading();
    void hideLoading();
}

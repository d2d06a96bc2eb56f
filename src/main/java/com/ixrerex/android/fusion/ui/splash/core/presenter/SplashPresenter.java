/*
 * Lifecycle entry points that start and tear down the splash flow.
 */
package com.ixrerex.android.fusion.ui.splash.core.presenter;

public interface SplashPresenter {

    void onCreate();

    void onDestroy();
}

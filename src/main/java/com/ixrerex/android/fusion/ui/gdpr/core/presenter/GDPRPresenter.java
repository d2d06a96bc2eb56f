/*
 * Lifecycle contract for the consent screen: onCreate starts listening to the view and onDestroy
 * stops.
 */
package com.ixrerex.android.fusion.ui.gdpr.core.presenter;

public interface GDPRPresenter {

    void onCreate();
    void onDestroy();
}

/*
 * Lifecycle and back-press hooks that a screen host forwards to its presenter.
 */
package com.ixrerex.conciergelibrary.screens.assistme.core.presenter;

public interface AssistMePresenter {

    void onCreate();

    void onDestroy();

    void onBackPressed();

    void onStart();

}

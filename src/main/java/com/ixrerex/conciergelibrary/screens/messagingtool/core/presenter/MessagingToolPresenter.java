/*
 * Lifecycle hooks the host calls on the messaging-tool presenter: onCreate once at setup and
 * onDestroy at teardown.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.core.presenter;

public interface MessagingToolPresenter {

    void onCreate();

    void onDestroy();

}

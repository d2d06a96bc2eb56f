/*
 * Lifecycle contract: start() begins observing the view and stop() releases those subscriptions.
 */
package com.ixrerex.android.fusion.ui.home.core.presenter;

public interface HomePresenter {

	void start();

	void stop();
}

package com.ixrerex.registration.common;

/**
 * Presenter hooks that mirror the activity lifecycle. The hosting activity must forward each
 * callback, in the same order.
 */
public interface LifeCyclePresenter {
  /**
   * To be called in the activity onCreate callback.
   */
  void onCreated();

  /**
   * To be called in the activity onStart callback.
   */
  void onStarted();

  /**
   * To be called in the activity onResume callback.
   */
  void onResumed();

  /**
   * To be called in the activity onPause callback.
   */
  void onPaused();

  /**
   * To be called in the activity onStop callback.
   */
  void onStopped();

  /**
   * To be called in the activity onDestroy callback.
   */
  void onDestroyed();
}

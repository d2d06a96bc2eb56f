/*
 * View contract the verification presenter drives: three click streams for resend, login and
 * toolbar up, a loading toggle, and error and success messages that each take a title and a
 * message.
 */
package com.ixrerex.registration.modules.verification.core.view;

import androidx.annotation.NonNull;

import com.ixrerex.registration.modules.common.core.view.BaseView;

import rx.Observable;

public interface VerificationView extends BaseView {

  @NonNull
  Observable<Void> getObservableResendClicks();

  @NonNull
  Observable<Void> getObservableLoginClicks();

  /**
   * The presenter sets this to true when a resend starts and to false when it ends or the screen
   * stops.
   */
  void setLoading(boolean loading);

  void showError(CharSequence title, CharSequence message);

  void showSuccess(CharSequence title, CharSequence message);

  @NonNull
  Observable<Void> getObservableUpClicks();
}

/*
 * Drives the verification screen by turning the view's click streams into navigation or resend
 * requests, and by routing the login screen's result back out. onStarted puts the login, resend
 * and toolbar-up subscriptions into one CompositeSubscription, and onStopped clears it, so clicks
 * are handled only between start and stop. setIntentData must run before any resend click for the
 * request to carry the username and email. The resend path moves to the network scheduler for the
 * blocking interactor call, then back to the UI scheduler to show the outcome.
 */
package com.ixrerex.registration.modules.verification.core.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import com.ixrerex.identity.registration.model.ResendVerificationRequest;
import com.ixrerex.registration.R;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.internal.utils.Strings;
import com.ixrerex.registration.modules.verification.core.interactor.VerificationInteractor;
import com.ixrerex.registration.modules.verification.core.view.VerificationView;
import com.ixrerex.registration.modules.verification.wireframe.VerificationWireframe;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultVerificationPresenter implements VerificationPresenter {

  /**
   * Used both when launching login and when matching its result in onActivityResult.
   */
  private static final int AUTH_STATE_REQUEST_CODE = 846;
  private final CompositeSubscription subscriptions = new CompositeSubscription();
  private Resources resources;
  private final VerificationView verificationView;
  private final VerificationInteractor verificationInteractor;
  private final VerificationWireframe verificationWireframe;
  private final RxSchedulers rxSchedulers;

  private String username;
  private String email;

  public DefaultVerificationPresenter(Resources resources,
                                      VerificationView verificationView,
                                      VerificationInteractor verificationInteractor,
                                      VerificationWireframe verificationWireframe,
                                      RxSchedulers rxSchedulers) {

    this.resources = resources;
    this.verificationView = verificationView;
    this.verificationInteractor = verificationInteractor;
    this.verificationWireframe = verificationWireframe;
    this.rxSchedulers = rxSchedulers;
  }

  @Override
  public void setIntentData(String username, String email) {
    this.username = username;
    this.email = email;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results with other request codes are ignored. A missing intent, missing extras or a false
    // paramRemainOnScreen all lead to finishing with the same result code. Only an explicit true
    // keeps this screen open.
    if (requestCode == AUTH_STATE_REQUEST_CODE) {
      boolean remainOnScreen = data != null && data.getExtras() != null && data.getExtras().getBoolean("paramRemainOnScreen");
      if (!remainOnScreen) {
        verificationWireframe.finishWithResult(resultCode);
      }
    }
  }

  @Override
  public void onCreated() {
    // NO OP
  }

  @Override
  public void onBackPressed() {
    // Back behaves like the toolbar up button: the screen finishes with RESULT_CANCELED and
    // remainOnScreen set to true.
    verificationWireframe.navigateUp(Activity.RESULT_CANCELED, true);
  }

  @Override
  public void onDestroyed() {
    // NO OP
  }

  @Override
  public void onResumed() {
    // NO OP
  }

  @Override
  public void onPaused() {
    // NO OP
  }

  @Override
  public void onStarted() {
    subscriptions.add(subscribeLogin());
    subscriptions.add(subscribeResendButton());
    subscriptions.add(subscribeUpClicks());
  }

  @Override
  public void onStopped() {
    // clear() unsubscribes but leaves the composite usable, so the next onStarted can add fresh
    // subscriptions. After unsubscribe(), later adds would be cancelled at once.
    subscriptions.clear();
    // A pending resend request is dropped by clear(), so its loading state is reset here.
    verificationView.setLoading(false);
  }

  /**
   * Each click builds a new request from the current username and email fields. Loading is
   * switched on for every notification before the network hop.
   */
  private Subscription subscribeResendButton() {
    Observable<ResendVerificationRequest> resendButtonObservable = verificationView.getObservableResendClicks()
        .map(aVoid -> {
          ResendVerificationRequest resendVerificationMailRequest = new ResendVerificationRequest();
          resendVerificationMailRequest.setEmail(email);
          resendVerificationMailRequest.setUsername(username);
          return resendVerificationMailRequest;
        })
        .doOnEach(resendVerificationMailRequestNotification -> verificationView.setLoading(true));
    // The 100 ms debounce emits a click only after a pause that long, so a quick burst of taps
    // sends one request. map then runs the blocking interactor call on the network scheduler.
    // Loading is switched off on the UI thread for every notification, before the result is shown.
    return resendButtonObservable.observeOn(rxSchedulers.network())
        .debounce(100L, TimeUnit.MILLISECONDS)
        .map(verificationInteractor::onResendEmail)
        .observeOn(rxSchedulers.androidUI())
        .doOnEach(rxResponseNotification -> verificationView.setLoading(false))
        .subscribe(rxResponse -> {
          if (rxResponse.isSuccess()) {
            RegistrationAnalytics.send("VerificationResendEmailSuccess");
            verificationView.showSuccess(resources.getString(R.string.idn_resendVerification_successAlert_title), resources.getString(R.string.idn_resendVerification_successAlert_message));
          } else {
            RegistrationAnalytics.send("VerificationResendEmailFailure");
            // When isIrsError is true, the server's error strings are joined with commas and used
            // as the message. Any other failure shows the generic error text.
            if (rxResponse.isIrsError()) {
              verificationView.showError(resources.getString(R.string.idn_resendVerification_error_title), Strings.join(rxResponse.getError().getErrorBody().getErrors(), ","));
            } else {
              verificationView.showError(resources.getString(R.string.idn_resendVerification_error_title), resources.getString(R.string.idn_resendVerification_error_generic));
            }
          }
        });
  }

  private Subscription subscribeLogin() {
    return verificationView.getObservableLoginClicks()
        .subscribe(aVoid -> verificationWireframe.navigateToLogin(username, verificationInteractor.isWaitingResult(), AUTH_STATE_REQUEST_CODE));
  }

  private Subscription subscribeUpClicks() {
    return verificationView.getObservableUpClicks().subscribe(aVoid -> verificationWireframe.navigateUp(Activity.RESULT_CANCELED, true));
  }
}

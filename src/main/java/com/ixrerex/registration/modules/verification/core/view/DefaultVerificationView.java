/*
 * A CoordinatorLayout that inflates the verification layout and exposes its resend button, login
 * button and toolbar navigation as click Observables for the presenter. While loading, it shows an
 * indeterminate progress dialog and disables the resend button. Outcomes appear as snack bars.
 * Every constructor calls init, so the child views exist before any getter runs.
 */
package com.ixrerex.registration.modules.verification.core.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding.view.RxView;
import com.ixrerex.registration.R;
import com.dalsalor.android.compasswidget.banner.CompassSnackBar;

import rx.Observable;

public class DefaultVerificationView extends CoordinatorLayout implements VerificationView {

  private TextView resendButton;
  /**
   * Created once in init and reused; setLoading only shows and dismisses it.
   */
  private ProgressDialog loadingDialog;
  private TextView loginButton;
  private Toolbar toolbar;

  public DefaultVerificationView(Context context) {
    super(context);
    init();
  }

  public DefaultVerificationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DefaultVerificationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    ViewGroup.inflate(getContext(), R.layout.idn_verification_view, this);
    toolbar = findViewById(R.id.idn_ui_verification_toolbar);
    resendButton = findViewById(R.id.idn_ui_verification_send_button);
    loginButton = findViewById(R.id.idn_ui_verification_login_button);
    loadingDialog = new ProgressDialog(getContext());
    loadingDialog.setIndeterminate(true);
    // The dialog text is set once here and does not change between resends.
    loadingDialog.setMessage(getResources().getString(R.string.idn_resendVerification_sending));
  }

  @Override
  @NonNull
  public View getView() {
    return this;
  }

  @Override
  @NonNull
  public Observable<Void> getObservableResendClicks() {
    return RxView.clicks(resendButton);
  }

  @NonNull
  @Override
  public Observable<Void> getObservableLoginClicks() {
    return RxView.clicks(loginButton);
  }

  @Override
  @NonNull
  public Observable<Void> getObservableUpClicks() {
    return RxToolbar.navigationClicks(toolbar);
  }

  @Override
  public void setLoading(boolean loading) {
    // Disabling the button blocks more taps until the response arrives or onStopped resets
    // loading.
    if (loading) {
      loadingDialog.show();
      resendButton.setEnabled(false);
    } else {
      loadingDialog.dismiss();
      resendButton.setEnabled(true);
    }
  }

  @Override
  public void showError(CharSequence title, CharSequence message) {
    // The snack bar is attached to this layout and styled as an error, with the message as its
    // text.
    CompassSnackBar.make(this, message, CompassSnackBar.Type.ERROR).show();
  }

  @Override
  public void showSuccess(CharSequence title, CharSequence message) {
    CompassSnackBar.make(this, message, CompassSnackBar.Type.SUCCESS).show();
  }
}

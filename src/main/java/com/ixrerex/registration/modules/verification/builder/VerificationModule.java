/*
 * Describes how the verification screen's parts are made for a given activity. The view is built
 * on the themed context from the parent module, and the interactor and wireframe receive the
 * activity. The presenter is assembled from resources, view, interactor, wireframe and schedulers.
 * Each provider is scoped, so one component holds a single instance of each part.
 */
package com.ixrerex.registration.modules.verification.builder;

import android.content.res.Resources;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.common.builder.RegThemedModule;
import com.ixrerex.registration.modules.verification.RegVerificationActivity;
import com.ixrerex.registration.modules.verification.core.interactor.DefaultVerificationInteractor;
import com.ixrerex.registration.modules.verification.core.interactor.VerificationInteractor;
import com.ixrerex.registration.modules.verification.core.presenter.DefaultVerificationPresenter;
import com.ixrerex.registration.modules.verification.core.presenter.VerificationPresenter;
import com.ixrerex.registration.modules.verification.core.view.DefaultVerificationView;
import com.ixrerex.registration.modules.verification.core.view.VerificationView;
import com.ixrerex.registration.modules.verification.wireframe.DefaultVerificationWireframe;
import com.ixrerex.registration.modules.verification.wireframe.VerificationWireframe;

import dagger.Module;
import dagger.Provides;

@Module
public class VerificationModule extends RegThemedModule {

  /**
   * The screen that owns this module; the interactor and wireframe are built around this instance.
   */
  private final RegVerificationActivity activity;

  public VerificationModule(RegVerificationActivity activity) {
    super(activity);
    this.activity = activity;
  }

  public RegVerificationActivity getActivity() {
    return activity;
  }

  @Provides
  @ResendVerificationScope
  public VerificationView verificationView() {
    // Creates a new view on the themed context. The component's scoping makes this run once, so
    // the activity and the presenter share the result.
    return new DefaultVerificationView(getThemedContext());
  }

  @Provides
  @ResendVerificationScope
  public VerificationPresenter verificationPresenter(Resources resources,
                                                     VerificationView view,
                                                     VerificationInteractor interactor,
                                                     VerificationWireframe wireframe,
                                                     RxSchedulers rxSchedulers) {
    // The view parameter is the same scoped instance the activity displays.
    return new DefaultVerificationPresenter(resources, view, interactor, wireframe, rxSchedulers);
  }

  @Provides
  @ResendVerificationScope
  public VerificationInteractor verificationInteractor(IdentityRegistrationClient registrationClient,
                                                       ClientErrorResponseHandler errorResponseHandler) {
    // Also receives the activity itself, together with the client and error handler from the
    // parent component.
    return new DefaultVerificationInteractor(activity, registrationClient, errorResponseHandler);
  }

  @Provides
  @ResendVerificationScope
  public VerificationWireframe verificationWireframe() {
    return new DefaultVerificationWireframe(getActivity());
  }
}

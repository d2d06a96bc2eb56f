/*
 * Produces the screen's view by calling the module's view method and checking that the result is
 * not null. The factory needs only the module, holds no instance and makes a new view on every
 * get; the component shares one by wrapping it in DoubleCheck.
 */
package com.ixrerex.registration.modules.forgotpasswordsent.builder;

import com.ixrerex.registration.modules.forgotpasswordsent.core.view.ForgotPasswordSentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordSentModule_ForgotPasswordSentViewFactory
    implements Factory<ForgotPasswordSentView> {
  private final ForgotPasswordSentModule module;

  public ForgotPasswordSentModule_ForgotPasswordSentViewFactory(ForgotPasswordSentModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordSentView get() {
    return provideInstance(module);
  }

  public static ForgotPasswordSentView provideInstance(ForgotPasswordSentModule module) {
    return proxyForgotPasswordSentView(module);
  }

  public static ForgotPasswordSentModule_ForgotPasswordSentViewFactory create(ForgotPasswordSentModule module) {
    return new ForgotPasswordSentModule_ForgotPasswordSentViewFactory(module);
  }

  /** Proxies {@link ForgotPasswordSentModule#forgotPasswordSentView()}. */
  public static ForgotPasswordSentView proxyForgotPasswordSentView(ForgotPasswordSentModule instance) {
    // A null from the module fails here with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.forgotPasswordSentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

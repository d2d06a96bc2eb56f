/*
 * Wraps OAuthLoginModule.oAuthLoginView as a Factory with no dependencies. Each get calls the
 * module again and throws a NullPointerException on null, so single-instance behaviour comes only
 * from the component's DoubleCheck wrapper.
 */
package com.ixrerex.registration.modules.oauth.builder;

import com.ixrerex.registration.modules.oauth.core.view.OAuthLoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OAuthLoginModule_OAuthLoginViewFactory implements Factory<OAuthLoginView> {
  private final OAuthLoginModule module;

  public OAuthLoginModule_OAuthLoginViewFactory(OAuthLoginModule module) {
    this.module = module;
  }

  @Override
  public OAuthLoginView get() {
    return provideInstance(module);
  }

  public static OAuthLoginView provideInstance(OAuthLoginModule module) {
    return proxyOAuthLoginView(module);
  }

  public static OAuthLoginModule_OAuthLoginViewFactory create(OAuthLoginModule module) {
    return new OAuthLoginModule_OAuthLoginViewFactory(module);
  }

  /**
   * A static entry point usable without a factory instance, applying the same null rule as get.
   */
  public static OAuthLoginView proxyOAuthLoginView(OAuthLoginModule instance) {
    return Preconditions.checkNotNull(instance.oAuthLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

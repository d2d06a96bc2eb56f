/*
 * Turns OAuthLoginModule.oAuthLoginWireframe into a Factory. get calls the module on every request
 * without caching, and a null return raises a NullPointerException with a fixed message.
 */
package com.ixrerex.registration.modules.oauth.builder;

import com.ixrerex.registration.modules.oauth.wireframe.OAuthLoginWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OAuthLoginModule_OAuthLoginWireframeFactory implements Factory<OAuthLoginWireframe> {
  private final OAuthLoginModule module;

  public OAuthLoginModule_OAuthLoginWireframeFactory(OAuthLoginModule module) {
    this.module = module;
  }

  @Override
  public OAuthLoginWireframe get() {
    return provideInstance(module);
  }

  public static OAuthLoginWireframe provideInstance(OAuthLoginModule module) {
    return proxyOAuthLoginWireframe(module);
  }

  public static OAuthLoginModule_OAuthLoginWireframeFactory create(OAuthLoginModule module) {
    return new OAuthLoginModule_OAuthLoginWireframeFactory(module);
  }

  /**
   * Both get and provideInstance end here, so the null check covers every path to the wireframe.
   */
  public static OAuthLoginWireframe proxyOAuthLoginWireframe(OAuthLoginModule instance) {
    return Preconditions.checkNotNull(instance.oAuthLoginWireframe(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

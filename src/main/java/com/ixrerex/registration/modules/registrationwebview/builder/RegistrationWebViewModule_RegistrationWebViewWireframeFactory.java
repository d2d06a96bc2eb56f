/*
 * Wraps the module's registrationWebViewWireframe method as a Factory with no dependency beyond
 * the module itself. get, provideInstance and the proxy pass straight through, so each call makes
 * a new wireframe for the module's activity, and a null result throws NullPointerException. The
 * component wraps it so only one wireframe lives per component.
 */
package com.ixrerex.registration.modules.registrationwebview.builder;

import com.ixrerex.registration.modules.registrationwebview.wireframe.RegistrationWebViewWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationWebViewModule_RegistrationWebViewWireframeFactory implements Factory<RegistrationWebViewWireframe> {
  private final RegistrationWebViewModule module;

  public RegistrationWebViewModule_RegistrationWebViewWireframeFactory(RegistrationWebViewModule module) {
    this.module = module;
  }

  @Override
  public RegistrationWebViewWireframe get() {
    return provideInstance(module);
  }

  public static RegistrationWebViewWireframe provideInstance(RegistrationWebViewModule module) {
    return proxyRegistrationWebViewWireframe(module);
  }

  public static RegistrationWebViewModule_RegistrationWebViewWireframeFactory create(RegistrationWebViewModule module) {
    return new RegistrationWebViewModule_RegistrationWebViewWireframeFactory(module);
  }

  public static RegistrationWebViewWireframe proxyRegistrationWebViewWireframe(RegistrationWebViewModule instance) {
    return Preconditions.checkNotNull(instance.registrationWebViewWireframe(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

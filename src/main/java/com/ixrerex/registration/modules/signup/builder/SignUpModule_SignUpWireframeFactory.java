/*
 * Supplies the SignUpWireframe from a SignUpModule. get() passes the stored module through
 * provideInstance to proxySignUpWireframe, which calls the module's signUpWireframe method and
 * turns a null result into a NullPointerException.
 */
package com.ixrerex.registration.modules.signup.builder;

import com.ixrerex.registration.modules.signup.wireframe.SignUpWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpModule_SignUpWireframeFactory implements Factory<SignUpWireframe> {
  private final SignUpModule module;

  public SignUpModule_SignUpWireframeFactory(SignUpModule module) {  
    this.module = module;
  }

  @Override
  public SignUpWireframe get() {  
    return provideInstance(module);
  }

  public static SignUpWireframe provideInstance(SignUpModule module) {  
    return proxySignUpWireframe(module);
  }

  public static SignUpModule_SignUpWireframeFactory create(SignUpModule module) {  
    return new SignUpModule_SignUpWireframeFactory(module);
  }

  /**
   * No caching happens here, so every get() call reaches the module again.
   */
  public static SignUpWireframe proxySignUpWireframe(SignUpModule instance) {  
    return Preconditions.checkNotNull(
        instance.signUpWireframe(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the SignUpView held by a SignUpModule. get() passes the stored module through
 * provideInstance to proxySignUpView, which calls the module's signUpView method and throws a
 * NullPointerException if that returns null.
 */
package com.ixrerex.registration.modules.signup.builder;

import com.ixrerex.registration.modules.signup.core.view.SignUpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpModule_SignUpViewFactory implements Factory<SignUpView> {
  private final SignUpModule module;

  public SignUpModule_SignUpViewFactory(SignUpModule module) {  
    this.module = module;
  }

  @Override
  public SignUpView get() {  
    return provideInstance(module);
  }

  public static SignUpView provideInstance(SignUpModule module) {  
    return proxySignUpView(module);
  }

  public static SignUpModule_SignUpViewFactory create(SignUpModule module) {  
    return new SignUpModule_SignUpViewFactory(module);
  }

  /**
   * Nothing is cached here, so each call asks the module again.
   */
  public static SignUpView proxySignUpView(SignUpModule instance) {  
    return Preconditions.checkNotNull(
        instance.signUpView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

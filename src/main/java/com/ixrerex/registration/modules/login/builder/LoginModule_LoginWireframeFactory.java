/*
 * Supplies a LoginWireframe to Dagger by reading RegistrationConfig from its provider and handing
 * it to LoginModule.loginWireframe. Nothing is cached here, so each get() calls the module method
 * again and looks up the config again.
 */
package com.ixrerex.registration.modules.login.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.modules.login.wireframe.LoginWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_LoginWireframeFactory implements Factory<LoginWireframe> {
  private final LoginModule module;

  private final Provider<RegistrationConfig> registrationConfigProvider;

  public LoginModule_LoginWireframeFactory(LoginModule module, Provider<RegistrationConfig> registrationConfigProvider) {  
    this.module = module;
    this.registrationConfigProvider = registrationConfigProvider;
  }

  @Override
  public LoginWireframe get() {  
    return provideInstance(module, registrationConfigProvider);
  }

  public static LoginWireframe provideInstance(LoginModule module, Provider<RegistrationConfig> registrationConfigProvider) {  
    return proxyLoginWireframe(module, registrationConfigProvider.get());
  }

  public static LoginModule_LoginWireframeFactory create(LoginModule module, Provider<RegistrationConfig> registrationConfigProvider) {  
    return new LoginModule_LoginWireframeFactory(module, registrationConfigProvider);
  }

  /**
   * A null from the module method throws a NullPointerException with the message below instead of
   * reaching the graph.
   */
  public static LoginWireframe proxyLoginWireframe(LoginModule instance, RegistrationConfig registrationConfig) {  
    return Preconditions.checkNotNull(
        instance.loginWireframe(registrationConfig), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

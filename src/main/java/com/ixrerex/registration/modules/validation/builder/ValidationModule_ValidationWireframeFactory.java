/*
 * Creates a ValidationWireframe from a ValidationModule and a RegistrationConfig provider. get
 * resolves the config through provideInstance, then the static proxy calls the module and rejects
 * a null result. Each get makes a new wireframe and asks the provider for config again.
 */
package com.ixrerex.registration.modules.validation.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.modules.validation.wireframe.ValidationWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationModule_ValidationWireframeFactory implements Factory<ValidationWireframe> {
    private final ValidationModule module;
    private final Provider<RegistrationConfig> registrationConfigProvider;

  public ValidationModule_ValidationWireframeFactory(
      ValidationModule module,
      Provider<RegistrationConfig> registrationConfigProvider) {
    this.module = module;
    this.registrationConfigProvider = registrationConfigProvider;
  }

  @Override
  public ValidationWireframe get() {
    return provideInstance(module, registrationConfigProvider);
  }

  public static ValidationWireframe provideInstance(
      ValidationModule module,
      Provider<RegistrationConfig> registrationConfigProvider) {
    // The config is fetched on each call. In DaggerValidationComponent that provider reads the
    // parent component every time, so a null config fails there before the module is called.
    return proxyValidationWireframe(module, registrationConfigProvider.get());
  }

  public static ValidationModule_ValidationWireframeFactory create(
      ValidationModule module,
      Provider<RegistrationConfig> registrationConfigProvider) {
    return new ValidationModule_ValidationWireframeFactory(module, registrationConfigProvider);
  }

  public static ValidationWireframe proxyValidationWireframe(
      ValidationModule instance,
      RegistrationConfig registrationConfig) {
    return Preconditions.checkNotNull(instance.validationWireframe(registrationConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}

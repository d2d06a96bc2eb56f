/*
 * Creates a ValidationView by calling the module's validationView through the static proxy,
 * failing with NullPointerException if it returns null. No caching is done here, so each get
 * creates a new view.
 */
package com.ixrerex.registration.modules.validation.builder;

import com.ixrerex.registration.modules.validation.core.view.ValidationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidationModule_ValidationViewFactory implements Factory<ValidationView> {
    private final ValidationModule module;

  public ValidationModule_ValidationViewFactory(ValidationModule module) {
    this.module = module;
  }

  @Override
  public ValidationView get() {
    return provideInstance(module);
  }

  /**
   * Takes no providers, since the view only needs the module.
   */
  public static ValidationView provideInstance(ValidationModule module) {
    return proxyValidationView(module);
  }

  public static ValidationModule_ValidationViewFactory create(ValidationModule module) {
    return new ValidationModule_ValidationViewFactory(module);
  }

  public static ValidationView proxyValidationView(ValidationModule instance) {
    return Preconditions.checkNotNull(instance.validationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

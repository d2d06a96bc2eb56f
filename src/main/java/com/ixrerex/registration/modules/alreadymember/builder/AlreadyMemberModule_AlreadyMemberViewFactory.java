/*
 * Wraps AlreadyMemberModule.alreadyMemberView() as a Dagger Factory, so each get asks the module
 * for a view and rejects a null one.
 */
package com.ixrerex.registration.modules.alreadymember.builder;

import com.ixrerex.registration.modules.alreadymember.core.view.AlreadyMemberView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlreadyMemberModule_AlreadyMemberViewFactory
    implements Factory<AlreadyMemberView> {
  private final AlreadyMemberModule module;

  public AlreadyMemberModule_AlreadyMemberViewFactory(AlreadyMemberModule module) {
    this.module = module;
  }

  @Override
  public AlreadyMemberView get() {
    // This factory is unscoped on its own: two calls would make two views, which is why the
    // component wraps it in DoubleCheck.
    return provideInstance(module);
  }

  public static AlreadyMemberView provideInstance(AlreadyMemberModule module) {
    return proxyAlreadyMemberView(module);
  }

  public static AlreadyMemberModule_AlreadyMemberViewFactory create(AlreadyMemberModule module) {
    return new AlreadyMemberModule_AlreadyMemberViewFactory(module);
  }

  public static AlreadyMemberView proxyAlreadyMemberView(AlreadyMemberModule instance) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.alreadyMemberView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

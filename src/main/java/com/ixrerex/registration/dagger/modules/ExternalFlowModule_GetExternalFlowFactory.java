/*
 * Adapts ExternalFlowModule.getExternalFlow to the Factory interface. get calls provideInstance,
 * which calls proxyGetExternalFlow, which calls the module method and rejects a null result. The
 * factory keeps no instance of its own, so each get call runs the module method again and any
 * per-scope caching happens elsewhere.
 */
package com.ixrerex.registration.dagger.modules;

import com.ixrerex.registration.dagger.model.ExternalFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalFlowModule_GetExternalFlowFactory implements Factory<ExternalFlow> {
  private final ExternalFlowModule module;

  public ExternalFlowModule_GetExternalFlowFactory(ExternalFlowModule module) {
    this.module = module;
  }

  @Override
  public ExternalFlow get() {
    return provideInstance(module);
  }

  public static ExternalFlow provideInstance(ExternalFlowModule module) {
    return proxyGetExternalFlow(module);
  }

  public static ExternalFlowModule_GetExternalFlowFactory create(ExternalFlowModule module) {
    return new ExternalFlowModule_GetExternalFlowFactory(module);
  }

  public static ExternalFlow proxyGetExternalFlow(ExternalFlowModule instance) {
    // checkNotNull throws a NullPointerException with this message if getExternalFlow returns
    // null.
    return Preconditions.checkNotNull(
        instance.getExternalFlow(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

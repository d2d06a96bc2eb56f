/*
 * Dagger factory for the wireframe binding. get resolves the navigation callback, then delegates
 * to the static method, which builds the wireframe through the module and rejects null. The static
 * create method takes the same pair of arguments as the constructor and only wraps it.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.builder;

import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.wireframe.CheckInCompleteWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckInCompleteModule_ProvideCheckInCompleteWireframeFactory
    implements Factory<CheckInCompleteWireframe> {
  private final CheckInCompleteModule module;

  private final Provider<CheckInProvider.Callback> callbackProvider;

  public CheckInCompleteModule_ProvideCheckInCompleteWireframeFactory(
      CheckInCompleteModule module, Provider<CheckInProvider.Callback> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public CheckInCompleteWireframe get() {
    // The callback provider is queried on each get call, so each build uses whatever callback the
    // dependency component supplies at that moment.
    return provideCheckInCompleteWireframe(module, callbackProvider.get());
  }

  public static CheckInCompleteModule_ProvideCheckInCompleteWireframeFactory create(
      CheckInCompleteModule module, Provider<CheckInProvider.Callback> callbackProvider) {
    return new CheckInCompleteModule_ProvideCheckInCompleteWireframeFactory(module, callbackProvider);
  }

  public static CheckInCompleteWireframe provideCheckInCompleteWireframe(
      CheckInCompleteModule instance, CheckInProvider.Callback callback) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckInCompleteWireframe(callback));
  }
}

/*
 * Adapts CheckInLoyaltyProgramsModule to a Factory. Both get and the static
 * provideLoyaltyProgramRepository call the module's provider method and reject a null result.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.list.builder;

import com.ixrerex.android.fusion.bookingretrieval.network.LoyaltyProgramRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckInLoyaltyProgramsModule_ProvideLoyaltyProgramRepositoryFactory implements Factory<LoyaltyProgramRepository> {
  private final CheckInLoyaltyProgramsModule module;

  public CheckInLoyaltyProgramsModule_ProvideLoyaltyProgramRepositoryFactory(
      CheckInLoyaltyProgramsModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyProgramRepository get() {
    return provideLoyaltyProgramRepository(module);
  }

  public static CheckInLoyaltyProgramsModule_ProvideLoyaltyProgramRepositoryFactory create(
      CheckInLoyaltyProgramsModule module) {
    return new CheckInLoyaltyProgramsModule_ProvideLoyaltyProgramRepositoryFactory(module);
  }

  public static LoyaltyProgramRepository provideLoyaltyProgramRepository(
      CheckInLoyaltyProgramsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null repository is caught at injection time rather than inside the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyProgramRepository());
  }
}

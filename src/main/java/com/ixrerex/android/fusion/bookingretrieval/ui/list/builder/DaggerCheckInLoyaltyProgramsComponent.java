/*
 * Implements CheckInLoyaltyProgramsComponent around a single CheckInLoyaltyProgramsModule. Callers
 * must use it in order: builder(), checkInLoyaltyProgramsModule(...), build(), then
 * inject(activity). Each inject call copies the repository the module currently holds into the
 * activity's field.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.list.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableLoyaltyProgramListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableLoyaltyProgramListActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCheckInLoyaltyProgramsComponent implements CheckInLoyaltyProgramsComponent {
  private final DaggerCheckInLoyaltyProgramsComponent checkInLoyaltyProgramsComponent = this;

  private final CheckInLoyaltyProgramsModule checkInLoyaltyProgramsModule;

  private DaggerCheckInLoyaltyProgramsComponent(
      CheckInLoyaltyProgramsModule checkInLoyaltyProgramsModuleParam) {
    this.checkInLoyaltyProgramsModule = checkInLoyaltyProgramsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SearchableLoyaltyProgramListActivity activity) {
    injectSearchableLoyaltyProgramListActivity(activity);
  }

  @CanIgnoreReturnValue
  private SearchableLoyaltyProgramListActivity injectSearchableLoyaltyProgramListActivity(
      SearchableLoyaltyProgramListActivity instance) {
    // The repository is fetched through the factory's static method, which throws if it is null,
    // and is then assigned to the activity's loyalty program repository field.
    SearchableLoyaltyProgramListActivity_MembersInjector.injectLoyaltyProgramRepository(instance, CheckInLoyaltyProgramsModule_ProvideLoyaltyProgramRepositoryFactory.provideLoyaltyProgramRepository(checkInLoyaltyProgramsModule));
    return instance;
  }

  public static final class Builder {
    private CheckInLoyaltyProgramsModule checkInLoyaltyProgramsModule;

    private Builder() {
    }

    public Builder checkInLoyaltyProgramsModule(
        CheckInLoyaltyProgramsModule checkInLoyaltyProgramsModule) {
      // A null module is rejected at once, so the mistake surfaces at this setter rather than
      // later during injection.
      this.checkInLoyaltyProgramsModule = Preconditions.checkNotNull(checkInLoyaltyProgramsModule);
      return this;
    }

    public CheckInLoyaltyProgramsComponent build() {
      // Throws IllegalStateException when checkInLoyaltyProgramsModule was never called, because
      // without it the graph has no repository to supply.
      Preconditions.checkBuilderRequirement(checkInLoyaltyProgramsModule, CheckInLoyaltyProgramsModule.class);
      return new DaggerCheckInLoyaltyProgramsComponent(checkInLoyaltyProgramsModule);
    }
  }
}

/*
 * Implements CheckInCountriesComponent around a single CheckInCountriesModule. Callers must use it
 * in order: builder(), checkInCountriesModule(...), build(), then inject(activity). Each inject
 * call copies the repository the module currently holds into the activity.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.list.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableCountryListActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableCountryListActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCheckInCountriesComponent implements CheckInCountriesComponent {
  private final DaggerCheckInCountriesComponent checkInCountriesComponent = this;

  private final CheckInCountriesModule checkInCountriesModule;

  private DaggerCheckInCountriesComponent(CheckInCountriesModule checkInCountriesModuleParam) {
    this.checkInCountriesModule = checkInCountriesModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SearchableCountryListActivity activity) {
    injectSearchableCountryListActivity(activity);
  }

  @CanIgnoreReturnValue
  private SearchableCountryListActivity injectSearchableCountryListActivity(
      SearchableCountryListActivity instance) {
    // The repository is fetched through the factory's static method, which throws if it is null,
    // and is then written into the activity's field.
    SearchableCountryListActivity_MembersInjector.injectCountryRepository(instance, CheckInCountriesModule_ProvideCountryRepositoryFactory.provideCountryRepository(checkInCountriesModule));
    return instance;
  }

  public static final class Builder {
    private CheckInCountriesModule checkInCountriesModule;

    private Builder() {
    }

    public Builder checkInCountriesModule(CheckInCountriesModule checkInCountriesModule) {
      // A null module is rejected at once, so the mistake surfaces at this setter rather than
      // later during injection.
      this.checkInCountriesModule = Preconditions.checkNotNull(checkInCountriesModule);
      return this;
    }

    public CheckInCountriesComponent build() {
      // Throws IllegalStateException when checkInCountriesModule was never called, because the
      // graph has no other source for the repository.
      Preconditions.checkBuilderRequirement(checkInCountriesModule, CheckInCountriesModule.class);
      return new DaggerCheckInCountriesComponent(checkInCountriesModule);
    }
  }
}

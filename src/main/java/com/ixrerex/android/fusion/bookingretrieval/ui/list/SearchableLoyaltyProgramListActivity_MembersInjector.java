/*
 * Fills the loyaltyProgramRepository field of a SearchableLoyaltyProgramListActivity in one of two
 * ways: per instance through injectMembers using a stored provider, or through the static setter
 * with a value already in hand.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.list;

import com.ixrerex.android.fusion.bookingretrieval.network.LoyaltyProgramRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchableLoyaltyProgramListActivity_MembersInjector implements MembersInjector<SearchableLoyaltyProgramListActivity> {
  private final Provider<LoyaltyProgramRepository> loyaltyProgramRepositoryProvider;

  public SearchableLoyaltyProgramListActivity_MembersInjector(
      Provider<LoyaltyProgramRepository> loyaltyProgramRepositoryProvider) {
    this.loyaltyProgramRepositoryProvider = loyaltyProgramRepositoryProvider;
  }

  public static MembersInjector<SearchableLoyaltyProgramListActivity> create(
      Provider<LoyaltyProgramRepository> loyaltyProgramRepositoryProvider) {
    return new SearchableLoyaltyProgramListActivity_MembersInjector(loyaltyProgramRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchableLoyaltyProgramListActivity instance) {
    // The provider is resolved anew on each call; if it is not memoized, two activities may
    // receive different repository instances.
    injectLoyaltyProgramRepository(instance, loyaltyProgramRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableLoyaltyProgramListActivity.loyaltyProgramRepository")
  public static void injectLoyaltyProgramRepository(SearchableLoyaltyProgramListActivity instance,
      LoyaltyProgramRepository loyaltyProgramRepository) {
    // The direct field write relies on the field being package-private and on this class sharing
    // its package; the InjectedFieldSignature names that field.
    instance.loyaltyProgramRepository = loyaltyProgramRepository;
  }
}

/*
 * Dagger factory for the summary wireframe. Each get resolves the policy-links provider and the
 * contact-us repository, passes both to the module's provideWireframe, and throws if that method
 * returns null. The activity, callback and script flag that the wireframe also takes come from the
 * module instance itself, not from the providers held here.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.builder;

import com.evrevex.android.ancillaries.bags.ui.summary.wireframe.BagsSummaryWireframe;
import com.evrevex.android.ancillaries.bags.utils.BagPolicyLinksProvider;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BaggageSummaryModule_ProvideWireframeFactory
    implements Factory<BagsSummaryWireframe> {
  private final BaggageSummaryModule module;

  /**
   * Provider of the BagPolicyLinksProvider binding; the field name omits the usual Provider
   * suffix, so this is a provider of that type, not the type itself.
   */
  private final Provider<BagPolicyLinksProvider> bagPolicyLinksProvider;

  private final Provider<ContactUsLinksRepository> contactUsLinksRepositoryProvider;

  public BaggageSummaryModule_ProvideWireframeFactory(
      BaggageSummaryModule module,
      Provider<BagPolicyLinksProvider> bagPolicyLinksProvider,
      Provider<ContactUsLinksRepository> contactUsLinksRepositoryProvider) {
    this.module = module;
    this.bagPolicyLinksProvider = bagPolicyLinksProvider;
    this.contactUsLinksRepositoryProvider = contactUsLinksRepositoryProvider;
  }

  @Override
  public BagsSummaryWireframe get() {
    // Both dependencies are resolved on every call, in the order the module method declares them.
    return provideWireframe(
        module, bagPolicyLinksProvider.get(), contactUsLinksRepositoryProvider.get());
  }

  /**
   * create has the same arguments as the constructor, so a component can build the factory from
   * its providers in one call.
   */
  public static BaggageSummaryModule_ProvideWireframeFactory create(
      BaggageSummaryModule module,
      Provider<BagPolicyLinksProvider> bagPolicyLinksProvider,
      Provider<ContactUsLinksRepository> contactUsLinksRepositoryProvider) {
    return new BaggageSummaryModule_ProvideWireframeFactory(
        module, bagPolicyLinksProvider, contactUsLinksRepositoryProvider);
  }

  /**
   * Static path for a caller that already holds both dependencies; no providers are consulted.
   */
  public static BagsSummaryWireframe provideWireframe(
      BaggageSummaryModule module,
      BagPolicyLinksProvider bagPolicyLinksProvider,
      ContactUsLinksRepository contactUsLinksRepository) {
    // Throws a NullPointerException if the module method returns null, since the binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(
        module.provideWireframe(bagPolicyLinksProvider, contactUsLinksRepository));
  }
}

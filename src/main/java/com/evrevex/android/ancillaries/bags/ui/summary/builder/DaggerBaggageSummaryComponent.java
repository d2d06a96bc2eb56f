/*
 * Builds the dependency graph for the baggage summary screen and injects its view and presenter
 * into a BagsSummaryActivity. A Builder collects three required inputs: a BaggageSummaryModule, a
 * ThemedContextModule and a parent BagsComponent. build() checks that each one is set before the
 * private constructor runs initialize. initialize wires factories in dependency order: the themed
 * context feeds the view, the parent's link sources feed the wireframe, the parent's repository
 * feeds the interactor, and all of these plus analytics, schedulers and Gson feed the presenter.
 * The view, wireframe, interactor and presenter are cached per component, while objects from the
 * parent are fetched again on every get().
 */
package com.evrevex.android.ancillaries.bags.ui.summary.builder;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.ancillaries.bags.app.builder.BagsComponent;
import com.evrevex.android.ancillaries.bags.network.fbs.RxBooRepository;
import com.evrevex.android.ancillaries.bags.ui.common.builder.ThemedContextModule;
import com.evrevex.android.ancillaries.bags.ui.common.builder.ThemedContextModule_ThemedContextFactory;
import com.evrevex.android.ancillaries.bags.ui.summary.BagsSummaryActivity;
import com.evrevex.android.ancillaries.bags.ui.summary.BagsSummaryActivity_MembersInjector;
import com.evrevex.android.ancillaries.bags.ui.summary.core.interactor.BagsSummaryInteractor;
import com.evrevex.android.ancillaries.bags.ui.summary.core.presenter.BagsSummaryPresenter;
import com.evrevex.android.ancillaries.bags.ui.summary.core.view.BagsSummaryView;
import com.evrevex.android.ancillaries.bags.ui.summary.wireframe.BagsSummaryWireframe;
import com.evrevex.android.ancillaries.bags.utils.BagPolicyLinksProvider;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBaggageSummaryComponent implements BaggageSummaryComponent {
  private final DaggerBaggageSummaryComponent baggageSummaryComponent = this;

  // Not wrapped in DoubleCheck, so each get() asks the module factory again; only the view
  // provider consumes it, and that provider is cached.
  private Provider<Context> themedContextProvider;

  private Provider<ContactUsLinksRepository> contactUsLinksRepositoryProvider;

  // Cached through DoubleCheck, so the activity's view field and the view handed to the presenter
  // are the same instance.
  private Provider<BagsSummaryView> provideViewProvider;

  private Provider<BagPolicyLinksProvider> bagPolicyLinksProvider;

  private Provider<BagsSummaryWireframe> provideWireframeProvider;

  private Provider<RxBooRepository> rxBooLoaderProvider;

  private Provider<BagsSummaryInteractor> provideInteractorProvider;

  private Provider<MttAnalyticsClient> analyticsClientProvider;

  private Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private Provider<Gson> gsonProvider;

  private Provider<BagsSummaryPresenter> providePresenterProvider;

  // Reachable only through Builder.build(), which has already rejected missing arguments.
  private DaggerBaggageSummaryComponent(BaggageSummaryModule baggageSummaryModuleParam,
      ThemedContextModule themedContextModuleParam, BagsComponent bagsComponentParam) {
    initialize(baggageSummaryModuleParam, themedContextModuleParam, bagsComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters because each factory captures the Provider references passed to create() at that
  // moment; for example, moving the presenter line above the interactor line would hand the
  // presenter factory a null interactor provider.
  private void initialize(final BaggageSummaryModule baggageSummaryModuleParam,
      final ThemedContextModule themedContextModuleParam,
      final BagsComponent bagsComponentParam) {
    this.themedContextProvider = ThemedContextModule_ThemedContextFactory.create(themedContextModuleParam);
    this.contactUsLinksRepositoryProvider = new ContactUsLinksRepositoryProvider(bagsComponentParam);
    // DoubleCheck.provider memoizes the first get() result thread-safely, so there is one view per
    // component instance, not per injection.
    this.provideViewProvider = DoubleCheck.provider(BaggageSummaryModule_ProvideViewFactory.create(baggageSummaryModuleParam, themedContextProvider));
    this.bagPolicyLinksProvider = new BagPolicyLinksProviderProvider(bagsComponentParam);
    // The wireframe receives parent-supplied policy links and contact-us links, both resolved
    // lazily through the adapter providers below.
    this.provideWireframeProvider = DoubleCheck.provider(BaggageSummaryModule_ProvideWireframeFactory.create(baggageSummaryModuleParam, bagPolicyLinksProvider, contactUsLinksRepositoryProvider));
    this.rxBooLoaderProvider = new RxBooLoaderProvider(bagsComponentParam);
    this.provideInteractorProvider = DoubleCheck.provider(BaggageSummaryModule_ProvideInteractorFactory.create(baggageSummaryModuleParam, rxBooLoaderProvider));
    this.analyticsClientProvider = new AnalyticsClientProvider(bagsComponentParam);
    this.androidRxSchedulersProvider = new AndroidRxSchedulersProvider(bagsComponentParam);
    this.gsonProvider = new GsonProvider(bagsComponentParam);
    // The presenter depends on the three cached providers above, so it shares their single
    // wireframe, interactor and view instances.
    this.providePresenterProvider = DoubleCheck.provider(BaggageSummaryModule_ProvidePresenterFactory.create(baggageSummaryModuleParam, provideWireframeProvider, provideInteractorProvider, provideViewProvider, analyticsClientProvider, androidRxSchedulersProvider, gsonProvider));
  }

  // Repeated injections into new activities reuse the same cached view and presenter for as long
  // as this component lives.
  @Override
  public void inject(BagsSummaryActivity bagsActivity) {
    injectBagsSummaryActivity(bagsActivity);
  }

  @CanIgnoreReturnValue
  private BagsSummaryActivity injectBagsSummaryActivity(BagsSummaryActivity instance) {
    // The view is injected first, but ordering does not change identity: the presenter factory
    // pulls the view from the same cached provider.
    BagsSummaryActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    BagsSummaryActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  // Each setter rejects null immediately, and build() rejects any setter that was never called, so
  // a component cannot exist with missing modules.
  public static final class Builder {
    private BaggageSummaryModule baggageSummaryModule;

    private ThemedContextModule themedContextModule;

    private BagsComponent bagsComponent;

    private Builder() {
    }

    public Builder baggageSummaryModule(BaggageSummaryModule baggageSummaryModule) {
      this.baggageSummaryModule = Preconditions.checkNotNull(baggageSummaryModule);
      return this;
    }

    public Builder themedContextModule(ThemedContextModule themedContextModule) {
      this.themedContextModule = Preconditions.checkNotNull(themedContextModule);
      return this;
    }

    public Builder bagsComponent(BagsComponent bagsComponent) {
      this.bagsComponent = Preconditions.checkNotNull(bagsComponent);
      return this;
    }

    public BaggageSummaryComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when the
      // corresponding setter was skipped.
      Preconditions.checkBuilderRequirement(baggageSummaryModule, BaggageSummaryModule.class);
      Preconditions.checkBuilderRequirement(themedContextModule, ThemedContextModule.class);
      Preconditions.checkBuilderRequirement(bagsComponent, BagsComponent.class);
      return new DaggerBaggageSummaryComponent(baggageSummaryModule, themedContextModule, bagsComponent);
    }
  }

  // Adapts a parent-component accessor to a Provider without caching, so whether instances are
  // shared is decided by the parent; the sibling adapters below follow the same pattern.
  private static final class ContactUsLinksRepositoryProvider implements Provider<ContactUsLinksRepository> {
    private final BagsComponent bagsComponent;

    ContactUsLinksRepositoryProvider(BagsComponent bagsComponent) {
      this.bagsComponent = bagsComponent;
    }

    @Override
    public ContactUsLinksRepository get() {
      // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
      // null never reaches a factory.
      return Preconditions.checkNotNullFromComponent(bagsComponent.ContactUsLinksRepository());
    }
  }

  private static final class BagPolicyLinksProviderProvider implements Provider<BagPolicyLinksProvider> {
    private final BagsComponent bagsComponent;

    BagPolicyLinksProviderProvider(BagsComponent bagsComponent) {
      this.bagsComponent = bagsComponent;
    }

    @Override
    public BagPolicyLinksProvider get() {
      return Preconditions.checkNotNullFromComponent(bagsComponent.bagPolicyLinksProvider());
    }
  }

  private static final class RxBooLoaderProvider implements Provider<RxBooRepository> {
    private final BagsComponent bagsComponent;

    RxBooLoaderProvider(BagsComponent bagsComponent) {
      this.bagsComponent = bagsComponent;
    }

    @Override
    public RxBooRepository get() {
      // RxBooRepository is the only dependency of the interactor, so a failing parent accessor
      // here surfaces on the interactor's first get().
      return Preconditions.checkNotNullFromComponent(bagsComponent.rxBooLoader());
    }
  }

  private static final class AnalyticsClientProvider implements Provider<MttAnalyticsClient> {
    private final BagsComponent bagsComponent;

    AnalyticsClientProvider(BagsComponent bagsComponent) {
      this.bagsComponent = bagsComponent;
    }

    @Override
    public MttAnalyticsClient get() {
      return Preconditions.checkNotNullFromComponent(bagsComponent.analyticsClient());
    }
  }

  private static final class AndroidRxSchedulersProvider implements Provider<AndroidRxSchedulers> {
    private final BagsComponent bagsComponent;

    AndroidRxSchedulersProvider(BagsComponent bagsComponent) {
      this.bagsComponent = bagsComponent;
    }

    @Override
    public AndroidRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(bagsComponent.androidRxSchedulers());
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final BagsComponent bagsComponent;

    GsonProvider(BagsComponent bagsComponent) {
      this.bagsComponent = bagsComponent;
    }

    @Override
    public Gson get() {
      // Passed only to the presenter factory.
      return Preconditions.checkNotNullFromComponent(bagsComponent.gson());
    }
  }
}

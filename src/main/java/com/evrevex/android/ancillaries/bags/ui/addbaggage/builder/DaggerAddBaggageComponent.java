/*
 * Builds and holds the object graph for one add-baggage screen. The Builder collects two modules
 * and the parent BagsComponent, refuses to build if any is missing, and hands them to the
 * constructor, which wires the providers once. The view, wireframe, interactor and presenter
 * providers cache their first result, while the analytics client is fetched from the parent on
 * request. inject then sets the activity's view and presenter fields from that cached state.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.builder;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.ancillaries.bags.app.builder.BagsComponent;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.AddBaggageActivity;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.AddBaggageActivity_MembersInjector;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.interactor.AddBaggageInteractor;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.presenter.AddBaggagePresenter;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.view.AddBaggageView;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.wireframe.AddBaggageWireframe;
import com.evrevex.android.ancillaries.bags.ui.common.builder.ThemedContextModule;
import com.evrevex.android.ancillaries.bags.ui.common.builder.ThemedContextModule_ThemedContextFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAddBaggageComponent implements AddBaggageComponent {
  private final DaggerAddBaggageComponent addBaggageComponent = this;

  // Not cached: each get asks the themed-context module again, but only the view provider reads
  // it, and that one caches.
  private Provider<Context> themedContextProvider;

  private Provider<AddBaggageView> provideViewProvider;

  private Provider<AddBaggageWireframe> provideWireframeProvider;

  private Provider<AddBaggageInteractor> provideInteractorProvider;

  // Calls through to the parent component on each get; the only reader is the presenter provider,
  // which caches, so the parent is asked once.
  private Provider<MttAnalyticsClient> analyticsClientProvider;

  private Provider<AddBaggagePresenter> providePresenterProvider;

  private DaggerAddBaggageComponent(AddBaggageModule addBaggageModuleParam,
      ThemedContextModule themedContextModuleParam, BagsComponent bagsComponentParam) {
    initialize(addBaggageModuleParam, themedContextModuleParam, bagsComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here. Each provider must be assigned before any factory that takes it is
  // created, because the factories store the provider reference given at that moment. Creating the
  // presenter factory first would hand it null providers.
  @SuppressWarnings("unchecked")
  private void initialize(final AddBaggageModule addBaggageModuleParam,
      final ThemedContextModule themedContextModuleParam, final BagsComponent bagsComponentParam) {
    this.themedContextProvider = ThemedContextModule_ThemedContextFactory.create(themedContextModuleParam);
    // DoubleCheck makes each wrapped factory run at most once per component and returns the stored
    // result afterwards.
    this.provideViewProvider = DoubleCheck.provider(AddBaggageModule_ProvideViewFactory.create(addBaggageModuleParam, themedContextProvider));
    this.provideWireframeProvider = DoubleCheck.provider(AddBaggageModule_ProvideWireframeFactory.create(addBaggageModuleParam));
    this.provideInteractorProvider = DoubleCheck.provider(AddBaggageModule_ProvideInteractorFactory.create(addBaggageModuleParam));
    this.analyticsClientProvider = new AnalyticsClientProvider(bagsComponentParam);
    this.providePresenterProvider = DoubleCheck.provider(AddBaggageModule_ProvidePresenterFactory.create(addBaggageModuleParam, provideWireframeProvider, provideInteractorProvider, provideViewProvider, analyticsClientProvider));
  }

  @Override
  public void inject(AddBaggageActivity activity) {
    injectAddBaggageActivity(activity);
  }

  @CanIgnoreReturnValue
  private AddBaggageActivity injectAddBaggageActivity(AddBaggageActivity instance) {
    // The view comes from the cached provider, and the presenter built next received that same
    // provider, so both fields reference one view object.
    AddBaggageActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    // The first call here builds the presenter and, through its providers, the wireframe and
    // interactor; later inject calls reuse all of them.
    AddBaggageActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddBaggageModule addBaggageModule;

    private ThemedContextModule themedContextModule;

    private BagsComponent bagsComponent;

    private Builder() {
    }

    public Builder addBaggageModule(AddBaggageModule addBaggageModule) {
      this.addBaggageModule = Preconditions.checkNotNull(addBaggageModule);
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

    /**
     * Each checkBuilderRequirement throws IllegalStateException when its part was never set; the
     * setters already reject null, so only an omitted call reaches this.
     */
    public AddBaggageComponent build() {
      Preconditions.checkBuilderRequirement(addBaggageModule, AddBaggageModule.class);
      Preconditions.checkBuilderRequirement(themedContextModule, ThemedContextModule.class);
      Preconditions.checkBuilderRequirement(bagsComponent, BagsComponent.class);
      return new DaggerAddBaggageComponent(addBaggageModule, themedContextModule, bagsComponent);
    }
  }

  private static final class AnalyticsClientProvider implements Provider<MttAnalyticsClient> {
    private final BagsComponent bagsComponent;

    AnalyticsClientProvider(BagsComponent bagsComponent) {
      this.bagsComponent = bagsComponent;
    }

    @Override
    public MttAnalyticsClient get() {
      // A null from the parent becomes a NullPointerException instead of reaching the presenter.
      return Preconditions.checkNotNullFromComponent(bagsComponent.analyticsClient());
    }
  }
}

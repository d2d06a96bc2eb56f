/*
 * Builds the search booking object graph and injects it into a SearchBookingActivity. The Builder
 * collects the search booking module, the themed context module and the parent
 * AncillariesComponent, and build() hands them to initialize(), which chains the factories so that
 * each one receives the providers of its own dependencies. The repository and callback come from
 * the parent component on each request, while the interactor, wireframe, view and presenter are
 * wrapped in DoubleCheck, so each is created once per component instance on first use. inject()
 * reads the view and then the presenter, and reading the presenter is what first builds the
 * interactor and wireframe.
 */
package com.evrevex.android.ancillaries.ui.searchbooking.builder;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.app.builder.AncillariesComponent;
import com.evrevex.android.ancillaries.network.fbs.RxBooRepository;
import com.evrevex.android.ancillaries.ui.common.builder.ThemedContextModule;
import com.evrevex.android.ancillaries.ui.common.builder.ThemedContextModule_ThemedContextFactory;
import com.evrevex.android.ancillaries.ui.searchbooking.SearchBookingActivity;
import com.evrevex.android.ancillaries.ui.searchbooking.SearchBookingActivity_MembersInjector;
import com.evrevex.android.ancillaries.ui.searchbooking.core.interactor.SearchBookingInteractor;
import com.evrevex.android.ancillaries.ui.searchbooking.core.presenter.SearchBookingPresenter;
import com.evrevex.android.ancillaries.ui.searchbooking.core.view.SearchBookingView;
import com.evrevex.android.ancillaries.ui.searchbooking.wireframes.SearchBookingWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchBookingComponent implements SearchBookingComponent {
  private final DaggerSearchBookingComponent searchBookingComponent = this;

  // Not wrapped in DoubleCheck, unlike the four module providers; the view provider keeps the
  // context it received when the view was first built.
  private Provider<Context> themedContextProvider;

  private Provider<RxBooRepository> rxBooLoaderProvider;

  private Provider<SearchBookingInteractor> provideInteractorProvider;

  private Provider<AncillariesProvider.Callback> callbackProvider;

  private Provider<SearchBookingWireframe> provideWireframeProvider;

  private Provider<SearchBookingView> provideViewProvider;

  private Provider<SearchBookingPresenter> providePresenterProvider;

  private DaggerSearchBookingComponent(SearchBookingModule searchBookingModuleParam,
      ThemedContextModule themedContextModuleParam,
      AncillariesComponent ancillariesComponentParam) {
    initialize(searchBookingModuleParam, themedContextModuleParam, ancillariesComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters: each factory stores the provider object it is handed, so a
  // dependency's field must be set before the line that passes it. Moving the interactor line
  // above the repository line, for example, would hand the factory null and fail with
  // NullPointerException on the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final SearchBookingModule searchBookingModuleParam,
      final ThemedContextModule themedContextModuleParam,
      final AncillariesComponent ancillariesComponentParam) {
    this.themedContextProvider = ThemedContextModule_ThemedContextFactory.create(themedContextModuleParam);
    this.rxBooLoaderProvider = new ComponentRxBooLoaderProvider(ancillariesComponentParam);
    // DoubleCheck turns the factory into a lazy per-component singleton: the first get() runs the
    // factory and later calls return the same interactor, so the repository is fetched from the
    // parent only once for it.
    this.provideInteractorProvider = DoubleCheck.provider(SearchBookingModule_ProvideInteractorFactory.create(searchBookingModuleParam, rxBooLoaderProvider));
    this.callbackProvider = new ComponentCallbackProvider(ancillariesComponentParam);
    this.provideWireframeProvider = DoubleCheck.provider(SearchBookingModule_ProvideWireframeFactory.create(searchBookingModuleParam, callbackProvider));
    this.provideViewProvider = DoubleCheck.provider(SearchBookingModule_ProvideViewFactory.create(searchBookingModuleParam, themedContextProvider));
    // The presenter factory receives the already cached interactor and wireframe providers, so the
    // presenter shares the exact instances any other consumer in this component would get.
    this.providePresenterProvider = DoubleCheck.provider(SearchBookingModule_ProvidePresenterFactory.create(searchBookingModuleParam, provideInteractorProvider, provideWireframeProvider));
  }

  @Override
  public void inject(SearchBookingActivity searchBookingActivity) {
    injectSearchBookingActivity(searchBookingActivity);
  }

  @CanIgnoreReturnValue
  private SearchBookingActivity injectSearchBookingActivity(
      SearchBookingActivity instance) {
    // The view is read before the presenter. Both come from cached providers, so a second inject()
    // call on this component receives the same view and presenter objects.
    SearchBookingActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    SearchBookingActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  // Every setter rejects null at once with NullPointerException. build() throws
  // IllegalStateException naming the missing class if any of the three was never set, so all three
  // are required.
  public static final class Builder {
    private SearchBookingModule searchBookingModule;

    private ThemedContextModule themedContextModule;

    private AncillariesComponent ancillariesComponent;

    private Builder() {
    }

    public Builder searchBookingModule(SearchBookingModule searchBookingModule) {
      this.searchBookingModule = Preconditions.checkNotNull(searchBookingModule);
      return this;
    }

    public Builder themedContextModule(ThemedContextModule themedContextModule) {
      this.themedContextModule = Preconditions.checkNotNull(themedContextModule);
      return this;
    }

    public Builder ancillariesComponent(AncillariesComponent ancillariesComponent) {
      this.ancillariesComponent = Preconditions.checkNotNull(ancillariesComponent);
      return this;
    }

    public SearchBookingComponent build() {
      Preconditions.checkBuilderRequirement(searchBookingModule, SearchBookingModule.class);
      Preconditions.checkBuilderRequirement(themedContextModule, ThemedContextModule.class);
      Preconditions.checkBuilderRequirement(ancillariesComponent, AncillariesComponent.class);
      return new DaggerSearchBookingComponent(searchBookingModule, themedContextModule, ancillariesComponent);
    }
  }

  // Adapts the parent's rxBooLoader() into a Provider. It calls the parent on every get() and
  // throws NullPointerException if the parent returns null.
  private static final class ComponentRxBooLoaderProvider implements Provider<RxBooRepository> {
    private final AncillariesComponent ancillariesComponent;

    ComponentRxBooLoaderProvider(AncillariesComponent ancillariesComponent) {
      this.ancillariesComponent = ancillariesComponent;
    }

    @Override
    public RxBooRepository get() {
      return Preconditions.checkNotNullFromComponent(ancillariesComponent.rxBooLoader());
    }
  }

  // Same adapter for the parent's callback(): it is queried on every get(), and a null result
  // throws NullPointerException.
  private static final class ComponentCallbackProvider implements Provider<AncillariesProvider.Callback> {
    private final AncillariesComponent ancillariesComponent;

    ComponentCallbackProvider(AncillariesComponent ancillariesComponent) {
      this.ancillariesComponent = ancillariesComponent;
    }

    @Override
    public AncillariesProvider.Callback get() {
      return Preconditions.checkNotNullFromComponent(ancillariesComponent.callback());
    }
  }
}

/*
 * Builds and wires the object graph for the trip list screen and injects it into a
 * TripsMainFragment. The Builder collects two modules and a parent ConciergeItineraryComponent,
 * and the constructor runs initialize once to chain the providers together. inject then pulls the
 * view and presenter out of that chain. Objects from the parent component are fetched through
 * small forwarding providers on every request. Every object the fragment module makes is wrapped
 * in DoubleCheck, so one component instance hands out exactly one view, one presenter and one of
 * each of their collaborators.
 */
package com.ixrerex.conciergelibrary.screens.triplist.builder;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.BaseAdapter;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule_ThemedContextFactory;
import com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment;
import com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment_MembersInjector;
import com.ixrerex.conciergelibrary.screens.triplist.core.interactor.TripsMainInteractor;
import com.ixrerex.conciergelibrary.screens.triplist.core.presenter.TripsMainPresenter;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.TripCardViewModelBuilder;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.TripsMainView;
import com.ixrerex.conciergelibrary.screens.triplist.wireframe.TripsMainWireframe;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance holds its own cached objects. Building a new component per fragment gives that
 * fragment a fresh view and presenter, while repeated inject calls on one instance reuse the same
 * ones.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTripsMainComponent implements TripsMainComponent {
  // This provider is shared by injectTripsMainFragment and by the presenter factory. Because it is
  // cached, the fragment and the presenter receive the same view object.
  private Provider<TripsMainView> provideTripsMainViewProvider;

  private Provider<TripImageLoader> tripImageLoaderProvider;

  // This provider is not cached, so each get asks the parent component again. It feeds the card
  // builder, the action sheet adapter and the view.
  private Provider<ConciergeItineraryConfig> configProvider;

  private Provider<TripCardViewModelBuilder> tripCardViewModelBuilderProvider;

  private Provider<TripsMainInteractor> tripsMainInteractorProvider;

  // Supplies the context from ThemedContextModule, used for the view and the action sheet adapter.
  // The clipboard manager instead uses contextProvider, which comes from the parent component.
  private Provider<Context> themedContextProvider;

  private Provider<TripsMainWireframe> tripsMainWireframeProvider;

  private Provider<ConciergeItinerary.Callback> conciergeItineraryCallbackProvider;

  private Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private Provider<Context> contextProvider;

  private Provider<ClipboardManager> clipboardManagerProvider;

  private Provider<TripsMainPresenter> providePresenterProvider;

  private Provider<BaseAdapter> providesActionSheetAdapterProvider;

  private Provider<RxTripsRepository> rxTripsLoaderProvider;

  private final DaggerTripsMainComponent tripsMainComponent = this;

  // Reachable only through Builder.build, which has already checked that all three inputs are set.
  private DaggerTripsMainComponent(TripsMainFragmentModule tripsMainFragmentModuleParam,
      ThemedContextModule themedContextModuleParam,
      ConciergeItineraryComponent conciergeItineraryComponentParam) {
    initialize(tripsMainFragmentModuleParam, themedContextModuleParam, conciergeItineraryComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here because each factory keeps the provider reference it is given at creation.
  // For example, configProvider must be assigned before the card builder factory is created, or
  // that factory would hold null and fail on its first get. Nothing is built yet: objects are only
  // made when inject calls get.
  private void initialize(final TripsMainFragmentModule tripsMainFragmentModuleParam,
      final ThemedContextModule themedContextModuleParam,
      final ConciergeItineraryComponent conciergeItineraryComponentParam) {
    this.themedContextProvider = ThemedContextModule_ThemedContextFactory.create(themedContextModuleParam);
    this.tripImageLoaderProvider = new ConciergeTripImageLoader(conciergeItineraryComponentParam);
    this.configProvider = new ConciergeConfig(conciergeItineraryComponentParam);
    Provider<TripCardViewModelBuilder> provider1 = TripsMainFragmentModule_TripCardViewModelBuilderFactory.create(tripsMainFragmentModuleParam, this.configProvider);
    // DoubleCheck calls the factory on the first get and returns that same object on every later
    // get. This is how the module's scope annotation gives one object per component.
    this.tripCardViewModelBuilderProvider = DoubleCheck.provider(provider1);
    Provider<BaseAdapter> provider2 = TripsMainFragmentModule_ProvidesActionSheetAdapterFactory.create(tripsMainFragmentModuleParam, 
        themedContextProvider, configProvider);
    this.providesActionSheetAdapterProvider = DoubleCheck.provider(provider2);
    // The view depends on the card builder and adapter providers, so both are wrapped before this
    // line. The view then shares their cached instances.
    Provider<TripsMainView> provider3 = TripsMainFragmentModule_ProvideTripsMainViewFactory.create(tripsMainFragmentModuleParam, 
        themedContextProvider, tripImageLoaderProvider, configProvider, tripCardViewModelBuilderProvider, providesActionSheetAdapterProvider);
    this.provideTripsMainViewProvider = DoubleCheck.provider(provider3);
    this.rxTripsLoaderProvider = new ConciergeRxTripsLoader(conciergeItineraryComponentParam);
    Provider<TripsMainInteractor> provider4 = TripsMainFragmentModule_TripsMainInteractorFactory.create(tripsMainFragmentModuleParam, rxTripsLoaderProvider);
    this.tripsMainInteractorProvider = DoubleCheck.provider(provider4);
    this.conciergeItineraryCallbackProvider = new ConciergeItineraryCallback(conciergeItineraryComponentParam);
    Provider<TripsMainWireframe> provider5 = TripsMainFragmentModule_TripsMainWireframeFactory.create(tripsMainFragmentModuleParam, conciergeItineraryCallbackProvider);
    this.tripsMainWireframeProvider = DoubleCheck.provider(provider5);
    this.androidRxSchedulersProvider = new ConciergeAndroidRxSchedulers(conciergeItineraryComponentParam);
    this.contextProvider = new ConciergeContext(conciergeItineraryComponentParam);
    Provider<ClipboardManager> provider6 = TripsMainFragmentModule_ClipboardManagerFactory.create(tripsMainFragmentModuleParam, contextProvider);
    this.clipboardManagerProvider = DoubleCheck.provider(provider6);
    // The presenter factory receives the cached view provider, so the presenter and the fragment
    // end up holding one and the same view.
    Provider<TripsMainPresenter> provider7 = TripsMainFragmentModule_ProvidePresenterFactory.create(tripsMainFragmentModuleParam, provideTripsMainViewProvider, tripsMainInteractorProvider, tripsMainWireframeProvider, androidRxSchedulersProvider, clipboardManagerProvider);
    this.providePresenterProvider = DoubleCheck.provider(provider7);
  }

  @Override
  public void inject(TripsMainFragment tripsMainFragment) {
    injectTripsMainFragment(tripsMainFragment);
  }

  // Sets the view first and the presenter second. The presenter's first get also requests the
  // view, and DoubleCheck answers with the instance already created, so no second view appears.
  // Returns the fragment for chaining, which inject ignores.
  @CanIgnoreReturnValue
  private TripsMainFragment injectTripsMainFragment(TripsMainFragment instance) {
    TripsMainFragment_MembersInjector.injectTripsMainView(instance, provideTripsMainViewProvider.get());
    TripsMainFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  // Each setter rejects null at once, and build rejects any input that was never set.
  public static final class Builder {
    private TripsMainFragmentModule tripsMainFragmentModule;

    private ThemedContextModule themedContextModule;

    private ConciergeItineraryComponent conciergeItineraryComponent;

    private Builder() {
    }

    public Builder tripsMainFragmentModule(TripsMainFragmentModule tripsMainFragmentModule) {
      this.tripsMainFragmentModule = Preconditions.checkNotNull(tripsMainFragmentModule);
      return this;
    }

    public Builder themedContextModule(ThemedContextModule themedContextModule) {
      this.themedContextModule = Preconditions.checkNotNull(themedContextModule);
      return this;
    }

    public Builder conciergeItineraryComponent(ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = Preconditions.checkNotNull(conciergeItineraryComponent);
      return this;
    }

    public TripsMainComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was skipped.
      Preconditions.checkBuilderRequirement(tripsMainFragmentModule, TripsMainFragmentModule.class);
      Preconditions.checkBuilderRequirement(themedContextModule, ThemedContextModule.class);
      Preconditions.checkBuilderRequirement(conciergeItineraryComponent, ConciergeItineraryComponent.class);
      return new DaggerTripsMainComponent(tripsMainFragmentModule, themedContextModule, conciergeItineraryComponent);
    }
  }

  // The six nested providers below all follow one pattern. Each get forwards to a method of the
  // parent component and throws NullPointerException if that method returns null. None of them
  // caches, so each call reaches the parent again.
  private static final class ConciergeAndroidRxSchedulers implements Provider<AndroidRxSchedulers> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    ConciergeAndroidRxSchedulers(ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public AndroidRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.androidRxSchedulers());
    }
  }

  // Supplies the parent component's plain Context, which initialize uses only for the clipboard
  // manager factory.
  private static final class ConciergeContext implements Provider<Context> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    ConciergeContext(ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.context());
    }
  }

  private static final class ConciergeConfig implements Provider<ConciergeItineraryConfig> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    ConciergeConfig(ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public ConciergeItineraryConfig get() {
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.config());
    }
  }

  private static final class ConciergeItineraryCallback implements Provider<ConciergeItinerary.Callback> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    ConciergeItineraryCallback(ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public ConciergeItinerary.Callback get() {
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.conciergeItineraryCallback());
    }
  }

  private static final class ConciergeRxTripsLoader implements Provider<RxTripsRepository> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    ConciergeRxTripsLoader(ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public RxTripsRepository get() {
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.rxTripsLoader());
    }
  }

  private static final class ConciergeTripImageLoader implements Provider<TripImageLoader> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    ConciergeTripImageLoader(ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public TripImageLoader get() {
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.tripImageLoader());
    }
  }
}

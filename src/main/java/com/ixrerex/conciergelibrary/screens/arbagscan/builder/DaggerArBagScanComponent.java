/*
 * Builds the AR bag scan object graph and injects it into an ArBagScanActivity. The Builder
 * requires an ArBagScanModule, a ThemedContextModule and the parent ConciergeItineraryComponent,
 * and build() rejects any that are missing. The constructor wires all providers once in
 * initialize, and inject then pulls the view and presenter into the activity. Every
 * module-provided object except the themed context is wrapped in DoubleCheck, so it is created
 * once per component. For example, the view handed to the activity is the same object the
 * presenter received.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.builder;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.screens.arbagscan.ArBagScanActivity;
import com.ixrerex.conciergelibrary.screens.arbagscan.ArBagScanActivity_MembersInjector;
import com.ixrerex.conciergelibrary.screens.arbagscan.arhalper.ArModelDrawerHelper;
import com.ixrerex.conciergelibrary.screens.arbagscan.core.interactor.ArBagScanInteractor;
import com.ixrerex.conciergelibrary.screens.arbagscan.core.presenter.ArBagScanPresenter;
import com.ixrerex.conciergelibrary.screens.arbagscan.core.view.ArBagScanView;
import com.ixrerex.conciergelibrary.screens.arbagscan.wireframe.ArBagScanWireframe;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule_ThemedContextFactory;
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
public final class DaggerArBagScanComponent implements ArBagScanComponent {
  private final DaggerArBagScanComponent arBagScanComponent = this;

  // Not wrapped in DoubleCheck, so each request calls the themed-context module again. The scoped
  // consumers below still keep whatever context they got first.
  private Provider<Context> themedContextProvider;

  private Provider<ArModelDrawerHelper> provideArModelDrawerHelperProvider;

  private Provider<ArBagScanView> provideArBagScanViewProvider;

  private Provider<ArBagScanInteractor> provideArBagScanInteractorProvider;

  private Provider<ArBagScanWireframe> provideArBagScanWireframeProvider;

  private Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private Provider<ArBagScanPresenter> provideArBagScanPresenterProvider;

  private DaggerArBagScanComponent(ArBagScanModule arBagScanModuleParam,
      ThemedContextModule themedContextModuleParam,
      ConciergeItineraryComponent conciergeItineraryComponentParam) {

    initialize(arBagScanModuleParam, themedContextModuleParam, conciergeItineraryComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ArBagScanModule arBagScanModuleParam,
      final ThemedContextModule themedContextModuleParam,
      final ConciergeItineraryComponent conciergeItineraryComponentParam) {

    // Providers are created in dependency order: each one is built after the providers it
    // receives, and the themed context comes first because the drawer helper and the view both
    // take it.
    this.themedContextProvider = ThemedContextModule_ThemedContextFactory.create(themedContextModuleParam);

    // DoubleCheck memoizes the first helper built, so the view gets that single instance.
    this.provideArModelDrawerHelperProvider = DoubleCheck.provider(ArBagScanModule_ProvideArModelDrawerHelperFactory.create(arBagScanModuleParam, themedContextProvider));

    this.provideArBagScanViewProvider = DoubleCheck.provider(ArBagScanModule_ProvideArBagScanViewFactory.create(arBagScanModuleParam, themedContextProvider, provideArModelDrawerHelperProvider));

    this.provideArBagScanInteractorProvider = DoubleCheck.provider(ArBagScanModule_ProvideArBagScanInteractorFactory.create(arBagScanModuleParam));

    this.provideArBagScanWireframeProvider = DoubleCheck.provider(ArBagScanModule_ProvideArBagScanWireframeFactory.create(arBagScanModuleParam));

    // The schedulers are read from the parent component on every request, with no caching in this
    // component.
    this.androidRxSchedulersProvider = new com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_androidRxSchedulers(conciergeItineraryComponentParam);

    // Built last because it takes four of the providers above. Because the view provider is
    // scoped, the presenter and the activity share one view.
    this.provideArBagScanPresenterProvider = DoubleCheck.provider(ArBagScanModule_ProvideArBagScanPresenterFactory.create(arBagScanModuleParam, provideArBagScanViewProvider, provideArBagScanInteractorProvider, provideArBagScanWireframeProvider, androidRxSchedulersProvider));
  }

  @Override
  public void inject(ArBagScanActivity arBagScanActivity) {
    injectArBagScanActivity(arBagScanActivity);
  }

  @CanIgnoreReturnValue
  private ArBagScanActivity injectArBagScanActivity(ArBagScanActivity instance) {
    // The view is injected before the presenter. Both are scoped, so injecting a second activity
    // with the same component hands it the same view and presenter.
    ArBagScanActivity_MembersInjector.injectView(instance, provideArBagScanViewProvider.get());
    ArBagScanActivity_MembersInjector.injectPresenter(instance, provideArBagScanPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ArBagScanModule arBagScanModule;

    private ThemedContextModule themedContextModule;

    private ConciergeItineraryComponent conciergeItineraryComponent;

    private Builder() {
    }

    public Builder arBagScanModule(ArBagScanModule arBagScanModule) {
      // A null argument throws at once instead of failing later in build().
      this.arBagScanModule = Preconditions.checkNotNull(arBagScanModule);
      return this;
    }

    public Builder themedContextModule(ThemedContextModule themedContextModule) {
      this.themedContextModule = Preconditions.checkNotNull(themedContextModule);
      return this;
    }

    public Builder conciergeItineraryComponent(
        ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = Preconditions.checkNotNull(conciergeItineraryComponent);
      return this;
    }

    /**
     * Throws if any of the three inputs was never set, so a component can't be built with a
     * missing dependency.
     */
    public ArBagScanComponent build() {
      Preconditions.checkBuilderRequirement(arBagScanModule, ArBagScanModule.class);
      Preconditions.checkBuilderRequirement(themedContextModule, ThemedContextModule.class);
      Preconditions.checkBuilderRequirement(conciergeItineraryComponent, ConciergeItineraryComponent.class);
      return new DaggerArBagScanComponent(arBagScanModule, themedContextModule, conciergeItineraryComponent);
    }
  }

  // Adapts the parent component's androidRxSchedulers() into a Provider so it can feed the
  // presenter factory.
  private static final class com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_androidRxSchedulers implements Provider<AndroidRxSchedulers> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_androidRxSchedulers(
        ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public AndroidRxSchedulers get() {
      // A null from the parent component raises an exception here instead of passing null into the
      // presenter.
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.androidRxSchedulers());
    }
  }
}

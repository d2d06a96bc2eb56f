/*
 * Builds the object graph for the manage-ancillaries screen and fills an activity's view and
 * presenter fields from it. The Builder collects two modules and the parent AncillariesComponent,
 * and the constructor wires every provider once in initialize. Four bindings come from the parent
 * component through the adapter classes at the bottom. The view, wireframe, interactor, shared
 * preferences and presenter are built by the module factories and memoized, so each exists once
 * per component instance and is created only when inject first reads it.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries.builder;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.app.builder.AncillariesComponent;
import com.evrevex.android.ancillaries.network.fbs.RxBooRepository;
import com.evrevex.android.ancillaries.ui.common.builder.ThemedContextModule;
import com.evrevex.android.ancillaries.ui.common.builder.ThemedContextModule_ThemedContextFactory;
import com.evrevex.android.ancillaries.ui.manageancillaries.ManageAncillariesActivity;
import com.evrevex.android.ancillaries.ui.manageancillaries.ManageAncillariesActivity_MembersInjector;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.interactor.ManageAncillariesInteractor;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.presenter.ManageAncillariesPresenter;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.view.ManageAncillariesView;
import com.evrevex.android.ancillaries.ui.manageancillaries.wireframe.ManageAncillariesWireframe;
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
public final class DaggerManageAncillariesComponent implements ManageAncillariesComponent {
  private final DaggerManageAncillariesComponent manageAncillariesComponent = this;

  // Provider fields are assigned only in initialize and not changed afterwards; the memoized ones
  // keep their single instance after the first get().
  private Provider<ManageAncillariesView> provideViewProvider;

  private Provider<AncillariesProvider.Callback> callbackProvider;

  private Provider<ContactUsLinksRepository> contactUsLinksRepositoryProvider;

  private Provider<ManageAncillariesWireframe> provideWireframeProvider;

  private Provider<ManageAncillariesInteractor> provideInteractorProvider;

  private Provider<RxBooRepository> rxBooLoaderProvider;

  private Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ManageAncillariesPresenter> providePresenterProvider;

  // Not memoized here, but read only through provideViewProvider, which is memoized, so the themed
  // Context is requested once per component.
  private Provider<Context> themedContextProvider;

  // Private so instances come only from Builder.build, which has already rejected a missing
  // argument.
  private DaggerManageAncillariesComponent(ManageAncillariesModule manageAncillariesModuleParam, ThemedContextModule themedContextModuleParam, AncillariesComponent ancillariesComponentParam) {

    initialize(manageAncillariesModuleParam, themedContextModuleParam, ancillariesComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Wires the graph without building any object, since factories only capture the module and the
  // providers they need. Order matters because each factory stores the provider reference it gets
  // at that moment. The presenter factory is created last because it captures the wireframe,
  // interactor, view, scheduler and preferences providers; creating it earlier would hand it null
  // fields and fail with NullPointerException on the first get().
  private void initialize(final ManageAncillariesModule manageAncillariesModuleParam,
      final ThemedContextModule themedContextModuleParam,
      final AncillariesComponent ancillariesComponentParam) {
    // The themed-context provider is assigned inside the argument list, so the view factory and
    // the field share one provider.
    this.provideViewProvider = DoubleCheck.provider(ManageAncillariesModule_ProvideViewFactory.create(manageAncillariesModuleParam, themedContextProvider = ThemedContextModule_ThemedContextFactory.create(themedContextModuleParam)));
    // Parent-component bindings are not memoized: each get() asks AncillariesComponent again.
    this.callbackProvider = new com_evrevex_android_ancillaries_app_builder_AncillariesComponent_callback(ancillariesComponentParam);
    this.contactUsLinksRepositoryProvider = new com_evrevex_android_ancillaries_app_builder_AncillariesComponent_contactUsLinksRepository(ancillariesComponentParam);
    this.provideWireframeProvider = DoubleCheck.provider(ManageAncillariesModule_ProvideWireframeFactory.create(manageAncillariesModuleParam, callbackProvider, contactUsLinksRepositoryProvider));
    this.rxBooLoaderProvider = new com_evrevex_android_ancillaries_app_builder_AncillariesComponent_rxBooLoader(ancillariesComponentParam);
    this.provideInteractorProvider = DoubleCheck.provider(ManageAncillariesModule_ProvideInteractorFactory.create(manageAncillariesModuleParam, rxBooLoaderProvider));
    this.androidRxSchedulersProvider = new com_evrevex_android_ancillaries_app_builder_AncillariesComponent_androidRxSchedulers(ancillariesComponentParam);
    this.provideSharedPreferencesProvider = DoubleCheck.provider(ManageAncillariesModule_ProvideSharedPreferencesFactory.create(manageAncillariesModuleParam));
    this.providePresenterProvider = DoubleCheck.provider(ManageAncillariesModule_ProvidePresenterFactory.create(manageAncillariesModuleParam, provideWireframeProvider, provideInteractorProvider, provideViewProvider, androidRxSchedulersProvider, provideSharedPreferencesProvider));
  }

  // Calling this again on the same component injects the same view and presenter instances,
  // because both providers are memoized.
  @Override
  public void inject(ManageAncillariesActivity target) {
    injectManageAncillariesActivity(target);
  }

  // The view is injected before the presenter. Building the presenter reads the same memoized view
  // provider, so the activity's view field and the view inside the presenter are one object. The
  // first call also builds the wireframe, interactor and preferences.
  @CanIgnoreReturnValue
  private ManageAncillariesActivity injectManageAncillariesActivity(ManageAncillariesActivity instance) {
    ManageAncillariesActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    ManageAncillariesActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  // Setters reject null at once with NullPointerException; a repeated call replaces the earlier
  // value.
  public static final class Builder {
    private ManageAncillariesModule manageAncillariesModule;

    private ThemedContextModule themedContextModule;

    private AncillariesComponent ancillariesComponent;

    private Builder() {
    }

    public Builder manageAncillariesModule(ManageAncillariesModule manageAncillariesModule) {
      this.manageAncillariesModule = Preconditions.checkNotNull(manageAncillariesModule);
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

    /**
     * Throws IllegalStateException naming the first missing input, checked in the order shown;
     * each successful call yields a new component with its own scoped instances.
     */
    public ManageAncillariesComponent build() {
      Preconditions.checkBuilderRequirement(manageAncillariesModule, ManageAncillariesModule.class);
      Preconditions.checkBuilderRequirement(themedContextModule, ThemedContextModule.class);
      Preconditions.checkBuilderRequirement(ancillariesComponent, AncillariesComponent.class);
      return new DaggerManageAncillariesComponent(manageAncillariesModule, themedContextModule, ancillariesComponent);
    }
  }

  // Adapts a parent-component accessor to a Provider so module factories can depend on it. get()
  // calls the parent every time and throws NullPointerException if the parent returns null. The
  // three classes below follow the same pattern.
  private static final class com_evrevex_android_ancillaries_app_builder_AncillariesComponent_rxBooLoader implements Provider<RxBooRepository> {
    private final AncillariesComponent ancillariesComponent;

    com_evrevex_android_ancillaries_app_builder_AncillariesComponent_rxBooLoader(AncillariesComponent ancillariesComponent) {
      this.ancillariesComponent = ancillariesComponent;
    }

    @Override
    public RxBooRepository get() {
      return Preconditions.checkNotNullFromComponent(ancillariesComponent.rxBooLoader());
    }
  }

  private static final class com_evrevex_android_ancillaries_app_builder_AncillariesComponent_contactUsLinksRepository implements Provider<ContactUsLinksRepository> {
    private final AncillariesComponent ancillariesComponent;

    com_evrevex_android_ancillaries_app_builder_AncillariesComponent_contactUsLinksRepository(AncillariesComponent ancillariesComponent) {
      this.ancillariesComponent = ancillariesComponent;
    }

    @Override
    public ContactUsLinksRepository get() {
      return Preconditions.checkNotNullFromComponent(ancillariesComponent.contactUsLinksRepository());
    }
  }

  private static final class com_evrevex_android_ancillaries_app_builder_AncillariesComponent_callback implements Provider<AncillariesProvider.Callback> {
    private final AncillariesComponent ancillariesComponent;

    com_evrevex_android_ancillaries_app_builder_AncillariesComponent_callback(AncillariesComponent ancillariesComponent) {
      this.ancillariesComponent = ancillariesComponent;
    }

    @Override
    public AncillariesProvider.Callback get() {
      return Preconditions.checkNotNullFromComponent(ancillariesComponent.callback());
    }
  }

  private static final class com_evrevex_android_ancillaries_app_builder_AncillariesComponent_androidRxSchedulers implements Provider<AndroidRxSchedulers> {
    private final AncillariesComponent ancillariesComponent;

    com_evrevex_android_ancillaries_app_builder_AncillariesComponent_androidRxSchedulers(AncillariesComponent ancillariesComponent) {
      this.ancillariesComponent = ancillariesComponent;
    }

    @Override
    public AndroidRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(ancillariesComponent.androidRxSchedulers());
    }
  }
}

/*
 * Builds the assist-me object graph for one activity: the Builder gathers the activity module,
 * themed context module and itinerary component, the constructor wires providers in dependency
 * order, and inject sets the activity's view and presenter from them. Every binding but the themed
 * context is wrapped in DoubleCheck, so each is made at most once per component and later gets
 * return the same object.
 */
package com.ixrerex.conciergelibrary.screens.assistme.builder;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.screens.assistme.AssistMeActivity;
import com.ixrerex.conciergelibrary.screens.assistme.AssistMeActivity_MembersInjector;
import com.ixrerex.conciergelibrary.screens.assistme.core.interactor.AssistMeInteractor;
import com.ixrerex.conciergelibrary.screens.assistme.core.presenter.AssistMePresenter;
import com.ixrerex.conciergelibrary.screens.assistme.core.view.AssistMeView;
import com.ixrerex.conciergelibrary.screens.assistme.wireframe.AssistMeWireframe;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule_ThemedContextFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAssistMeActivityComponent implements AssistMeActivityComponent {
  private final DaggerAssistMeActivityComponent assistMeActivityComponent = this;

  // Not cached; it is only read when the cached view provider first builds the view.
  private Provider<Context> themedContextProvider;

  private Provider<AssistMeView> provideAssistMeViewProvider;

  private Provider<AssistMeWireframe> provideAssistMeWireframeProvider;

  private Provider<AssistMeInteractor> provideAssistMeInteractorProvider;

  private Provider<AssistMePresenter> provideAssistMePresenterProvider;

  private DaggerAssistMeActivityComponent(AssistMeActivityModule assistMeActivityModuleParam,
      ThemedContextModule themedContextModuleParam,
      ConciergeItineraryComponent conciergeItineraryComponentParam) {

    initialize(assistMeActivityModuleParam, themedContextModuleParam, conciergeItineraryComponentParam);

  }

  // Entry point; the private constructor means components are only created through build().
  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each provider is created after those it takes as arguments, so the presenter
  // provider comes last; moving it earlier would hand it null fields that fail on first get().
  private void initialize(final AssistMeActivityModule assistMeActivityModuleParam,
      final ThemedContextModule themedContextModuleParam,
      final ConciergeItineraryComponent conciergeItineraryComponentParam) {
    this.themedContextProvider = ThemedContextModule_ThemedContextFactory.create(themedContextModuleParam);
    // DoubleCheck keeps the first result and returns it on later calls, with locking so concurrent
    // first calls still see one instance.
    this.provideAssistMeViewProvider = DoubleCheck.provider(AssistMeActivityModule_ProvideAssistMeViewFactory.create(assistMeActivityModuleParam, themedContextProvider));
    this.provideAssistMeWireframeProvider = DoubleCheck.provider(AssistMeActivityModule_ProvideAssistMeWireframeFactory.create(assistMeActivityModuleParam));
    this.provideAssistMeInteractorProvider = DoubleCheck.provider(AssistMeActivityModule_ProvideAssistMeInteractorFactory.create(assistMeActivityModuleParam));
    // The presenter gets the same cached view, wireframe and interactor instances that every other
    // use of these bindings sees.
    this.provideAssistMePresenterProvider = DoubleCheck.provider(AssistMeActivityModule_ProvideAssistMePresenterFactory.create(assistMeActivityModuleParam, provideAssistMeViewProvider, provideAssistMeWireframeProvider, provideAssistMeInteractorProvider));
  }

  @Override
  public void inject(AssistMeActivity activity) {
    injectAssistMeActivity(activity);
  }

  @CanIgnoreReturnValue
  private AssistMeActivity injectAssistMeActivity(AssistMeActivity instance) {
    // View is fetched first; fetching the presenter then reuses that same view instance rather
    // than making a second one.
    AssistMeActivity_MembersInjector.injectView(instance, provideAssistMeViewProvider.get());
    AssistMeActivity_MembersInjector.injectPresenter(instance, provideAssistMePresenterProvider.get());
    return instance;
  }

  // Collects the three required inputs; setters reject null at once and build() rejects any that
  // were never set.
  public static final class Builder {
    private AssistMeActivityModule assistMeActivityModule;

    private ThemedContextModule themedContextModule;

    private ConciergeItineraryComponent conciergeItineraryComponent;

    private Builder() {
    }

    public Builder assistMeActivityModule(AssistMeActivityModule module) {
      this.assistMeActivityModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder themedContextModule(ThemedContextModule module) {
      this.themedContextModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder conciergeItineraryComponent(ConciergeItineraryComponent component) {
      this.conciergeItineraryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public AssistMeActivityComponent build() {
      // Each check throws IllegalStateException naming the missing class if that setter was never
      // called.
      Preconditions.checkBuilderRequirement(assistMeActivityModule, AssistMeActivityModule.class);
      Preconditions.checkBuilderRequirement(themedContextModule, ThemedContextModule.class);
      Preconditions.checkBuilderRequirement(conciergeItineraryComponent, ConciergeItineraryComponent.class);
      // A new component, with its own fresh cached instances, is made on every build() call.
      return new DaggerAssistMeActivityComponent(assistMeActivityModule, themedContextModule, conciergeItineraryComponent);
    }
  }
}

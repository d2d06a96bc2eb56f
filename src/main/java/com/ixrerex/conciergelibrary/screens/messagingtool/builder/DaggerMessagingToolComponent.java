/*
 * Assembles the messaging tool screen's objects for one activity and injects them into it. The
 * Builder collects a MessagingToolModule and a ConciergeItineraryComponent, and build() checks
 * that both are present before constructing the component. initialize then wires four caching
 * providers from the module's factories. inject pulls the view and the presenter from those
 * providers and stores them on the activity, so the activity and its presenter share one view
 * instance.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule;
import com.ixrerex.conciergelibrary.screens.messagingtool.MessagingToolActivity;
import com.ixrerex.conciergelibrary.screens.messagingtool.MessagingToolActivity_MembersInjector;
import com.ixrerex.conciergelibrary.screens.messagingtool.core.interactor.MessagingToolInteractor;
import com.ixrerex.conciergelibrary.screens.messagingtool.core.presenter.MessagingToolPresenter;
import com.ixrerex.conciergelibrary.screens.messagingtool.core.view.MessagingToolView;
import com.ixrerex.conciergelibrary.screens.messagingtool.wireframe.MessagingToolWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMessagingToolComponent implements MessagingToolComponent {
  /**
   * Each provider field is wrapped by DoubleCheck: the first get() calls into the module, and
   * every later call returns that same object for the life of this component.
   */
  private Provider<MessagingToolView> basicWebViewProvider;

  private Provider<MessagingToolInteractor> basicWebInteractorProvider;

  private Provider<MessagingToolWireframe> basicWebWireframeProvider;

  private Provider<MessagingToolPresenter> basicWebPresenterProvider;

  private final DaggerMessagingToolComponent messagingToolComponent = this;

  private DaggerMessagingToolComponent(MessagingToolModule messagingToolModuleParam, ConciergeItineraryComponent conciergeItineraryComponentParam) {

    initialize(messagingToolModuleParam, conciergeItineraryComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MessagingToolModule messagingToolModuleParam,
      final ConciergeItineraryComponent conciergeItineraryComponentParam) {
    this.basicWebViewProvider = DoubleCheck.provider(MessagingToolModule_BasicWebViewFactory.create(messagingToolModuleParam));
    this.basicWebInteractorProvider = DoubleCheck.provider(MessagingToolModule_BasicWebInteractorFactory.create(messagingToolModuleParam));
    this.basicWebWireframeProvider = DoubleCheck.provider(MessagingToolModule_BasicWebWireframeFactory.create(messagingToolModuleParam));
    // This line must follow the three above it, because the presenter factory captures these
    // provider fields when it is created; reordering the lines would hand it nulls. Since it
    // receives the caching providers, the presenter is built with the same view that is later
    // injected into the activity.
    this.basicWebPresenterProvider = DoubleCheck.provider(MessagingToolModule_BasicWebPresenterFactory.create(messagingToolModuleParam, basicWebViewProvider, basicWebInteractorProvider, basicWebWireframeProvider));
  }

  @Override
  public void inject(MessagingToolActivity messagingToolActivity) {
    injectMessagingToolActivity(messagingToolActivity);
  }

  @CanIgnoreReturnValue
  private MessagingToolActivity injectMessagingToolActivity(MessagingToolActivity instance) {
    // Both values come from caching providers. The view stored here is therefore the one the
    // presenter holds, whichever of the two is resolved first.
    MessagingToolActivity_MembersInjector.injectView(instance, basicWebViewProvider.get());
    MessagingToolActivity_MembersInjector.injectPresenter(instance, basicWebPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MessagingToolModule messagingToolModule;

    private ConciergeItineraryComponent conciergeItineraryComponent;

    private Builder() {
    }

    public Builder messagingToolModule(MessagingToolModule messagingToolModule) {
      // checkNotNull throws NullPointerException as soon as null is passed, rather than waiting
      // for build().
      this.messagingToolModule = Preconditions.checkNotNull(messagingToolModule);
      return this;
    }

    @Deprecated
    public Builder themedContextModule(ThemedContextModule themedContextModule) {
      Preconditions.checkNotNull(themedContextModule);
      return this;
    }

    public Builder conciergeItineraryComponent(ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = Preconditions.checkNotNull(conciergeItineraryComponent);
      return this;
    }

    public MessagingToolComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when either
      // setter was never called.
      Preconditions.checkBuilderRequirement(messagingToolModule, MessagingToolModule.class);
      Preconditions.checkBuilderRequirement(conciergeItineraryComponent, ConciergeItineraryComponent.class);
      return new DaggerMessagingToolComponent(messagingToolModule, conciergeItineraryComponent);
    }
  }
}

/*
 * Assembles the acknowledgements dependency graph and injects it into the activity. The builder
 * collects a module and a check-in component and rejects nulls and missing values. The constructor
 * then wires three providers from the module. Each provider is wrapped so its object is created
 * once per component instance, which means the presenter and the activity share the same view
 * object.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.AcknowledgementsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.AcknowledgementsActivity_MembersInjector;
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.core.AcknowledgementsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.core.AcknowledgementsView;
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.wireframe.AcknowledgementsWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAcknowledgementsComponent implements AcknowledgementsComponent {
  private final DaggerAcknowledgementsComponent acknowledgementsComponent = this;

  private Provider<AcknowledgementsView> viewProvider;

  private Provider<AcknowledgementsWireframe> wireframeProvider;

  private Provider<AcknowledgementsPresenter> presenterProvider;

  private DaggerAcknowledgementsComponent(AcknowledgementsModule acknowledgementsModuleParam,
      CheckInComponent checkInComponentParam) {

    initialize(acknowledgementsModuleParam, checkInComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AcknowledgementsModule acknowledgementsModuleParam,
      final CheckInComponent checkInComponentParam) {
    // DoubleCheck.provider memoizes: the first get calls the module, and later gets return that
    // same object, with thread-safe initialization.
    this.viewProvider = DoubleCheck.provider(AcknowledgementsModule_ViewFactory.create(acknowledgementsModuleParam));
    this.wireframeProvider = DoubleCheck.provider(AcknowledgementsModule_WireframeFactory.create(acknowledgementsModuleParam));
    // Must follow the two lines above because it captures the view and wireframe provider fields;
    // created earlier, it would capture nulls.
    this.presenterProvider = DoubleCheck.provider(AcknowledgementsModule_PresenterFactory.create(acknowledgementsModuleParam, viewProvider, wireframeProvider));
  }

  @Override
  public void inject(AcknowledgementsActivity activity) {
    injectAcknowledgementsActivity(activity);
  }

  @CanIgnoreReturnValue
  private AcknowledgementsActivity injectAcknowledgementsActivity(
      AcknowledgementsActivity instance) {
    // Getting the presenter first also resolves the memoized view, so the following injectView
    // receives the identical view instance the presenter was built with.
    AcknowledgementsActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AcknowledgementsActivity_MembersInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static final class Builder {
    private AcknowledgementsModule acknowledgementsModule;

    private CheckInComponent checkInComponent;

    private Builder() {
    }

    public Builder acknowledgementsModule(AcknowledgementsModule acknowledgementsModule) {
      // A null argument throws here, so the error surfaces at the setter rather than at build.
      this.acknowledgementsModule = Preconditions.checkNotNull(acknowledgementsModule);
      return this;
    }

    public Builder checkInComponent(CheckInComponent checkInComponent) {
      this.checkInComponent = Preconditions.checkNotNull(checkInComponent);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws IllegalStateException naming the class if its setter was
     * never called, so both values are mandatory.
     */
    public AcknowledgementsComponent build() {
      Preconditions.checkBuilderRequirement(acknowledgementsModule, AcknowledgementsModule.class);
      Preconditions.checkBuilderRequirement(checkInComponent, CheckInComponent.class);
      return new DaggerAcknowledgementsComponent(acknowledgementsModule, checkInComponent);
    }
  }
}

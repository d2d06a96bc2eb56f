/*
 * Dagger-generated component that builds the security questions screen's object graph from a
 * SecurityQuestionsModule and a parent CheckInComponent. The Builder takes both, build creates the
 * component, and the constructor wires the providers once in initialize. The view, wireframe and
 * presenter providers are memoized, so one component hands out a single instance of each. As a
 * result, the presenter receives the same view instance that inject puts on the activity. The
 * analytics client is not cached here and is fetched from the parent component on every request.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.SecurityQuestionsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.SecurityQuestionsActivity_MembersInjector;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.presenter.SecurityQuestionsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.view.SecurityQuestionsView;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.wireframe.SecurityQuestionsWireframe;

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
public final class DaggerSecurityQuestionsComponent implements SecurityQuestionsComponent {
  private final CheckInComponent checkInComponent;

  private final DaggerSecurityQuestionsComponent securityQuestionsComponent = this;

  private Provider<MttAnalyticsClient> mttAnalyticsClientProvider;

  private Provider<SecurityQuestionsView> provideSecurityQuestionsViewProvider;

  private Provider<SecurityQuestionsWireframe> provideSecurityQuestionsWireframeProvider;

  private Provider<SecurityQuestionsPresenter> provideSecurityQuestionsPresenterProvider;

  private DaggerSecurityQuestionsComponent(SecurityQuestionsModule securityQuestionsModuleParam,
      CheckInComponent checkInComponentParam) {
    this.checkInComponent = checkInComponentParam;
    initialize(securityQuestionsModuleParam, checkInComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SecurityQuestionsModule securityQuestionsModuleParam,
      final CheckInComponent checkInComponentParam) {
    this.mttAnalyticsClientProvider = new CheckInComponentMttAnalyticsClientProvider(checkInComponentParam);
    this.provideSecurityQuestionsViewProvider = DoubleCheck.provider(SecurityQuestionsModule_ProvideSecurityQuestionsViewFactory.create(securityQuestionsModuleParam));
    this.provideSecurityQuestionsWireframeProvider = DoubleCheck.provider(SecurityQuestionsModule_ProvideSecurityQuestionsWireframeFactory.create(securityQuestionsModuleParam));
    // Built last because it captures the three providers above. Each of them is read only when the
    // presenter is first requested, and DoubleCheck then reuses that presenter for the component's
    // lifetime.
    this.provideSecurityQuestionsPresenterProvider = DoubleCheck.provider(SecurityQuestionsModule_ProvideSecurityQuestionsPresenterFactory.create(securityQuestionsModuleParam, mttAnalyticsClientProvider, provideSecurityQuestionsViewProvider, provideSecurityQuestionsWireframeProvider));
  }

  @Override
  public void inject(SecurityQuestionsActivity securityQuestionsActivity) {
    injectSecurityQuestionsActivity(securityQuestionsActivity);
  }

  @CanIgnoreReturnValue
  private SecurityQuestionsActivity injectSecurityQuestionsActivity(
      SecurityQuestionsActivity instance) {
    // The presenter is fetched before the view. Both come from cached providers, so later inject
    // calls on other activities reuse the same presenter and view.
    SecurityQuestionsActivity_MembersInjector.injectPresenter(instance, provideSecurityQuestionsPresenterProvider.get());
    SecurityQuestionsActivity_MembersInjector.injectView(instance, provideSecurityQuestionsViewProvider.get());
    // Goes straight to the parent component instead of mttAnalyticsClientProvider; both paths
    // throw if the parent returns null.
    SecurityQuestionsActivity_MembersInjector.injectAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(checkInComponent.mttAnalyticsClient()));
    return instance;
  }

  private static final class CheckInComponentMttAnalyticsClientProvider implements Provider<MttAnalyticsClient> {
    private final CheckInComponent checkInComponent;

    CheckInComponentMttAnalyticsClientProvider(CheckInComponent checkInComponent) {
      this.checkInComponent = checkInComponent;
    }

    @Override
    public MttAnalyticsClient get() {
      // No caching: each get calls the parent component again and fails with a
      // NullPointerException if it returns null.
      return Preconditions.checkNotNullFromComponent(checkInComponent.mttAnalyticsClient());
    }
  }

  public static final class Builder {
    private SecurityQuestionsModule securityQuestionsModule;

    private CheckInComponent checkInComponent;

    private Builder() {
    }

    public Builder securityQuestionsModule(SecurityQuestionsModule securityQuestionsModule) {
      // Passing null throws at once; calling a setter twice keeps the last value.
      this.securityQuestionsModule = Preconditions.checkNotNull(securityQuestionsModule);
      return this;
    }

    public Builder checkInComponent(CheckInComponent checkInComponent) {
      this.checkInComponent = Preconditions.checkNotNull(checkInComponent);
      return this;
    }

    public SecurityQuestionsComponent build() {
      // build throws IllegalStateException if either setter was never called, naming the missing
      // type.
      Preconditions.checkBuilderRequirement(securityQuestionsModule, SecurityQuestionsModule.class);
      Preconditions.checkBuilderRequirement(checkInComponent, CheckInComponent.class);
      return new DaggerSecurityQuestionsComponent(securityQuestionsModule, checkInComponent);
    }
  }
}

/*
 * Builds the object graph for ThreeDSOneWebActivity. Builder collects three required inputs, and
 * build() verifies them before the private constructor runs initialize. initialize chains
 * factories into providers, and inject pulls from them to fill the activity's web view, presenter
 * and preferences. The web view, wireframe, presenter and preferences are each wrapped in
 * DoubleCheck, so each is created at most once per component instance and reused on later
 * injections. The view gets the themed context from ThemedContextModule, while the preferences get
 * the context exposed by the parent PaymentComponent.
 */
package com.evrevex.android.payment.ui.psdtwo.threedsone.builder;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evrevex.android.payment.app.builder.PaymentComponent;
import com.evrevex.android.payment.ui.common.builder.ThemedContextModule;
import com.evrevex.android.payment.ui.common.builder.ThemedContextModule_ThemedContextFactory;
import com.evrevex.android.payment.ui.psdtwo.threedsone.ThreeDSOneWebActivity;
import com.evrevex.android.payment.ui.psdtwo.threedsone.ThreeDSOneWebActivity_MembersInjector;
import com.evrevex.android.payment.ui.psdtwo.threedsone.core.presenter.DefaultThreeDSOnePresenter;
import com.evrevex.android.payment.ui.psdtwo.threedsone.core.view.ThreeDSWebView;
import com.evrevex.android.payment.ui.psdtwo.threedsone.wireframe.DefaultThreeDSOneWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerThreeDSOneComponent implements ThreeDSOneComponent {
  private final DaggerThreeDSOneComponent threeDSOneComponent = this;

  private Provider<ThreeDSWebView> provideViewProvider;

  private Provider<Context> themedContextProvider;

  private Provider<DefaultThreeDSOnePresenter> providePresenterProvider;

  private Provider<SharedPreferences> providePreferencesProvider;

  private Provider<Context> contextProvider;

  private Provider<DefaultThreeDSOneWireframe> provideWireframeProvider;

  // Only Builder.build() reaches this constructor, after all three arguments have been checked as
  // non-null.
  private DaggerThreeDSOneComponent(ThreeDSOneModule threeDSOneModuleParam,
      ThemedContextModule themedContextModuleParam, PaymentComponent paymentComponentParam) {
    initialize(threeDSOneModuleParam, themedContextModuleParam, paymentComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters because each factory receives provider fields that must already be assigned. The
  // themed context comes before the view, the wireframe and view before the presenter, and the
  // component context before the preferences. Reordering would hand null providers to the
  // factories.
  @SuppressWarnings("unchecked")
  private void initialize(final ThreeDSOneModule threeDSOneModuleParam,
      final ThemedContextModule themedContextModuleParam,
      final PaymentComponent paymentComponentParam) {
    // Not wrapped in DoubleCheck. In this component it is read only through the cached view
    // provider, so it is consulted once.
    this.themedContextProvider = ThemedContextModule_ThemedContextFactory.create(themedContextModuleParam);
    this.provideViewProvider = DoubleCheck.provider(ThreeDSOneModule_ProvideViewFactory.create(threeDSOneModuleParam, themedContextProvider));
    this.provideWireframeProvider = DoubleCheck.provider(ThreeDSOneModule_ProvideWireframeFactory.create(threeDSOneModuleParam));
    this.providePresenterProvider = DoubleCheck.provider(ThreeDSOneModule_ProvidePresenterFactory.create(threeDSOneModuleParam, provideWireframeProvider, provideViewProvider));
    // Unscoped: every get() asks the parent PaymentComponent for its context again.
    this.contextProvider = new PaymentComponentContextProvider(paymentComponentParam);
    this.providePreferencesProvider = DoubleCheck.provider(ThreeDSOneModule_ProvidePreferencesFactory.create(threeDSOneModuleParam, contextProvider));
  }

  @Override
  public void inject(ThreeDSOneWebActivity threeDSOneWebActivity) {
    injectThreeDSOneWebActivity(threeDSOneWebActivity);
  }

  @CanIgnoreReturnValue
  private ThreeDSOneWebActivity injectThreeDSOneWebActivity(
      ThreeDSOneWebActivity instance) {
    // Because of the DoubleCheck wrappers, injecting a second activity with the same component
    // gives it the same view, presenter and preferences objects.
    ThreeDSOneWebActivity_MembersInjector.injectThreeDSWebView(instance, provideViewProvider.get());
    ThreeDSOneWebActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    ThreeDSOneWebActivity_MembersInjector.injectPrefs(instance, providePreferencesProvider.get());
    return instance;
  }

  public static final class Builder {
    private ThreeDSOneModule threeDSOneModule;

    private ThemedContextModule themedContextModule;

    private PaymentComponent paymentComponent;

    private Builder() {
    }

    /**
     * checkNotNull makes a null argument fail at once with a NullPointerException instead of later
     * in build().
     */
    public Builder threeDSOneModule(ThreeDSOneModule threeDSOneModule) {
      this.threeDSOneModule = Preconditions.checkNotNull(threeDSOneModule);
      return this;
    }

    public Builder themedContextModule(ThemedContextModule themedContextModule) {
      this.themedContextModule = Preconditions.checkNotNull(themedContextModule);
      return this;
    }

    public Builder paymentComponent(PaymentComponent paymentComponent) {
      this.paymentComponent = Preconditions.checkNotNull(paymentComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class of any input never
     * set, so all three setters must be called first.
     */
    public ThreeDSOneComponent build() {
      Preconditions.checkBuilderRequirement(threeDSOneModule, ThreeDSOneModule.class);
      Preconditions.checkBuilderRequirement(themedContextModule, ThemedContextModule.class);
      Preconditions.checkBuilderRequirement(paymentComponent, PaymentComponent.class);
      return new DaggerThreeDSOneComponent(threeDSOneModule, themedContextModule, paymentComponent);
    }
  }

  private static final class PaymentComponentContextProvider implements Provider<Context> {
    private final PaymentComponent paymentComponent;

    PaymentComponentContextProvider(PaymentComponent paymentComponent) {
      this.paymentComponent = paymentComponent;
    }

    @Override
    public Context get() {
      // Fails with a NullPointerException if the parent component returns a null context.
      return Preconditions.checkNotNullFromComponent(paymentComponent.context());
    }
  }
}

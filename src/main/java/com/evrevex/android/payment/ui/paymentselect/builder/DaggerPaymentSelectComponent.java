/*
 * Builds the object graph for the payment selection screen and injects it into
 * PaymentSelectActivity. The Builder collects the two modules and the PaymentComponent, and the
 * constructor wires the providers once in initialize. inject then pulls the view and presenter
 * from those providers. Each of the four screen providers is wrapped in DoubleCheck, so a
 * component instance creates at most one view, wireframe, interactor and presenter, and only when
 * one is first requested.
 */
package com.evrevex.android.payment.ui.paymentselect.builder;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evrevex.android.payment.app.builder.PaymentComponent;
import com.evrevex.android.payment.ui.common.builder.ThemedContextModule;
import com.evrevex.android.payment.ui.common.builder.ThemedContextModule_ThemedContextFactory;
import com.evrevex.android.payment.ui.paymentselect.PaymentSelectActivity;
import com.evrevex.android.payment.ui.paymentselect.PaymentSelectActivity_MembersInjector;
import com.evrevex.android.payment.ui.paymentselect.core.interactor.PaymentSelectInteractor;
import com.evrevex.android.payment.ui.paymentselect.core.presenter.PaymentSelectPresenter;
import com.evrevex.android.payment.ui.paymentselect.core.view.PaymentSelectView;
import com.evrevex.android.payment.ui.paymentselect.wireframe.PaymentSelectWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerPaymentSelectComponent implements PaymentSelectComponent {
  /**
   * Memoized per component, so the same view instance goes to both the activity field and the
   * presenter.
   */
  private Provider<PaymentSelectView> provideViewProvider;

  private Provider<PaymentSelectWireframe> provideWireframeProvider;

  private Provider<PaymentSelectInteractor> provideInteractorProvider;

  private Provider<PaymentSelectPresenter> providePresenterProvider;

  /**
   * Assigned as a side effect while the view provider is being built, and not wrapped in
   * DoubleCheck here.
   */
  private Provider<Context> themedContextProvider;

  private final DaggerPaymentSelectComponent paymentSelectComponent = this;

  private DaggerPaymentSelectComponent(
      PaymentSelectModule paymentSelectModuleParam,
      ThemedContextModule themedContextModuleParam,
      PaymentComponent paymentComponentParam) {

    initialize(paymentSelectModuleParam, themedContextModuleParam, paymentComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final PaymentSelectModule paymentSelectModuleParam,
      final ThemedContextModule themedContextModuleParam,
      final PaymentComponent paymentComponentParam) {

    // Providers are built in dependency order. The presenter factory receives the wireframe,
    // interactor and view providers, so those must be assigned before it or it would hold nulls
    // and fail on its first get. Nothing is instantiated here, because DoubleCheck defers each
    // creation to the first get call.
    this.provideViewProvider =
        DoubleCheck.provider(
            PaymentSelectModule_ProvideViewFactory.create(
                paymentSelectModuleParam,
                this.themedContextProvider =
                    ThemedContextModule_ThemedContextFactory.create(
                        themedContextModuleParam)));
    this.provideWireframeProvider =
        DoubleCheck.provider(
            PaymentSelectModule_ProvideWireframeFactory.create(paymentSelectModuleParam));
    Provider<PaymentSelectInteractor> provideInteractorProvider =
        DoubleCheck.provider(
            PaymentSelectModule_ProvideInteractorFactory.create(paymentSelectModuleParam));
    this.provideInteractorProvider = provideInteractorProvider;
    // The first get on this provider triggers creation of the wireframe, interactor and view, in
    // that order, through the presenter factory.
    this.providePresenterProvider =
        DoubleCheck.provider(
            PaymentSelectModule_ProvidePresenterFactory.create(
                paymentSelectModuleParam,
                provideWireframeProvider,
                provideInteractorProvider,
                provideViewProvider));
  }

  @Override
  public void inject(PaymentSelectActivity activity) {
    injectPaymentSelectActivity(activity);
  }

  @CanIgnoreReturnValue
  private PaymentSelectActivity injectPaymentSelectActivity(PaymentSelectActivity instance) {
    // The view is fetched before the presenter. Both go through the same memoized view provider,
    // so the activity's injected view and the presenter's view are the same object.
    PaymentSelectActivity_MembersInjector.injectPaymentSelectView(
        instance, provideViewProvider.get());
    PaymentSelectActivity_MembersInjector.injectPaymentSelectPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * The two modules and the dependency must all be set before build. Each setter rejects null at
   * once with a NullPointerException instead of waiting for build.
   */
  public static final class Builder {
    private PaymentSelectModule paymentSelectModule;

    private ThemedContextModule themedContextModule;

    private PaymentComponent paymentComponent;

    private Builder() {}

    public Builder paymentSelectModule(PaymentSelectModule paymentSelectModule) {
      this.paymentSelectModule = Preconditions.checkNotNull(paymentSelectModule);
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
     * Fails with an IllegalStateException naming the first missing requirement, checked in the
     * order shown.
     */
    public PaymentSelectComponent build() {
      Preconditions.checkBuilderRequirement(paymentSelectModule, PaymentSelectModule.class);
      Preconditions.checkBuilderRequirement(themedContextModule, ThemedContextModule.class);
      Preconditions.checkBuilderRequirement(paymentComponent, PaymentComponent.class);
      return new DaggerPaymentSelectComponent(
          paymentSelectModule, themedContextModule, paymentComponent);
    }
  }
}

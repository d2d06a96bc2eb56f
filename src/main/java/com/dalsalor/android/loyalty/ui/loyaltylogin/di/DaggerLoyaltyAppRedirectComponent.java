/*
 * Wires a LoyaltyAppRedirectFragment. The builder takes the one required module, and initialize
 * turns it into cached providers for the view and the wireframe. inject then gives the fragment a
 * presenter built from those two, plus the view itself. Because the view is cached, the fragment
 * and the presenter's factory call both get the same view instance.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectFragment;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectFragment_MembersInjector;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectView;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectWireframe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoyaltyAppRedirectComponent implements LoyaltyAppRedirectComponent {
  private LoyaltyAppRedirectModule loyaltyAppRedirectModule;

  private Provider<LoyaltyAppRedirectView> provideLoyaltyAppRedirectViewProvider;

  private Provider<LoyaltyAppRedirectWireframe> provideLoyaltyAppRedirectWireframeProvider;

  private DaggerLoyaltyAppRedirectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.loyaltyAppRedirectModule = builder.loyaltyAppRedirectModule;
    // DoubleCheck.provider keeps the first result, so every later get() on this component returns
    // the same view, across repeated inject calls too.
    this.provideLoyaltyAppRedirectViewProvider =
        DoubleCheck.provider(
            LoyaltyAppRedirectModule_ProvideLoyaltyAppRedirectViewFactory.create(
                builder.loyaltyAppRedirectModule));
    this.provideLoyaltyAppRedirectWireframeProvider =
        DoubleCheck.provider(
            LoyaltyAppRedirectModule_ProvideLoyaltyAppRedirectWireframeFactory.create(
                builder.loyaltyAppRedirectModule));
  }

  @Override
  public void inject(LoyaltyAppRedirectFragment loyaltyAppRedirectFragment) {
    injectLoyaltyAppRedirectFragment(loyaltyAppRedirectFragment);
  }

  /**
   * The presenter is not cached: each injection builds a new one straight from the module, reusing
   * the cached view and wireframe.
   */
  private LoyaltyAppRedirectFragment injectLoyaltyAppRedirectFragment(
      LoyaltyAppRedirectFragment instance) {
    LoyaltyAppRedirectFragment_MembersInjector.injectLoyaltyAppRedirectPresenter(
        instance,
        LoyaltyAppRedirectModule_ProvideLoyaltyAppRedirectPresenterFactory
            .proxyProvideLoyaltyAppRedirectPresenter(
                loyaltyAppRedirectModule,
                provideLoyaltyAppRedirectViewProvider.get(),
                provideLoyaltyAppRedirectWireframeProvider.get()));
    // Set after the presenter; the cached provider returns the very view the presenter was just
    // built with.
    LoyaltyAppRedirectFragment_MembersInjector.injectLoyaltyAppRedirectView(
        instance, provideLoyaltyAppRedirectViewProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoyaltyAppRedirectModule loyaltyAppRedirectModule;

    private Builder() {}

    public LoyaltyAppRedirectComponent build() {
      // build() throws IllegalStateException if the module setter was never called, and the setter
      // rejects null with NullPointerException, so a built component always holds a module.
      if (loyaltyAppRedirectModule == null) {
        throw new IllegalStateException(
            LoyaltyAppRedirectModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoyaltyAppRedirectComponent(this);
    }

    public Builder loyaltyAppRedirectModule(LoyaltyAppRedirectModule loyaltyAppRedirectModule) {
      this.loyaltyAppRedirectModule = Preconditions.checkNotNull(loyaltyAppRedirectModule);
      return this;
    }
  }
}

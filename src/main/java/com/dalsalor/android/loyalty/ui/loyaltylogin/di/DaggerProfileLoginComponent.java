/*
 * Wires two screens of the profile login. ProfileLoginFragment receives only an Analytics.
 * ProfileLoginWebActivity receives a ProfileLoginWebViewModelFactory, built from the parent
 * RegistrationComponent's identity auth client and the module's coroutine dispatcher, AuthProvider
 * and AuthResult. Everything the module makes is cached per component, so repeated injections
 * through one component share those instances.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.identity.auth.client.sso.AuthResult;
import com.ixrerex.registration.dagger.RegistrationComponent;
import com.dalsalor.android.loyalty.analytics.Analytics;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginFragment;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginFragment_MembersInjector;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginWebActivity;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginWebActivity_MembersInjector;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginWebViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerProfileLoginComponent implements ProfileLoginComponent {
  private Provider<Analytics> analyticsProvider;

  private IdentityAuthClientProvider identityAuthClientProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<AuthProvider> authProvider;

  private Provider<AuthResult> authResultProvider;

  private Provider<ProfileLoginWebViewModelFactory> webViewViewModelFactoryProvider;

  /**
   * Reached only through Builder.build(), after both inputs are checked.
   */
  private DaggerProfileLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Analytics is cached, so every fragment injected through this component gets the same
    // instance.
    this.analyticsProvider =
        DoubleCheck.provider(ProfileLoginModule_AnalyticsFactory.create(builder.profileLoginModule));
    this.identityAuthClientProvider = new IdentityAuthClientProvider(builder.registrationComponent);
    this.dispatcherProvider =
        DoubleCheck.provider(ProfileLoginModule_DispatcherFactory.create(builder.profileLoginModule));
    this.authProvider =
        DoubleCheck.provider(ProfileLoginModule_AuthProviderFactory.create(builder.profileLoginModule));
    this.authResultProvider =
        DoubleCheck.provider(ProfileLoginModule_AuthResultFactory.create(builder.profileLoginModule));
    // The view-model factory is cached, so it is created once. Its dispatcher, AuthProvider and
    // AuthResult providers must be assigned above it, because create receives the field values as
    // they are at this point.
    this.webViewViewModelFactoryProvider =
        DoubleCheck.provider(
            ProfileLoginModule_WebViewViewModelFactoryFactory.create(
                builder.profileLoginModule,
                identityAuthClientProvider,
                dispatcherProvider,
                authProvider,
                authResultProvider));
  }

  @Override
  public void inject(ProfileLoginFragment loginFragment) {
    injectProfileLoginFragment(loginFragment);
  }

  @Override
  public void inject(ProfileLoginWebActivity loginFragment) {
    injectProfileLoginWebActivity(loginFragment);
  }

  /**
   * Only the analytics field is set; nothing else from the graph reaches the fragment.
   */
  private ProfileLoginFragment injectProfileLoginFragment(ProfileLoginFragment instance) {
    ProfileLoginFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Only the view-model factory is set; the activity gets no Analytics from this component.
   */
  private ProfileLoginWebActivity injectProfileLoginWebActivity(ProfileLoginWebActivity instance) {
    ProfileLoginWebActivity_MembersInjector.injectFactory(
        instance, webViewViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * An uncached bridge to the parent: each get() calls identityAuthClient() again and throws
   * NullPointerException on a null answer.
   */
  private static class IdentityAuthClientProvider implements Provider<IdentityAuthClient> {
    private final RegistrationComponent registrationComponent;

    IdentityAuthClientProvider(RegistrationComponent registrationComponent) {
      this.registrationComponent = registrationComponent;
    }

    @Override
    public IdentityAuthClient get() {
      return Preconditions.checkNotNull(
          registrationComponent.identityAuthClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ProfileLoginModule profileLoginModule;

    private RegistrationComponent registrationComponent;

    private Builder() {}

    /**
     * build() throws IllegalStateException for whichever input is missing, checking the module
     * first. The setters reject null with NullPointerException.
     */
    public ProfileLoginComponent build() {
      if (profileLoginModule == null) {
        throw new IllegalStateException(
            ProfileLoginModule.class.getCanonicalName() + " must be set");
      }
      if (registrationComponent == null) {
        throw new IllegalStateException(
            RegistrationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileLoginComponent(this);
    }

    public Builder profileLoginModule(ProfileLoginModule profileLoginModule) {
      this.profileLoginModule = Preconditions.checkNotNull(profileLoginModule);
      return this;
    }

    public Builder registrationComponent(RegistrationComponent registrationComponent) {
      this.registrationComponent = Preconditions.checkNotNull(registrationComponent);
      return this;
    }
  }
}

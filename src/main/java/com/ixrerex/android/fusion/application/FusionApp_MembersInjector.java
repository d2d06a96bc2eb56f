/*
 * Fills the injectable fields of a FusionApp instance for Dagger. The constructor stores fourteen
 * providers, one per field; injectMembers calls each provider once and hands the result to a
 * matching static setter, which assigns it straight into the field. The static setters can also be
 * called alone to set a single field. Because the setters write the fields directly from another
 * class, each target field in FusionApp must stay non-private, and nothing here checks a value for
 * null before storing it.
 */
package com.ixrerex.android.fusion.application;

import android.content.SharedPreferences;

import com.google.android.gms.pay.PayClient;
import com.google.gson.Gson;
import com.ixrerex.android.engage.Engage;
import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.application.builder.ApplicationLifeCycleListener;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.registration.common.cache.CachedUser;
import com.ixrerex.registration.common.cache.CachedUserName;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class FusionApp_MembersInjector implements MembersInjector<FusionApp> {
  /**
   * The injector holds providers rather than values, so each of these is asked again by get for
   * every instance passed to injectMembers.
   */
  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Engage> engageProvider;

  private final Provider<CachedUser> cachedUserProvider;

  private final Provider<SessionRememberMe> sessionRememberMeProvider;

  private final Provider<CmsWrapper> cmsProvider;

  private final Provider<RxBooService> rxBooServiceProvider;

  private final Provider<String> cmsUrlProvider;

  private final Provider<CachedUserName> cachedUserNameProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ApplicationLifeCycleListener> applicationLifeCycleListenerProvider;

  private final Provider<PayClient> payClientProvider;

  /**
   * Stores the providers without calling any of them, so building the injector resolves nothing;
   * all lookups happen in injectMembers.
   */
  public FusionApp_MembersInjector(Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Engage> engageProvider,
      Provider<CachedUser> cachedUserProvider,
      Provider<SessionRememberMe> sessionRememberMeProvider, Provider<CmsWrapper> cmsProvider,
      Provider<RxBooService> rxBooServiceProvider, Provider<String> cmsUrlProvider,
      Provider<CachedUserName> cachedUserNameProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApplicationLifeCycleListener> applicationLifeCycleListenerProvider,
      Provider<PayClient> payClientProvider) {
    // Each assignment just keeps the reference; a null provider is not caught here and fails
    // later, at its get call inside injectMembers.
    this.identityAuthClientProvider = identityAuthClientProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.engageProvider = engageProvider;
    this.cachedUserProvider = cachedUserProvider;
    this.sessionRememberMeProvider = sessionRememberMeProvider;
    this.cmsProvider = cmsProvider;
    this.rxBooServiceProvider = rxBooServiceProvider;
    this.cmsUrlProvider = cmsUrlProvider;
    this.cachedUserNameProvider = cachedUserNameProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationLifeCycleListenerProvider = applicationLifeCycleListenerProvider;
    this.payClientProvider = payClientProvider;
  }

  /**
   * Forwards its arguments to the constructor by position, so the two parameter lists must stay in
   * the same order; since every parameter has a distinct type, a misordered call does not compile.
   */
  public static MembersInjector<FusionApp> create(
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Engage> engageProvider,
      Provider<CachedUser> cachedUserProvider,
      Provider<SessionRememberMe> sessionRememberMeProvider, Provider<CmsWrapper> cmsProvider,
      Provider<RxBooService> rxBooServiceProvider, Provider<String> cmsUrlProvider,
      Provider<CachedUserName> cachedUserNameProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApplicationLifeCycleListener> applicationLifeCycleListenerProvider,
      Provider<PayClient> payClientProvider) {
    return new FusionApp_MembersInjector(identityAuthClientProvider, okHttpClientProvider, gsonProvider, analyticsManagerProvider, engageProvider, cachedUserProvider, sessionRememberMeProvider, cmsProvider, rxBooServiceProvider, cmsUrlProvider, cachedUserNameProvider, sharedPreferencesProvider, applicationLifeCycleListenerProvider, payClientProvider);
  }

  /**
   * Walks the fields in a fixed order, calling each provider's get and storing the result; a
   * provider that throws stops the walk, leaving the fields before it already set and those after
   * it untouched.
   */
  @Override
  public void injectMembers(FusionApp instance) {
    injectIdentityAuthClient(instance, identityAuthClientProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectEngage(instance, engageProvider.get());
    injectCachedUser(instance, cachedUserProvider.get());
    injectSessionRememberMe(instance, sessionRememberMeProvider.get());
    injectCms(instance, cmsProvider.get());
    injectRxBooService(instance, rxBooServiceProvider.get());
    injectCmsUrl(instance, cmsUrlProvider.get());
    injectCachedUserName(instance, cachedUserNameProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectApplicationLifeCycleListener(instance, applicationLifeCycleListenerProvider.get());
    // After this last step all fourteen fields hold provider results; calling injectMembers again
    // on the same instance overwrites every field with fresh get results.
    injectPayClient(instance, payClientProvider.get());
  }

  /**
   * Assigns the value as given, null included; the annotation string names the FusionApp field
   * this setter writes and has to stay in step if that field is renamed.
   */
  @InjectedFieldSignature("com.ixrerex.android.fusion.application.FusionApp.identityAuthClient")
  public static void injectIdentityAuthClient(FusionApp instance,
      IdentityAuthClient identityAuthClient) {
    instance.identityAuthClient = identityAuthClient;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.application.FusionApp.okHttpClient")
  public static void injectOkHttpClient(FusionApp instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.application.FusionApp.gson")
  public static void injectGson(FusionApp instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.application.FusionApp.analyticsManager")
  public static void injectAnalyticsManager(FusionApp instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.application.FusionApp.engage")
  public static void injectEngage(FusionApp instance, Engage engage) {
    instance.engage = engage;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.application.FusionApp.cachedUser")
  public static void injectCachedUser(FusionApp instance, CachedUser cachedUser) {
    instance.cachedUser = cachedUser;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.application.FusionApp.sessionRememberMe")
  public static void injectSessionRememberMe(FusionApp instance,
      SessionRememberMe sessionRememberMe) {
    instance.sessionRememberMe = sessionRememberMe;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.application.FusionApp.cms")
  public static void injectCms(FusionApp instance, CmsWrapper cms) {
    instance.cms = cms;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.application.FusionApp.rxBooService")
  public static void injectRxBooService(FusionApp instance, RxBooService rxBooService) {
    instance.rxBooService = rxBooService;
  }

  /**
   * The qualifier on this setter means the String passed in is the one bound under the name
   * cmsUrl, not any other String the graph holds.
   */
  @Named("cmsUrl")
  @InjectedFieldSignature("com.ixrerex.android.fusion.application.FusionApp.cmsUrl")
  public static void injectCmsUrl(FusionApp instance, String cmsUrl) {
    instance.cmsUrl = cmsUrl;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.application.FusionApp.cachedUserName")
  public static void injectCachedUserName(FusionApp instance, CachedUserName cachedUserName) {
    instance.cachedUserName = cachedUserName;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.application.FusionApp.sharedPreferences")
  public static void injectSharedPreferences(FusionApp instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.application.FusionApp.applicationLifeCycleListener")
  public static void injectApplicationLifeCycleListener(FusionApp instance,
      ApplicationLifeCycleListener applicationLifeCycleListener) {
    instance.applicationLifeCycleListener = applicationLifeCycleListener;
  }

  /**
   * Like the other setters, it can be called on its own to replace one field, here the PayClient,
   * without touching the rest.
   */
  @InjectedFieldSignature("com.ixrerex.android.fusion.application.FusionApp.payClient")
  public static void injectPayClient(FusionApp instance, PayClient payClient) {
    instance.payClient = payClient;
  }
}

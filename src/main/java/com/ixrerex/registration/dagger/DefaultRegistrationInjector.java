package com.ixrerex.registration.dagger;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.android.identity.auth.client.session.PreferenceSessionRememberMe;
import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.platform.common.client.impl.LocaleProvider;
import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.common.cache.CachedUser;
import com.ixrerex.registration.common.cache.CachedUserName;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.modules.IdentityAuthClientModule;
import com.ixrerex.registration.dagger.modules.OkHttpClientModule;
import com.ixrerex.registration.dagger.modules.RegistrationModule;
import com.ixrerex.registration.dagger.modules.SessionModule;
import com.ixrerex.registration.modules.alreadymember.RegAlreadyMemberActivity;
import com.ixrerex.registration.modules.alreadymember.builder.AlreadyMemberModule;
import com.ixrerex.registration.modules.alreadymember.builder.DaggerAlreadyMemberComponent;
import com.ixrerex.registration.modules.forgotpassword.RegForgotPasswordActivity;
import com.ixrerex.registration.modules.forgotpassword.builder.DaggerForgetPasswordComponent;
import com.ixrerex.registration.modules.forgotpassword.builder.ForgetPasswordModule;
import com.ixrerex.registration.modules.forgotpasswordsent.RegForgotPasswordSentActivity;
import com.ixrerex.registration.modules.forgotpasswordsent.builder.DaggerForgotPasswordSentComponent;
import com.ixrerex.registration.modules.forgotpasswordsent.builder.ForgotPasswordSentModule;
import com.ixrerex.registration.modules.forgotpasswordwebview.RegForgotPasswordWebViewActivity;
import com.ixrerex.registration.modules.forgotpasswordwebview.builder.DaggerForgotPasswordWebViewComponent;
import com.ixrerex.registration.modules.forgotpasswordwebview.builder.ForgotPasswordWebViewModule;
import com.ixrerex.registration.modules.landingpage.RegLandingPageActivity;
import com.ixrerex.registration.modules.landingpage.builder.DaggerLandingPageComponent;
import com.ixrerex.registration.modules.landingpage.builder.LandingPageModule;
import com.ixrerex.registration.modules.login.RegLoginActivity;
import com.ixrerex.registration.modules.login.builder.DaggerLoginComponent;
import com.ixrerex.registration.modules.login.builder.LoginModule;
import com.ixrerex.registration.modules.oauth.RegOAuthLoginActivity;
import com.ixrerex.registration.modules.oauth.builder.DaggerOAuthLoginComponent;
import com.ixrerex.registration.modules.oauth.builder.OAuthLoginModule;
import com.ixrerex.registration.modules.registrationwebview.RegRegistrationWebViewActivity;
import com.ixrerex.registration.modules.registrationwebview.builder.DaggerRegistrationWebViewComponent;
import com.ixrerex.registration.modules.registrationwebview.builder.RegistrationWebViewModule;
import com.ixrerex.registration.modules.signup.RegSignUpActivity;
import com.ixrerex.registration.modules.signup.builder.DaggerSignUpComponent;
import com.ixrerex.registration.modules.signup.builder.SignUpModule;
import com.ixrerex.registration.modules.terms.RegTermsActivity;
import com.ixrerex.registration.modules.terms.builder.DaggerTermsComponent;
import com.ixrerex.registration.modules.terms.builder.TermsModule;
import com.ixrerex.registration.modules.validation.RegValidationActivity;
import com.ixrerex.registration.modules.validation.builder.DaggerValidationComponent;
import com.ixrerex.registration.modules.validation.builder.ValidationModule;
import com.ixrerex.registration.modules.verification.RegVerificationActivity;
import com.ixrerex.registration.modules.verification.builder.DaggerVerificationComponent;
import com.ixrerex.registration.modules.verification.builder.VerificationModule;
import com.ixrerex.registration.modules.verificationsent.RegVerificationSentActivity;
import com.ixrerex.registration.modules.verificationsent.builder.DaggerVerificationSentComponent;
import com.ixrerex.registration.modules.verificationsent.builder.VerificationSentModule;
import com.ixrerex.registration.modules.verificationwebview.RegVerificationWebViewActivity;
import com.ixrerex.registration.modules.verificationwebview.builder.DaggerVerificationWebViewComponent;
import com.ixrerex.registration.modules.verificationwebview.builder.VerificationWebViewModule;

import okhttp3.OkHttpClient;

/**
 * Hands each registration activity its dependencies by building a per-screen component on top of
 * one shared RegistrationComponent. Only the login and OAuth login screens receive the cached user
 * and cached user name held here; every other screen gets just its activity plus what the shared
 * component exposes.
 */
public class DefaultRegistrationInjector implements RegistrationInjector {

    private final Context context;
    private final CachedUser cachedUser;
    private final CachedUserName cachedUserName;
    private final RegistrationConfig config;
    private final OkHttpClient okHttpClient;
    private final RxSchedulers rxSchedulers;
    private final IdentityAuthClient identityAuthClient;
    private final SessionRememberMe sessionRememberMe;
    private final LocaleProvider localeProvider;

    // Shared across all injector instances; built lazily on first use
    private static RegistrationComponent COMPONENT;

    /**
     * Passes a null SessionRememberMe so the main constructor falls back to a preference-backed
     * one built from the context.
     */
    public DefaultRegistrationInjector(@NonNull Context context,
                                       @NonNull RegistrationConfig config,
                                       @NonNull OkHttpClient okHttpClient,
                                       @NonNull RxSchedulers rxSchedulers,
                                       @NonNull IdentityAuthClient identityAuthClient,
                                       CachedUser cachedUser,
                                       LocaleProvider localeProvider,
                                       CachedUserName cachedUserName) {
        this(context, config, okHttpClient, rxSchedulers, identityAuthClient, null, cachedUser, localeProvider, cachedUserName);
    }

    /**
     * Context, config, OkHttp client, schedulers and identity client are marked non-null.
     * cachedUser, localeProvider and cachedUserName are stored as given, null included, and are
     * passed on unchanged to the modules that take them.
     */
    public DefaultRegistrationInjector(@NonNull Context context,
                                       @NonNull RegistrationConfig config,
                                       @NonNull OkHttpClient okHttpClient,
                                       @NonNull RxSchedulers rxSchedulers,
                                       @NonNull IdentityAuthClient identityAuthClient,
                                       @Nullable SessionRememberMe sessionRememberMe,
                                       CachedUser cachedUser,
                                       LocaleProvider localeProvider,
                                       CachedUserName cachedUserName) {
        this.context = context;
        this.config = config;
        this.okHttpClient = okHttpClient;
        this.rxSchedulers = rxSchedulers;
        this.identityAuthClient = identityAuthClient;
        this.localeProvider = localeProvider;
        // A null sessionRememberMe is replaced here, so the field is never null after construction
        // and the session module always receives a concrete instance.
        this.sessionRememberMe = sessionRememberMe == null
                ? new PreferenceSessionRememberMe(context) : sessionRememberMe;
        this.cachedUser = cachedUser;
        this.cachedUserName = cachedUserName;
    }

    public Context getContext() {
        return context;
    }

    public CachedUser getCachedUser() {
        return cachedUser;
    }

    public CachedUserName getCachedUserName() {
        return cachedUserName;
    }

    public RegistrationConfig getConfig() {
        return config;
    }

    /**
     * The component is kept in a static field, so whichever injector calls this first fixes the
     * config, client, schedulers, session and locale provider for every later injector in the
     * process. Arguments given to later instances never reach it. This method is final, so
     * subclasses can change how the component is built through buildRegistrationComponent, but not
     * when it is cached.
     */
    @Override
    public final RegistrationComponent getRegistrationComponent() {
        if (COMPONENT == null) {
            // If an override of buildRegistrationComponent returns null, the field stays null and
            // the component is built again on the next call.
            COMPONENT = buildRegistrationComponent(getContext(), config, okHttpClient,
                    rxSchedulers, identityAuthClient, sessionRememberMe);
        }
        return COMPONENT;
    }

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegValidationActivity.class} with all dependencies required.
     *
     * @param regValidationActivity activity validation class
     */
    @Override
    public void inject(final RegValidationActivity regValidationActivity) {
        // Every call builds a fresh validation component, so objects scoped to the screen are not
        // shared between activity instances. Only what RegistrationComponent exposes is shared.
        // All the other inject methods follow the same pattern.
        DaggerValidationComponent.builder()
                .registrationComponent(getRegistrationComponent())
                .validationModule(new ValidationModule(regValidationActivity))
                .build()
                .inject(regValidationActivity);
    }

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegVerificationActivity.class} with all dependencies required.
     *
     * @param regVerificationActivity activity verification class
     */
    @Override
    public void inject(final RegVerificationActivity regVerificationActivity) {
        DaggerVerificationComponent.builder()
                .registrationComponent(getRegistrationComponent())
                .verificationModule(new VerificationModule(regVerificationActivity))
                .build()
                .inject(regVerificationActivity);
    }

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegLoginActivity.class} with all dependencies required.
     *
     * @param regLoginActivity activity login class
     */
    @Override
    public void inject(RegLoginActivity regLoginActivity) {
        // The login module also takes cachedUser and cachedUserName from this injector rather than
        // from the shared component, so a null passed to the constructor arrives here as null.
        DaggerLoginComponent.builder()
                .registrationComponent(getRegistrationComponent())
                .loginModule(new LoginModule(regLoginActivity, cachedUser, cachedUserName))
                .build()
                .inject(regLoginActivity);
    }

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegVerificationSentActivity.class} with all dependencies required.
     *
     * @param regVerificationSentActivity activity verification sent class
     */
    @Override
    public void inject(RegVerificationSentActivity regVerificationSentActivity) {
        DaggerVerificationSentComponent.builder()
                .registrationComponent(getRegistrationComponent())
                .verificationSentModule(new VerificationSentModule(regVerificationSentActivity))
                .build()
                .inject(regVerificationSentActivity);
    }

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegTermsActivity.class} with all dependencies required.
     *
     * @param regTermsActivity activity terms class
     */
    @Override
    public void inject(RegTermsActivity regTermsActivity) {
        DaggerTermsComponent.builder()
                .registrationComponent(getRegistrationComponent())
                .termsModule(new TermsModule(regTermsActivity))
                .build()
                .inject(regTermsActivity);
    }

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegAlreadyMemberActivity.class} with all dependencies required.
     *
     * @param regAlreadyMemberActivity activity already member class
     */
    @Override
    public void inject(RegAlreadyMemberActivity regAlreadyMemberActivity) {
        DaggerAlreadyMemberComponent.builder()
                .registrationComponent(getRegistrationComponent())
                .alreadyMemberModule(new AlreadyMemberModule(regAlreadyMemberActivity))
                .build()
                .inject(regAlreadyMemberActivity);
    }

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegForgotPasswordActivity.class} with all dependencies required.
     *
     * @param regForgotPasswordActivity activity forgot password class
     */
    @Override
    public void inject(RegForgotPasswordActivity regForgotPasswordActivity) {
        DaggerForgetPasswordComponent.builder()
                .registrationComponent(getRegistrationComponent())
                .forgetPasswordModule(new ForgetPasswordModule(regForgotPasswordActivity))
                .build()
                .inject(regForgotPasswordActivity);
    }

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegForgotPasswordSentActivity.class} with all dependencies required.
     *
     * @param regForgotPasswordSentActivity activity forgot password sent class
     */
    @Override
    public void inject(RegForgotPasswordSentActivity regForgotPasswordSentActivity) {
        DaggerForgotPasswordSentComponent.builder()
                .registrationComponent(getRegistrationComponent())
                .forgotPasswordSentModule(new ForgotPasswordSentModule(regForgotPasswordSentActivity))
                .build()
                .inject(regForgotPasswordSentActivity);
    }

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegSignUpActivity.class} with all dependencies required.
     *
     * @param regSignUpActivity activity signup class
     */
    @Override
    public void inject(RegSignUpActivity regSignUpActivity) {
        DaggerSignUpComponent.builder()
                .registrationComponent(getRegistrationComponent())
                .signUpModule(new SignUpModule(regSignUpActivity))
                .build()
                .inject(regSignUpActivity);
    }

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegLandingPageActivity.class} with all dependencies required.
     *
     * @param regLandingPageActivity activity landing page class
     */
    @Override
    public void inject(RegLandingPageActivity regLandingPageActivity) {
        DaggerLandingPageComponent.builder()
                .registrationComponent(getRegistrationComponent())
                .landingPageModule(new LandingPageModule(regLandingPageActivity))
                .build()
                .inject(regLandingPageActivity);
    }

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegRegistrationWebViewActivity.class} with all dependencies required.
     *
     * @param regRegistrationWebViewActivity activity registration web view class
     */
    @Override
    public void inject(RegRegistrationWebViewActivity regRegistrationWebViewActivity) {
        DaggerRegistrationWebViewComponent.builder()
                .registrationComponent(getRegistrationComponent())
                .registrationWebViewModule(new RegistrationWebViewModule(regRegistrationWebViewActivity))
                .build()
                .inject(regRegistrationWebViewActivity);
    }

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegForgotPasswordWebViewActivity.class} with all dependencies required.
     *
     * @param regForgotPasswordWebViewActivity activity forgot password web view class
     */
    @Override
    public void inject(RegForgotPasswordWebViewActivity regForgotPasswordWebViewActivity) {
        DaggerForgotPasswordWebViewComponent.builder()
                .registrationComponent(getRegistrationComponent())
                .forgotPasswordWebViewModule(new ForgotPasswordWebViewModule(regForgotPasswordWebViewActivity))
                .build()
                .inject(regForgotPasswordWebViewActivity);
    }

    /**
     * OAuth login receives the same cachedUser and cachedUserName instances as the login screen,
     * so both flows work against the same caches.
     */
    @Override
    public void inject(RegOAuthLoginActivity regOAuthLoginActivity) {
        DaggerOAuthLoginComponent.builder()
                .registrationComponent(getRegistrationComponent())
                .oAuthLoginModule(new OAuthLoginModule(regOAuthLoginActivity, cachedUser, cachedUserName))
                .build()
                .inject(regOAuthLoginActivity);
    }

    /**
     * Same pattern as the other screens: a new per-screen component is built over the shared one
     * on each call.
     */
    @Override
    public void inject(RegVerificationWebViewActivity regVerificationWebViewActivity) {
        DaggerVerificationWebViewComponent.builder()
                .registrationComponent(getRegistrationComponent())
                .verificationWebViewModule(new VerificationWebViewModule(regVerificationWebViewActivity))
                .build()
                .inject(regVerificationWebViewActivity);
    }

    /**
     * Build the Default Registration Library Dagger Component.
     * <p>
     * The Registration Library uses Dagger 2 as its Dependency Injection System.
     * </p>
     *
     * @param context         - Android Context.
     * @param config          - RegistrationConfig
     * @param okHttpClient    - client
     * @param rxSchedulers    - RxSchedulers
     * @param identityAuthClient - IdentityAuthClient
     * @param sessionRememberMe - SessionRememberMe
     * @return RegistrationComponent
     */
    protected RegistrationComponent buildRegistrationComponent(Context context, RegistrationConfig config,
                                                               OkHttpClient okHttpClient, RxSchedulers rxSchedulers,
                                                               @Nullable IdentityAuthClient identityAuthClient,
                                                               @Nullable SessionRememberMe sessionRememberMe) {

        // localeProvider comes from the field, not from a parameter, so an override that builds
        // from its own arguments still has to supply it. GsonModule, IrsClientModule,
        // ExternalFlowModule and SharedPreferencesModule are listed on the component but not set
        // here. Dagger creates those itself, which works only while each has an accessible
        // no-argument constructor. Otherwise build() throws.
        return DaggerRegistrationComponent.builder()
                .sessionModule(new SessionModule(sessionRememberMe))
                .registrationModule(new RegistrationModule(context, config, localeProvider))
                .identityAuthClientModule(new IdentityAuthClientModule(identityAuthClient))
                .okHttpClientModule(new OkHttpClientModule(okHttpClient))
                .rxModule(new RxModule(rxSchedulers))
                .build();
    }
}

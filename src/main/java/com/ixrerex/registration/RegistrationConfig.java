/*
 * Holds the settings for sign-up, login, forgot-password and verification, built once through
 * nested builders and then read through public fields. Callers build SignUpConfig, LoginConfig,
 * ForgotPasswordConfig and VerificationConfig with their own builders, pass them to
 * RegistrationConfig.Builder, and call build(), which runs verify() before copying each builder
 * field into the new object. Only the outer build() and ForgotPasswordConfig.Builder.build() check
 * their input; the other nested builders accept any values, including null lists and URLs. Lists
 * are stored by reference as given, so later changes made through the caller's list are visible
 * through the built config.
 */
package com.ixrerex.registration;

import android.text.TextUtils;

import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.platform.common.client.impl.LocaleProvider;

import java.util.List;
import java.util.Locale;

public class RegistrationConfig {

    /**
     * Locale returned by the fallback provider that verify() installs when no LocaleProvider was
     * set.
     */
    private static final Locale CI_DEFAULT_LOCALE = Locale.ENGLISH;

    /**
     * Never null on a built instance, because verify() throws when either this or loginConfig is
     * missing.
     */
    public final SignUpConfig signUpConfig;

    public final LoginConfig loginConfig;

    public final String tenantId;

    public final String supportLink;

    public final String privacyPolicyLink;

    public final String identityRegistrationUrl;

    /**
     * May be null: verify() checks neither this nor verificationConfig.
     */
    public final ForgotPasswordConfig forgotPasswordConfig;

    public final VerificationConfig verificationConfig;

    /**
     * Never null after build(), since verify() fills in a provider returning English when none was
     * given.
     */
    public final LocaleProvider localeProvider;

    /**
     * Non-empty after build(); verify() rejects null and "".
     */
    public final String applicationName;

    /**
     * Private, so instances come only from Builder.build(), after verify() has run; the copy is
     * shallow, so nested configs and lists are shared with the builder.
     */
    private RegistrationConfig(Builder builder) {
        this.signUpConfig = builder.signUpConfig;
        this.forgotPasswordConfig = builder.forgotPasswordConfig;
        this.loginConfig = builder.loginConfig;
        this.tenantId = builder.tenantId;
        this.supportLink = builder.supportLink;
        this.privacyPolicyLink = builder.privacyPolicyLink;
        this.identityRegistrationUrl = builder.identityRegistrationUrl;
        this.verificationConfig = builder.verificationConfig;
        this.localeProvider = builder.localeProvider;
        this.applicationName = builder.applicationName;
    }



    /**
     * Setters store values without any checks and return this for chaining; every check happens in
     * verify().
     */
    public static final class Builder {

        private String applicationName;

        private String identityRegistrationUrl;

        private SignUpConfig signUpConfig;

        private LoginConfig loginConfig;

        private String tenantId;

        private String supportLink;

        private String privacyPolicyLink;

        private ForgotPasswordConfig forgotPasswordConfig;

        private VerificationConfig verificationConfig;

        private LocaleProvider localeProvider;

        public Builder identityRegistrationUrl(String identityRegistrationUrl) {
            this.identityRegistrationUrl = identityRegistrationUrl;
            return this;
        }

        public Builder signupConfig(SignUpConfig signUpConfig) {
            this.signUpConfig = signUpConfig;
            return this;
        }

        public Builder loginConfig(LoginConfig loginConfig) {
            this.loginConfig = loginConfig;
            return this;
        }

        public Builder verificationConfig(VerificationConfig verificationConfig) {
            this.verificationConfig = verificationConfig;
            return this;
        }

        /**
         * verify() also calls this to install the default provider, so a provider set here is
         * never overwritten.
         */
        public Builder setLocaleProvider(LocaleProvider localeProvider) {
            this.localeProvider = localeProvider;
            return this;
        }

        public Builder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder supportLink(String supportLink) {
            this.supportLink = supportLink;
            return this;
        }

        public Builder privacyPolicyLink(String privacyPolicyLink) {
            this.privacyPolicyLink = privacyPolicyLink;
            return this;
        }

        public Builder forgotPasswordConfig(ForgotPasswordConfig forgotPasswordConfig) {
            this.forgotPasswordConfig = forgotPasswordConfig;
            return this;
        }

        public Builder applicationName(String appName) {
            this.applicationName = appName;
            return this;
        }

        /**
         * Public and callable on its own, but it changes the builder: a missing LocaleProvider is
         * replaced before any check runs, so the default stays set even when a later check throws.
         * Example: sign-up with inAppRegistrationFlow false and login with inAppLoginFlow true
         * passes, while both false throws.
         */
        public void verify() {
            if (localeProvider == null) {
                setLocaleProvider(() -> CI_DEFAULT_LOCALE);
            }
            // Must come before the flag test below, which reads fields of both configs and would
            // otherwise hit a null reference.
            if ((signUpConfig == null) || (loginConfig == null)) {
                throw new IllegalArgumentException("signUpConfig and loginConfig must be NOT null");
            }
            // LoginConfig.Builder starts with inAppLoginFlow true and SignUpConfig.Builder with
            // inAppRegistrationFlow false, so a login config left at its default passes this
            // check.
            if (!signUpConfig.inAppRegistrationFlow && !loginConfig.inAppLoginFlow) {
                throw new IllegalArgumentException("inAppLoginFlow == false and inAppRegistrationFlow == false, at least one must be true");
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a name that was never set
            // fails here.
            if (TextUtils.isEmpty(applicationName)){
                throw new IllegalArgumentException("Application Name cannot be empty");
            }
        }

        /**
         * verify() runs first, so an IllegalArgumentException leaves no RegistrationConfig
         * created.
         */
        public RegistrationConfig build() {
            verify();
            return new RegistrationConfig(this);
        }
    }

    /**
     * Registration settings; the web-flow flag, web URL and URL matchers are stored without
     * cross-checks, unlike in ForgotPasswordConfig.
     */
    public static class SignUpConfig {
        public final String signUpTermsAndConditionsLink;

        public final boolean useWebRegistrationFlow;

        public final List<String> registrationExternalUrlMatchers;

        public final String identityRegistrationWebUrl;

        public final boolean inAppRegistrationFlow;

        private SignUpConfig(Builder builder) {
            // The builder's useWebFlow value is exposed under the name useWebRegistrationFlow.
            this.useWebRegistrationFlow = builder.useWebFlow;
            this.registrationExternalUrlMatchers = builder.registrationExternalUrlMatchers;
            this.signUpTermsAndConditionsLink = builder.signUpTermsAndConditionsLink;
            this.identityRegistrationWebUrl = builder.identityRegistrationWebUrl;
            this.inAppRegistrationFlow = builder.inAppRegistrationFlow;
        }

        public static class Builder {

            private String signUpTermsAndConditionsLink;

            private boolean useWebFlow;

            /**
             * Defaults to false; if it stays false, the outer verify() passes only while the login
             * config keeps inAppLoginFlow true.
             */
            private boolean inAppRegistrationFlow;

            private String identityRegistrationWebUrl;

            private List<String> registrationExternalUrlMatchers;

            public Builder useWebFlow(boolean useWebFlow) {
                this.useWebFlow = useWebFlow;
                return this;
            }

            public Builder signUpTermsAndConditionsLink(String signUpTermsAndConditionsLink) {
                this.signUpTermsAndConditionsLink = signUpTermsAndConditionsLink;
                return this;
            }

            public Builder registrationExternalUrlMatchers(List<String> registrationExternalUrlMatchers) {
                this.registrationExternalUrlMatchers = registrationExternalUrlMatchers;
                return this;
            }

            public Builder identityRegistrationWebUrl(String identityRegistrationWebUrl) {
                this.identityRegistrationWebUrl = identityRegistrationWebUrl;
                return this;
            }

            public Builder inAppRegistrationFlow(boolean inAppRegistrationFlow) {
                this.inAppRegistrationFlow = inAppRegistrationFlow;
                return this;
            }

            /**
             * Performs no validation; an empty builder yields a config with null strings and list
             * and both flags false.
             */
            public SignUpConfig build() {
                return new SignUpConfig(this);
            }
        }
    }

    /**
     * Login settings; authProviders, identityAuthUrl and useWebFlow are copied unchecked, and only
     * inAppLoginFlow is read by the outer verify().
     */
    public static class LoginConfig {
        public final List<AuthProvider> authProviders;

        public final String identityAuthUrl;

        public final boolean useWebFlow;

        public final boolean inAppLoginFlow;

        private LoginConfig(Builder builder) {
            this.inAppLoginFlow = builder.inAppLoginFlow;
            this.authProviders = builder.authProviders;
            this.identityAuthUrl = builder.identityAuthUrl;
            this.useWebFlow = builder.useWebFlow;
        }


        public static class Builder {
            private List<AuthProvider> authProviders;

            private String identityAuthUrl;

            private boolean useWebFlow;

            /**
             * Defaults to true, unlike the sign-up flag; setting it false makes the outer build()
             * throw unless sign-up sets inAppRegistrationFlow(true).
             */
            private boolean inAppLoginFlow = true;

            public Builder inAppLoginFlow(boolean inAppLoginFlow) {
                this.inAppLoginFlow = inAppLoginFlow;
                return this;
            }

            public Builder authProviders(List<AuthProvider> authProviders) {
                this.authProviders = authProviders;
                return this;
            }

            public Builder identityAuthUrl(String identityAuthUrl) {
                this.identityAuthUrl = identityAuthUrl;
                return this;
            }

            public Builder useWebFlow(boolean useWebFlow) {
                this.useWebFlow = useWebFlow;
                return this;
            }

            public LoginConfig build() {
                return new LoginConfig(this);
            }
        }
    }

    /**
     * Its fields are public and not final, so code holding an instance can reassign them after
     * build().
     */
    public static class ForgotPasswordConfig {

        public String forgotPasswordWebLink;

        public boolean useWebFlow;

        public List<String> forgotPasswordExternalUrlMatchers;

        private ForgotPasswordConfig(Builder builder) {
            this.forgotPasswordWebLink = builder.forgotPasswordWebLink;
            this.useWebFlow = builder.useWebFlow;
            this.forgotPasswordExternalUrlMatchers = builder.forgotPasswordExternalUrlMatchers;
        }

        public static class Builder {

            private String forgotPasswordWebLink;

            private boolean useWebFlow;

            private List<String> forgotPasswordExternalUrlMatchers;

            public Builder forgotPasswordWebLink(String forgotPasswordWebLink) {
                this.forgotPasswordWebLink = forgotPasswordWebLink;
                return this;
            }

            public Builder useWebFlow(boolean useWebFlow) {
                this.useWebFlow = useWebFlow;
                return this;
            }

            public Builder forgotPasswordExternalUrlMatchers(List<String> forgotPasswordExternalUrlMatchers) {
                this.forgotPasswordExternalUrlMatchers = forgotPasswordExternalUrlMatchers;
                return this;
            }

            /**
             * With useWebFlow true, a null or empty forgotPasswordWebLink throws
             * IllegalArgumentException; with useWebFlow false the link is never read, so
             * useWebFlow(false) with no link builds fine.
             */
            public ForgotPasswordConfig build() {

                if (useWebFlow) {
                    boolean webLinkEmpty = TextUtils.isEmpty(forgotPasswordWebLink);
                    if (webLinkEmpty) {
                        throw new IllegalArgumentException("You need to provide the forgotPasswordLink in order to use the webview forgot password flow. Make sure to set it through forgotPasswordLink(String) method");
                    }
                }
                return new ForgotPasswordConfig(this);
            }
        }
    }

    /**
     * Verification settings, copied from the builder with no checks on the URL, matchers or flag.
     */
    public static class VerificationConfig {
        public final List<String> verificationExternalUrlMatchers;

        public final String verificationWebUrl;

        public final boolean useWebFlow;

        private VerificationConfig(Builder builder) {
            this.verificationWebUrl = builder.verificationWebUrl;
            this.verificationExternalUrlMatchers = builder.verificationExternalUrlMatchers;
            this.useWebFlow = builder.useWebFlow;
        }

        public static class Builder {

            private List<String> verificationExternalUrlMatchers;

            private String verificationWebUrl;

            private boolean useWebFlow;


            public Builder useWebFlow(boolean useWebFlow) {
                this.useWebFlow = useWebFlow;
                return this;
            }

            public Builder verificationExternalUrlMatchers(List<String> verificationExternalUrlMatchers) {
                this.verificationExternalUrlMatchers = verificationExternalUrlMatchers;
                return this;
            }

            public Builder verificationWebUrl(String verificationWebUrl) {
                this.verificationWebUrl = verificationWebUrl;
                return this;
            }

            public VerificationConfig build() {
                return new VerificationConfig(this);
            }
        }
    }
}

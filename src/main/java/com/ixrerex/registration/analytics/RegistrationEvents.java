/*
 * String constants used as analytics event names, screen names, timer names and property keys by
 * the registration screens, with no behavior of their own. The string values, not the constant
 * names, are what go into events, as createScreenDisplayEvent in RegistrationAnalytics shows by
 * using EVENT_SCREEN_DISPLAY as the event name and PROP_SCREEN_NAME as the property key. Constant
 * names can therefore change freely, while changing a value changes what is recorded. Strings are
 * grouped by screen in the comments, though a few groups, such as landing screen, appear twice.
 */
package com.ixrerex.registration.analytics;

public final class RegistrationEvents {

    // event name keys
    public static final String EVENT_SCREEN_DISPLAY = "ScreenDisplay";

    // screen name parameter key
    public static final String PROP_SCREEN_NAME = "screenName";

    //product
    public static final String PROP_PROD_NAME ="IDN";

    /**
     * PROP_PROD_NAME above holds a value string despite its PROP_ prefix, while this constant
     * holds the key string "Product".
     */
    public static final String PROP_PROD_NAME_KEY = "Product";

    // landing screen
    public static final String LANDING_PAGE_SENT_OPEN_SCREEN = "Landing";

    /**
     * Screen constants mostly use a ScreenOpen prefix; LANDING_PAGE_SENT_OPEN_SCREEN ("Landing")
     * and LOGIN_OPEN_SCREEN ("Profile Login", with a space) do not.
     */
    public static final String ALREADY_MEMBER_OPEN_SCREEN = "ScreenOpenAlreadyMember";

    public static final String FORGOT_PASSWORD_OPEN_SCREEN = "ScreenOpenForgotPassword";

    public static final String FORGOT_PASSWORD_SENT_OPEN_SCREEN = "ScreenOpenForgotPasswordSent";

    /**
     * These landing names start in lower case, unlike the other event names; the Small variants
     * further down reuse the same strings with a Small suffix.
     */
    public static final String LANDING_PAGE_NAVIGATE_TO_SIGNUP_EVENT = "landingNavigateToRegister";

    public static final String LANDING_PAGE_NAVIGATE_TO_LOGIN_EVENT = "landingNavigateToLogin";

    //Timer events
    public static final String LANDING_PAGE_DURATION_EVENT = "LandingPageOverviewDuration";
    /**
     * Each timer name ends in OverviewDuration and names one screen from the groups below.
     */
    public static final String LOGIN_DURATION_EVENT = "LoginOverviewDuration";
    public static final String FORGOT_PASSWORD_DURATION_EVENT = "ForgotPasswordOverviewDuration";
    public static final String ALREADY_MEMBER_DURATION_EVENT = "AlreadyMemberOverviewDuration";
    public static final String FORGOT_PASSWORD_SENT_DURATION_EVENT = "ForgotPasswordSentOverviewDuration";
    public static final String SIGNUP_DURATION_EVENT = "SignUpOverviewDuration";
    public static final String VERIFICATION_DURATION_EVENT = "VerificationOverviewDuration";
    public static final String TERMS_DURATION_EVENT = "TermsOverviewDuration";
    public static final String VALIDATION_DURATION_EVENT = "ValidationOverviewDuration";
    public static final String VERIFICATION_SENT_DURATION_EVENT = "VerificationSentOverviewDuration";

    //login screen
    public static final String LOGIN_OPEN_SCREEN = "Profile Login";

    /**
     * Login event names share a Login prefix; success and failure are separate names rather than
     * one name with a status property.
     */
    public static final String LOGIN_FORGOT_PASSWORD_PROMPT_EVENT = "LoginForgotPasswordPrompt";
    public static final String LOGIN_NAVIGATE_TO_FORGOT_PASSWORD_EVENT = "LoginNavigateToForgotPassword";
    public static final String LOGIN_NAVIGATE_TO_RESEND_VERIFICATION_EVENT = "LoginNavigateToResendVerification";
    public static final String LOGIN_WITH_REMEMBER_ME_EVENT = "LoginWithRememberMe";
    public static final String LOGIN_SUCCESS_EVENT = "LoginSuccess";
    public static final String LOGIN_FAILURE_EVENT = "LoginFailure";

    //signup screen
    public static final String SIGNUP_OPEN_SCREEN = "ScreenOpenSignUp";

    public static final String SIGNUP_NAVIGATE_TO_TERMS_EVENT = "SignUpNavigateToTerms";
    /**
     * Sign-up outcome names follow the same Success and Failure suffix pattern as login and
     * validation.
     */
    public static final String SIGNUP_SUCCESS_EVENT = "SignUpSuccess";
    public static final String SIGNUP_FAILURE_EVENT = "SignUpFailure";

    // terms
    public static final String TERMS_OPEN_SCREEN = "ScreenOpenTerms";

    // verification screen
    public static final String VERIFICATION_OPEN_SCREEN = "ScreenOpenVerification";

    public static final String VERIFICATION_NAVIGATE_TO_LOGIN_EVENT = "VerificationNavigateToLogin";
    /**
     * Resend results are split into separate success and failure names, matching the pattern used
     * for the reset results further down.
     */
    public static final String VERIFICATION_RESEND_EMAIL_SUCCESS_EVENT = "VerificationResendEmailSuccess";
    public static final String VERIFICATION_RESEND_EMAIL_FAILURE_EVENT = "VerificationResendEmailFailure";

    // verification sent screen
    public static final String VERIFICATION_SENT_OPEN_SCREEN = "ScreenOpenVerificationSent";

    public static final String VERIFICATION_SENT_NAVIGATE_TO_LOGIN_EVENT = "VerificationSentNavigateToLogin";

    //validator screen
    public static final String VALIDATION_OPEN_SCREEN = "ScreenOpenValidation";

    /**
     * Validation has four outcome names, two of them for accounts already registered or not
     * verified.
     */
    public static final String VALIDATION_ALREADY_REGISTERED_EVENT = "ValidationAlreadyRegistered";
    public static final String VALIDATION_NOT_VERIFIED_EVENT = "ValidationNotVerified";
    public static final String VALIDATION_SUCCESS_EVENT = "ValidationSuccess";
    public static final String VALIDATION_FAILURE_EVENT = "ValidationFailure";

    // already registered event
    public static final String ALREADY_MEMBER_NAVIGATE_TO_LOGIN_EVENT = "AlreadyMemberNavigateToLogin";
    /**
     * Paired with the login name above as the two exits from the already-member screen.
     */
    public static final String ALREADY_MEMBER_NAVIGATE_TO_VALIDATION_EVENT = "AlreadyMemberNavigateToValidation";

    // forgot password
    public static final String FORGOT_PASSWORD_SENT_NAVIGATE_TO_LOGIN_EVENT = "ForgotPasswordSentNavigateToLogin";
    /**
     * Failure is listed before success here, the reverse of the other groups; order has no effect
     * on the values.
     */
    public static final String FORGOT_PASSWORD_RESET_FAILURE_EVENT = "ForgotPasswordResetFailure";
    public static final String FORGOT_PASSWORD_RESET_SUCCESS_EVENT = "ForgotPasswordResetSuccess";

    // landing screen
    public static final String LANDING_PAGE_NAVIGATE_TO_LOGIN_SMALL_EVENT = "landingNavigateToLoginSmall";
    public static final String LANDING_PAGE_NAVIGATE_TO_SIGNUP_SMALL_EVENT = "landingNavigateToRegisterSmall";

    /**
     * Key for a status property, with Enabled and Disabled below as its two values.
     */
    public static final String ANALYTICS_STATUS_KEY = "Status";
    public static final String ANALYTICS_STATUS_ENABLED = "Enabled";
    public static final String ANALYTICS_STATUS_DISABLED = "Disabled";
}

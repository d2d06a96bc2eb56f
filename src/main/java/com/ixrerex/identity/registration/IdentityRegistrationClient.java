package com.ixrerex.identity.registration;

import com.ixrerex.identity.registration.model.EmailRequest;
import com.ixrerex.identity.registration.model.ForgotPasswordResponse;
import com.ixrerex.identity.registration.model.ResendVerificationRequest;
import com.ixrerex.identity.registration.model.ResendVerificationResponse;
import com.ixrerex.identity.registration.model.SignUpRequest;
import com.ixrerex.identity.registration.model.SignUpResponse;
import com.ixrerex.identity.registration.model.VerifyEmailResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit endpoints of the identity registration service. Paths are relative to its base URL.
 */
public interface IdentityRegistrationClient {

    @POST("signUp")
    Observable<SignUpResponse> signUp(@Body SignUpRequest request);

    /**
     * Tells whether the email address is valid, already registered and verified.
     */
    @POST("verifyEmail")
    Observable<VerifyEmailResponse> verifyEmail(@Body EmailRequest request);

    @POST("resendVerification")
    Observable<ResendVerificationResponse> resendVerification(@Body ResendVerificationRequest request);

    @POST("forgotPassword")
    Observable<ForgotPasswordResponse> forgotPassword(@Body EmailRequest request);

    /**
     * The terms and conditions as an HTML page.
     */
    @GET("termsAndConditions")
    Observable<ResponseBody> termsAndConditions();
}

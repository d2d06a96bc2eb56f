/*
 * Calls the identity service over HTTP. Each method builds a request body or a bearer header and
 * gets a Call from the Retrofit-generated IdentityAuthService. It then passes that Call to
 * AndroidResponseHandler.returnOrError, which returns the decoded body; HTTP failures arrive as
 * exceptions. The Builder wires a Gson body converter, a new OkHttpClient and a tenant id source
 * into an IasRetrofitFactory. The constructor takes that factory's single Retrofit instance and
 * uses it for both the service and the response handler. Authentication and authorization methods
 * turn selected HTTP exceptions into result objects carrying the status code and error, while user
 * lookups can return null instead.
 */
package com.ixrerex.android.identity.auth.client.network;

import com.google.gson.Gson;
import com.ixrerex.android.identity.auth.client.exception.AndroidResponseHandler;
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.android.retrofit.client.ResponseBodyConverters;
import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter;
import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.ixrerex.identity.auth.client.Authorization;
import com.ixrerex.identity.auth.client.AuthorizationResult;
import com.ixrerex.identity.auth.client.CreateUserResult;
import com.ixrerex.identity.auth.client.HttpIdentityAuthErrorResponse;
import com.ixrerex.identity.auth.client.IdentityAuthErrorCode;
import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;
import com.ixrerex.identity.auth.client.IdentityAuthOperations;
import com.ixrerex.identity.auth.client.User;
import com.ixrerex.identity.auth.client.VerificationResult;
import com.ixrerex.identity.auth.client.exceptions.IdentityClientException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpClientException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpForbiddenException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpNotFoundException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpServerException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpStatusCodeException;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationByRefreshTokenRequestBody;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationBySso;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationByUsernameAndPasswordRequestBody;
import com.ixrerex.identity.auth.client.impl.json.AuthorizationRequestBody;
import com.ixrerex.identity.auth.client.impl.json.ResetPasswordRequestBody;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.identity.auth.client.sso.AuthResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class AndroidIdentityAuthOperations implements IdentityAuthOperations {

    /**
     * Retrofit-generated client for the declared endpoints. Each Call it returns is passed to
     * responseHandler rather than executed here.
     */
    private final IdentityAuthService service;
    /**
     * Gets the same Retrofit instance as service, so both share one base URL, HTTP client and set
     * of converters.
     */
    private final AndroidResponseHandler responseHandler;

    /**
     * Collects settings for build(). Any field may be left null; none is checked here.
     */
    public static class Builder {
        private String baseUrl;
        /**
         * Used only when no provider has been set.
         */
        private String tenantId;
        /**
         * When non-null, this takes priority over tenantId.
         */
        private AuthClientTenantIDProvider authClientTenantIDProvider;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder tenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder authClientTenantIDProvider(AuthClientTenantIDProvider authClientTenantIDProvider) {
            this.authClientTenantIDProvider = authClientTenantIDProvider;
            return this;
        }

        /**
         * Each call creates its own OkHttpClient and Gson, so separately built instances do not
         * share an HTTP client.
         */
        public IdentityAuthOperations build() {
            ResponseBodyConverters factory = ResponseBodyConverters.create(GsonResponseBodyConverter.create(new Gson()));
            // Without a provider, fall back to the fixed tenant id
            final String fixedTenantId = tenantId;
            // The lambda reads the local copy, so a tenantId set on the builder after build() does
            // not reach instances already built. A null tenantId yields a provider that returns
            // null.
            AuthClientTenantIDProvider tenantIDProvider = authClientTenantIDProvider != null
                    ? authClientTenantIDProvider
                    : () -> fixedTenantId;
            IasRetrofitFactory iasRetrofitFactory = new IasRetrofitFactory(
                    baseUrl,
                    new OkHttpClient(),
                    factory,
                    tenantIDProvider);
            return new AndroidIdentityAuthOperations(iasRetrofitFactory);
        }
    }

    /**
     * Only getRetrofit() is used from the factory. Creating service and responseHandler from that
     * one instance keeps their configuration identical.
     */
    public AndroidIdentityAuthOperations(IasRetrofitFactory retrofitFactory) {
        Retrofit retrofit = retrofitFactory.getRetrofit();
        service = retrofit.create(IdentityAuthService.class);
        responseHandler = new AndroidResponseHandler(retrofit);
    }

    /**
     * An IdentityHttpClientException raised while handling the call is returned inside an
     * AuthenticationResult with its status code and error body. The refresh-token and OAuth2
     * variants instead catch IdentityHttpStatusCodeException.
     */
    @Override
    public AuthenticationResult authenticateWithUsernameAndPassword(String username, String password,
            boolean rememberMe)
            throws IdentityClientException {
        try {
            AuthenticationByUsernameAndPasswordRequestBody body =
                    new AuthenticationByUsernameAndPasswordRequestBody(
                            username,
                            password,
                            rememberMe);

            Call<Authentication> call = service.authenticate(body);
            return new AuthenticationResult(responseHandler.returnOrError(call));
        } catch (IdentityHttpClientException e) {
            return new AuthenticationResult(
                    new HttpIdentityAuthErrorResponse(
                            e.getStatusCode(),
                            e.getError()));
        }
    }

    /**
     * Posts to the same path as the password login; Java picks the authenticate overload by the
     * body's type. Any IdentityHttpStatusCodeException becomes an error result.
     */
    @Override
    public AuthenticationResult authenticateWithRefreshToken(String refreshToken)
            throws IdentityClientException {
        try {
            AuthenticationByRefreshTokenRequestBody body =
                    new AuthenticationByRefreshTokenRequestBody(refreshToken);

            Call<Authentication> call = service.authenticate(body);
            return new AuthenticationResult(responseHandler.returnOrError(call));
        } catch (IdentityHttpStatusCodeException e) {
            return new AuthenticationResult(
                    new HttpIdentityAuthErrorResponse(
                            e.getStatusCode(),
                            e.getError()));
        }
    }

    /**
     * AuthenticationBySso.create builds the body from the provider and its sign-in result. This
     * overload posts to the separate OAuth2 adapter path.
     */
    @Override
    public AuthenticationResult authenticateWithOAuth2(AuthProvider provider, AuthResult result,
            boolean rememberMe)
            throws IdentityClientException {
        try {
            AuthenticationBySso ssoBody = AuthenticationBySso.create(provider, result, rememberMe);
            Call<Authentication> call = service.authenticate(ssoBody);
            return new AuthenticationResult(responseHandler.returnOrError(call));
        } catch (IdentityHttpStatusCodeException e) {
            return new AuthenticationResult(
                    new HttpIdentityAuthErrorResponse(
                            e.getStatusCode(),
                            e.getError()));
        }
    }

    /**
     * The request body constructor takes the access token before the client id, the reverse of
     * this method's parameter order. Client errors come back as an AuthorizationResult.
     */
    @Override
    public AuthorizationResult authorize(String clientId, String accessToken)
            throws IdentityClientException {
        try {
            AuthorizationRequestBody body =
                    new AuthorizationRequestBody(accessToken, clientId);

            Call<Authorization> call = service.authorize(body);
            return new AuthorizationResult(responseHandler.returnOrError(call));
        } catch (IdentityHttpClientException e) {
            return new AuthorizationResult(
                    new HttpIdentityAuthErrorResponse(e.getStatusCode(), e.getError()));
        }
    }

    /**
     * Callers cannot tell a missing user from a denied one, since both give null; other HTTP
     * errors still propagate.
     */
    @Override
    public User getUserByUuid(String userUuid, String accessToken)
            throws IdentityClientException {
        try {
            String authHeader = bearerToken(accessToken);

            Call<User> call = service.getUserByUuid(authHeader, userUuid);

            return responseHandler.returnOrError(call);
        } catch (IdentityHttpNotFoundException | IdentityHttpForbiddenException e) {
            // Not found or forbidden yields no user
            return null;
        }
    }

    @Override
    public User findByUsername(String username, String accessToken)
            throws IdentityClientException {
        String authHeader = bearerToken(accessToken);

        Call<User[]> call = service.getUserByName(authHeader, username);
        User[] result = responseHandler.returnOrError(call);

        // A null body, zero matches or several matches all give null. For example, if two users
        // share the name, the array has length 2, so the lookup is treated as not found.
        if (result == null || result.length != 1) {
            return null;
        }

        return result[0];
    }

    @Override
    public User findByEmail(String email, String accessToken)
            throws IdentityClientException {
        String authHeader = bearerToken(accessToken);

        Call<User[]> call = service.getUserByEmail(authHeader, email);
        User[] result = responseHandler.returnOrError(call);

        // Same single-match rule as findByUsername: only an array of exactly one user yields a
        // result.
        if (result == null || result.length != 1) {
            return null;
        }

        return result[0];
    }

    /**
     * customParams becomes the JSON body of a PUT to the user's info path, and the decoded User
     * from the response is returned.
     */
    @Override
    public User updateUserInfo(String userUuid, Map<String, String> customParams,
            String accessToken)
            throws IdentityClientException {
        String authHeader = bearerToken(accessToken);

        Call<User> call = service.updateUserInfo(authHeader, customParams, userUuid);
        return responseHandler.returnOrError(call);
    }

    @Override
    public CreateUserResult createUser(User user, String accessToken)
            throws IdentityClientException {
        // Sends the User object as the JSON body; the converter decodes the reply into a
        // CreateUserResult.
        String authHeader = bearerToken(accessToken);
        Call<CreateUserResult> call = service.createUser(authHeader, user);
        return responseHandler.returnOrError(call);
    }

    /**
     * Needs no access token. The raw response text is matched against three fixed replies rather
     * than decoded as JSON.
     */
    @Override
    public VerificationResult verifyUserAccount(String userUuid, String verificationCode) {
        Call<ResponseBody> call = service.verifyUserAccount(userUuid, verificationCode);
        String responseBody = null;
        try {
            // Reading the body as a string can fail with IOException, which is rethrown as
            // IdentityClientException.
            responseBody = responseHandler.returnOrError(call).string();
        } catch (IOException e) {
            throw new IdentityClientException(e);
        }
        if ("VERIFICATION-EMAIL-SUCCESS".equals(responseBody)) {
            return VerificationResult.verified();
        } else if ("ALREADY-VERIFIED".equals(responseBody)) {
            return VerificationResult.alreadyVerified();
        } else if ("VERIFICATION-ERROR".equals(responseBody)) {
            return VerificationResult.error();
        } else {
            // Any other reply text, including an empty body, is raised as a server error with
            // status 500 even though returnOrError returned normally.
            IdentityAuthErrorResponse errorResponse = new IdentityAuthErrorResponse(
                    IdentityAuthErrorCode.USER_VALIDATION_ERROR,
                    "user.validation.error",
                    "Validation response not reconized",
                    new ArrayList<>()
            );
            throw new IdentityHttpServerException(500, errorResponse);
        }
    }

    @Override
    @Deprecated
    public void forgotPassword(String usernameOrEmail) throws IdentityClientException {
        // The username or email travels in the URL path; the response carries no body and nothing
        // is returned.
        Call<Void> call = service.forgotPassword(usernameOrEmail);
        responseHandler.returnOrError(call);
    }

    @Override
    public void resetPassword(String usernameOrEmail, String password, String token)
            throws IdentityClientException {
        // Sends no Authorization header; the token goes in the body alongside the new password.
        ResetPasswordRequestBody body = new ResetPasswordRequestBody(usernameOrEmail, password, token);
        Call<Void> call = service.resetPassword(body);
        responseHandler.returnOrError(call);
    }

    /**
     * Only a non-empty token gets the "Bearer " prefix, for example "abc" becomes "Bearer abc".
     * Null and empty tokens come back unchanged, and Retrofit drops a header whose value is null.
     */
    private String bearerToken(String accessToken) {
        return (accessToken != null && accessToken.length() > 0) ? "Bearer " + accessToken : accessToken;
    }
}

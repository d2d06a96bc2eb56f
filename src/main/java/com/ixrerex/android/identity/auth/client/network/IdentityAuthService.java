/*
 * Declares the identity service's HTTP endpoints, and Retrofit generates the implementation from
 * the annotations. Paths are relative and resolve against the base URL given to the Retrofit
 * factory. User endpoints take the bearer token as an Authorization header parameter, while
 * authentication, authorization, password and verification calls send none.
 */
package com.ixrerex.android.identity.auth.client.network;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.Authorization;
import com.ixrerex.identity.auth.client.CreateUserResult;
import com.ixrerex.identity.auth.client.User;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationByRefreshTokenRequestBody;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationBySso;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationByUsernameAndPasswordRequestBody;
import com.ixrerex.identity.auth.client.impl.json.AuthorizationRequestBody;
import com.ixrerex.identity.auth.client.impl.json.ResetPasswordRequestBody;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IdentityAuthService {

    String AUTHORIZATION_HEADER = "Authorization";

    @Deprecated
    String FORGOT_PASSWORD = "forgot-password/{username}";
    String RESET_PASSWORD = "resetPassword";

    String AUTHENTICATION_URL = "authentication";
    String AUTHORIZATION_URL = "authorization";
    String AUTHENTICATION_OAUTH2 = "adapterProviderAuthentication";

    /**
     * These three constants name one path. The two GET lookups differ only by query parameter, and
     * createUser reaches the same path with POST.
     */
    String USERS_URL = "users";
    String USER_BY_UUID_URL = "users/{userUuid}";
    String USER_BY_USERNAME_URL = "users";
    String USER_BY_EMAIL_URI = "users";
    String USERS_INFO_URL = "users/{userUuid}/info";
    String VERIFY_USER_ACCOUNT = "registration/user/{userUuid}/verification/{verificationCode}";

    /**
     * The value is placed in the path, where Retrofit URL-encodes it.
     */
    @POST(FORGOT_PASSWORD)
    Call<Void> forgotPassword(@Path("username") String usernameOrEmail);

    /**
     * Three authenticate overloads share one name. Java chooses among them by the body's static
     * type, and only the SSO body goes to a different path.
     */
    @POST(AUTHENTICATION_URL)
    Call<Authentication> authenticate(@Body AuthenticationByUsernameAndPasswordRequestBody body);

    @POST(AUTHENTICATION_URL)
    Call<Authentication> authenticate(@Body AuthenticationByRefreshTokenRequestBody body);

    @POST(AUTHENTICATION_OAUTH2)
    Call<Authentication> authenticate(@Body AuthenticationBySso body);

    @POST(AUTHORIZATION_URL)
    Call<Authorization> authorize(@Body AuthorizationRequestBody requestBody);

    @GET(USER_BY_UUID_URL)
    Call<User> getUserByUuid(@Header(AUTHORIZATION_HEADER) String accessToken,
            @Path("userUuid") String userUuid);

    /**
     * Returns an array that may hold several users; callers decide which counts are acceptable.
     */
    @GET(USER_BY_USERNAME_URL)
    Call<User[]> getUserByName(@Header(AUTHORIZATION_HEADER) String accessToken,
            @Query("username") String username);

    @GET(USER_BY_EMAIL_URI)
    Call<User[]> getUserByEmail(@Header(AUTHORIZATION_HEADER) String accessToken,
            @Query("email") String email);

    /**
     * The map is serialized by the body converter as a JSON object of string pairs.
     */
    @PUT(USERS_INFO_URL)
    Call<User> updateUserInfo(@Header(AUTHORIZATION_HEADER) String accessToken,
            @Body Map<String, String> customParams, @Path("userUuid") String userUuid);

    @POST(RESET_PASSWORD)
    Call<Void> resetPassword(@Body ResetPasswordRequestBody body);

    @POST(USERS_URL)
    Call<CreateUserResult> createUser(@Header(AUTHORIZATION_HEADER) String accessToken,
            @Body User user);


    /**
     * Returns the raw ResponseBody because the reply is read as text rather than converted into a
     * model object.
     */
    @GET(VERIFY_USER_ACCOUNT)
    Call<ResponseBody> verifyUserAccount(@Path("userUuid") String userUuid,
            @Path("verificationCode") String verificationCode);
}

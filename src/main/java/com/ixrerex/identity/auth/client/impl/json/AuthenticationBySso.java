/*
 * Describes the JSON body for a single-sign-on login, with code, provider, strategy and
 * allowRefresh each serialized under its @SerializedName key. Instances come from create, and Gson
 * reads or writes them through the adapter returned by typeAdapter.
 */
package com.ixrerex.identity.auth.client.impl.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.identity.auth.client.sso.AuthResult;

/**
 * Authenticate by authorization code and provider that issued it
 */
public abstract class AuthenticationBySso {
  public static TypeAdapter<AuthenticationBySso> typeAdapter(Gson gson) {
    return new AutoValue_AuthenticationBySso.GsonTypeAdapter(gson);
  }

  public static AuthenticationBySso create(AuthProvider provider, AuthResult authResult,
      boolean allowUseOfRefreshToken) {
    // allowRefresh is a string, not a boolean: true becomes "true" and false becomes an empty
    // string, so the member is still written in both cases.
    return new AutoValue_AuthenticationBySso(
        authResult.authCode(),
        provider.name(),
        provider.strategy(),
        allowUseOfRefreshToken ? "true" : ""
    );
  }

  @SerializedName("code")
  public abstract String code();

  @SerializedName("provider")
  public abstract String provider();

  @SerializedName("strategy")
  public abstract String strategy();

  @SerializedName("allowRefresh")
  public abstract String allowRefresh();
}

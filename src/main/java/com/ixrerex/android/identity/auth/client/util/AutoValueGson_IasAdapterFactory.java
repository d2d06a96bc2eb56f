/*
 * Gson factory that supplies the AuthenticationBySso type adapter for that type and its subtypes.
 */
package com.ixrerex.android.identity.auth.client.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationBySso;

// @formatter:off
@SuppressWarnings("ImmutableEnumChecker")
public final class AutoValueGson_IasAdapterFactory extends IasAdapterFactory {
  @SuppressWarnings("unchecked")

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom also matches subclasses, so they are serialized through the same adapter.
    if (AuthenticationBySso.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AuthenticationBySso.typeAdapter(gson);
    }
    // Returning null tells Gson to try the other registered factories.
    return null;
  }
}

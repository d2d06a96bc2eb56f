/*
 * Gson type adapter factory that returns the generated adapter for DataRefresh or PushMessage,
 * chosen by the requested type's raw class. For any other type it returns null, which tells Gson
 * to keep searching its other registered factories.
 */
package com.ixrerex.android.engage.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.engage.model.DataRefresh;
import com.ixrerex.android.engage.model.PushMessage;

public final class AutoValueGson_EngageReceiverGsonAdapterFactory extends EngageReceiverGsonAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    Class<? super T> rawType = typeToken.getRawType();
    // isAssignableFrom also matches subclasses of DataRefresh, so any subtype is given the
    // DataRefresh adapter.
    if (DataRefresh.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DataRefresh.typeAdapter(gson);
    }
    if (PushMessage.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) PushMessage.typeAdapter(gson);
    }
    return null;
  }
}

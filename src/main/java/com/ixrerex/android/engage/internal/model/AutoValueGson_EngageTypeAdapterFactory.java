/*
 * Gson factory that maps a requested type to the generated adapter of one of eleven value classes,
 * ranging from channels and descriptions to reporting events and subscription updates. The checks
 * run top to bottom, and the first class that the raw type is assignable to wins. A type that
 * matches none of them returns null, so Gson goes on to its other registered factories.
 */
package com.ixrerex.android.engage.internal.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvent;
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvents;
import com.ixrerex.android.engage.internal.reporting.model.ReportingNetworkEvent;
import com.ixrerex.android.engage.model.Channel;
import com.ixrerex.android.engage.model.Description;
import com.ixrerex.android.engage.model.Subscription;
import com.ixrerex.android.engage.model.SubscriptionUpdate;

final class AutoValueGson_EngageTypeAdapterFactory extends EngageTypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    // Only the raw class is compared, so generic type arguments play no part in choosing the
    // adapter.
    Class<? super T> rawType = typeToken.getRawType();
    // Order matters only if one of these classes extends another, because the earlier check would
    // then also capture the subtype.
    if (Channel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Channel.typeAdapter(gson);
    }
    if (Description.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Description.typeAdapter(gson);
    }
    if (EngageApplication.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EngageApplication.typeAdapter(gson);
    }
    if (Inbox.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Inbox.typeAdapter(gson);
    }
    if (NetworkDescription.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NetworkDescription.typeAdapter(gson);
    }
    if (NetworkSubscription.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NetworkSubscription.typeAdapter(gson);
    }
    if (ReportingEvent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReportingEvent.typeAdapter(gson);
    }
    if (ReportingEvents.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReportingEvents.typeAdapter(gson);
    }
    if (ReportingNetworkEvent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReportingNetworkEvent.typeAdapter(gson);
    }
    if (Subscription.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Subscription.typeAdapter(gson);
    }
    if (SubscriptionUpdate.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubscriptionUpdate.typeAdapter(gson);
    }
    return null;
  }
}

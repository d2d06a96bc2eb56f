/*
 * Exposes the concrete receiver adapter factory through this abstract type, and each create call
 * builds a new instance of it.
 */
package com.ixrerex.android.engage.internal;

import com.google.gson.TypeAdapterFactory;

@SuppressWarnings("WeakerAccess")
public abstract class EngageReceiverGsonAdapterFactory implements TypeAdapterFactory {
  public static TypeAdapterFactory create() {
    return new AutoValueGson_EngageReceiverGsonAdapterFactory();
  }
}

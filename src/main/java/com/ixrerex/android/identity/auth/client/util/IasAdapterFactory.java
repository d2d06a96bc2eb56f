/*
 * Entry point that returns the concrete adapter factory to register with Gson.
 */
package com.ixrerex.android.identity.auth.client.util;

import com.google.gson.TypeAdapterFactory;

public abstract class IasAdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory create() {
        return new AutoValueGson_IasAdapterFactory();
    }
}

/*
 * Builds one shared Gson with Joda-Time converters and this library's adapters. It also exposes
 * the registration step so callers can apply the same adapters to their own builder.
 */
package com.ixrerex.android.identity.auth.client.util;

import com.fatboyindustrial.gsonjodatime.Converters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixrerex.android.retrofit.client.gson.Gsons;
import com.ixrerex.identity.auth.client.IdentityAuthErrorCode;
import com.ixrerex.identity.auth.client.UserType;

public class IdsGson {

    private static Gson gson;

    public static Gson instance() {
        // The instance is built lazily on first call and reused afterwards.
        if (gson == null) {
            // Joda-Time converters are registered first, followed by the library's own adapters.
            GsonBuilder gsonBuilder = Converters.registerAll(new GsonBuilder());
            registerAdapters(gsonBuilder);
            gson = gsonBuilder.create();
        }
        return gson;
    }

    /**
     * Returns the same builder it was given, so callers can keep chaining.
     */
    public static GsonBuilder registerAdapters(GsonBuilder gsonBuilder) {
        gsonBuilder
                .registerTypeAdapter(UserType.class, new UserTypeAdapter())
                .registerTypeAdapter(IdentityAuthErrorCode.class, new IdentityAuthErrorCodeAdapter())
                .registerTypeAdapterFactory(IasAdapterFactory.create());
        Gsons.registerAll(gsonBuilder);
        return gsonBuilder;
    }

}

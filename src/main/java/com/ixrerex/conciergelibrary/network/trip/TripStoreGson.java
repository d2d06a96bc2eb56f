/*
 * Lazily builds one shared Gson with adapters for Joda DateTime, user types and identity auth
 * error codes, and returns that same instance on each later call.
 */
package com.ixrerex.conciergelibrary.network.trip;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixrerex.android.identity.auth.client.util.IdentityAuthErrorCodeAdapter;
import com.ixrerex.android.identity.auth.client.util.UserTypeAdapter;
import com.ixrerex.identity.auth.client.IdentityAuthErrorCode;
import com.ixrerex.identity.auth.client.UserType;
import com.ixrerex.android.retrofit.client.gson.DateTimeTypeConverter;

import org.joda.time.DateTime;

public class TripStoreGson {

    private static Gson gson;

    private TripStoreGson() {
    }

    public static Gson instance() {
        if (gson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // The three adapters target different types, so the order in which they are registered
            // does not matter.
            gsonBuilder.registerTypeAdapter(DateTime.class, new DateTimeTypeConverter());
            registerAdapters(gsonBuilder);
            gson = gsonBuilder.create();
        }
        return gson;
    }

    /**
     * Returns the builder so the calls can be chained; instance ignores the return value.
     */
    private static GsonBuilder registerAdapters(GsonBuilder builder) {
        return builder
                .registerTypeAdapter(UserType.class, new UserTypeAdapter())
                .registerTypeAdapter(IdentityAuthErrorCode.class, new IdentityAuthErrorCodeAdapter());
    }

}

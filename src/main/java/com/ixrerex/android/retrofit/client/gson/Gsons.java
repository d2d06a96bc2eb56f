/*
 * Builds Gson instances with this library's type adapters. allAdapters creates a fresh builder and
 * passes it through registerAll, which adds only the Joda-Time converters from
 * Converters.registerAll.
 */
package com.ixrerex.android.retrofit.client.gson;

import com.fatboyindustrial.gsonjodatime.Converters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class Gsons {

    public static Gson allAdapters(){
        GsonBuilder builder = new GsonBuilder();
        registerAll(builder);
        return builder.create();
    }

    public static void registerAll(GsonBuilder builder) {
        registerJodaTime(builder);
    }

    public static void registerJodaTime(GsonBuilder builder) {
        Converters.registerAll(builder);
    }
}

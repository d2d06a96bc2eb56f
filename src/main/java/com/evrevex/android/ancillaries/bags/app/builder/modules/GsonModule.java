/*
 * Hands a Gson built by the caller to the Dagger graph; the provider returns that one stored
 * instance every time.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

import com.google.gson.Gson;

import dagger.Provides;

@dagger.Module
public class GsonModule {

    private final Gson gson;

    public GsonModule(Gson gson) {
        this.gson = gson;
    }

    @Provides
    public Gson gson() {
        return gson;
    }

}

/*
 * Returns the Gson instance given at construction to any injection site, the same object every
 * time.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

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

/*
 * Supplies a Context by calling themedContext() on the held ThemedContextModule; get() and the
 * static themedContext both call the module on every use, with no caching.
 */
package com.evrevex.android.seatmaps.ui.common.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ThemedContextModule_ThemedContextFactory implements Factory<Context> {
    private final ThemedContextModule module;

    public ThemedContextModule_ThemedContextFactory(ThemedContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return themedContext(module);
    }

    public static ThemedContextModule_ThemedContextFactory create(ThemedContextModule module) {
        return new ThemedContextModule_ThemedContextFactory(module);
    }

    /**
     * The static form lets a component call the module without building a factory, and
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static Context themedContext(ThemedContextModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.themedContext());
    }
}

/*
 * Creates an InfoOverlayView by passing a Context from its provider to the module's provideView.
 * Every get() requests a context and calls the module again. In DaggerInfoOverlayComponent the
 * provider is the themed context factory, and this factory is wrapped in DoubleCheck so that one
 * view is kept.
 */
package com.evrevex.android.seatmaps.ui.infooverlay.builder;

import android.content.Context;

import com.evrevex.android.seatmaps.ui.infooverlay.core.view.InfoOverlayView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoOverlayModule_ProvideViewFactory implements Factory<InfoOverlayView> {
    private final InfoOverlayModule module;

    private final Provider<Context> contextProvider;

    public InfoOverlayModule_ProvideViewFactory(InfoOverlayModule module,
                                                Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public InfoOverlayView get() {
        return provideView(module, contextProvider.get());
    }

    public static InfoOverlayModule_ProvideViewFactory create(InfoOverlayModule module,
                                                              Provider<Context> contextProvider) {
        return new InfoOverlayModule_ProvideViewFactory(module, contextProvider);
    }

    public static InfoOverlayView provideView(InfoOverlayModule instance, Context context) {
        // A null view from the module raises NullPointerException here instead of reaching the
        // fragment.
        return Preconditions.checkNotNullFromProvides(instance.provideView(context));
    }
}

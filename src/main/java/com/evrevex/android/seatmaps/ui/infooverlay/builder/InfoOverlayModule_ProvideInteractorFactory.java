/*
 * Supplies an InfoOverlayInteractor by calling provideInteractor() on the held InfoOverlayModule.
 * get() calls the module again on every use, so the component wraps this factory in DoubleCheck to
 * keep one interactor, and a null from the module throws NullPointerException instead of being
 * returned.
 */
package com.evrevex.android.seatmaps.ui.infooverlay.builder;

import com.evrevex.android.seatmaps.ui.infooverlay.core.interactor.InfoOverlayInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InfoOverlayModule_ProvideInteractorFactory implements Factory<InfoOverlayInteractor> {
    private final InfoOverlayModule module;

    public InfoOverlayModule_ProvideInteractorFactory(InfoOverlayModule module) {
        this.module = module;
    }

    @Override
    public InfoOverlayInteractor get() {
        return provideInteractor(module);
    }

    public static InfoOverlayModule_ProvideInteractorFactory create(InfoOverlayModule module) {
        return new InfoOverlayModule_ProvideInteractorFactory(module);
    }

    public static InfoOverlayInteractor provideInteractor(InfoOverlayModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideInteractor());
    }
}

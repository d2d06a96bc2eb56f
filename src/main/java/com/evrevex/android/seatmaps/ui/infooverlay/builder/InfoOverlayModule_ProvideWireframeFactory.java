/*
 * Supplies an InfoOverlayWireframe by calling provideWireframe() on the held InfoOverlayModule,
 * which needs no other inputs. get() repeats that call each time, the component keeps one result
 * through DoubleCheck, and a null from the module throws NullPointerException.
 */
package com.evrevex.android.seatmaps.ui.infooverlay.builder;

import com.evrevex.android.seatmaps.ui.infooverlay.wireframe.InfoOverlayWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InfoOverlayModule_ProvideWireframeFactory implements Factory<InfoOverlayWireframe> {
    private final InfoOverlayModule module;

    public InfoOverlayModule_ProvideWireframeFactory(InfoOverlayModule module) {
        this.module = module;
    }

    @Override
    public InfoOverlayWireframe get() {
        return provideWireframe(module);
    }

    public static InfoOverlayModule_ProvideWireframeFactory create(InfoOverlayModule module) {
        return new InfoOverlayModule_ProvideWireframeFactory(module);
    }

    public static InfoOverlayWireframe provideWireframe(InfoOverlayModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideWireframe());
    }
}

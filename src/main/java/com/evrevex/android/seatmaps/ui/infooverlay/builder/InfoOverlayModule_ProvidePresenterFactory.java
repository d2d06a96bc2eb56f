/*
 * Creates an InfoOverlayPresenter by pulling a view, wireframe and interactor from three providers
 * and passing them to the module's providePresenter. Each get() pulls all three again and calls
 * the module anew. Caching of the presenter and its inputs is left to the providers and to the
 * DoubleCheck the component wraps around this factory.
 */
package com.evrevex.android.seatmaps.ui.infooverlay.builder;

import com.evrevex.android.seatmaps.ui.infooverlay.core.interactor.InfoOverlayInteractor;
import com.evrevex.android.seatmaps.ui.infooverlay.core.presenter.InfoOverlayPresenter;
import com.evrevex.android.seatmaps.ui.infooverlay.core.view.InfoOverlayView;
import com.evrevex.android.seatmaps.ui.infooverlay.wireframe.InfoOverlayWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoOverlayModule_ProvidePresenterFactory implements Factory<InfoOverlayPresenter> {
    private final InfoOverlayModule module;

    /**
     * Held as providers rather than values, so nothing is built when the factory is created and
     * values are requested only inside get().
     */
    private final Provider<InfoOverlayView> viewProvider;

    private final Provider<InfoOverlayWireframe> wireframeProvider;

    private final Provider<InfoOverlayInteractor> interactorProvider;

    public InfoOverlayModule_ProvidePresenterFactory(InfoOverlayModule module,
                                                     Provider<InfoOverlayView> viewProvider,
                                                     Provider<InfoOverlayWireframe> wireframeProvider,
                                                     Provider<InfoOverlayInteractor> interactorProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.wireframeProvider = wireframeProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public InfoOverlayPresenter get() {
        // Arguments are evaluated left to right, so the view is obtained first, then the
        // wireframe, then the interactor, and if any provider throws the module is not called.
        return providePresenter(module, viewProvider.get(), wireframeProvider.get(), interactorProvider.get());
    }

    public static InfoOverlayModule_ProvidePresenterFactory create(InfoOverlayModule module,
                                                                   Provider<InfoOverlayView> viewProvider,
                                                                   Provider<InfoOverlayWireframe> wireframeProvider,
                                                                   Provider<InfoOverlayInteractor> interactorProvider) {
        return new InfoOverlayModule_ProvidePresenterFactory(module, viewProvider, wireframeProvider, interactorProvider);
    }

    public static InfoOverlayPresenter providePresenter(InfoOverlayModule instance,
                                                        InfoOverlayView view,
                                                        InfoOverlayWireframe wireframe,
                                                        InfoOverlayInteractor interactor) {
        // Throws NullPointerException when the module returns null, so callers never receive a
        // null presenter.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, wireframe, interactor));
    }
}

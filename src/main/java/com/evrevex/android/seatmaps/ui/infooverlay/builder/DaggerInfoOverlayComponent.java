/*
 * Builds the object graph for the info overlay and fills a fragment's view and presenter. The
 * Builder collects three dependencies, and build() rejects any that were not set. The constructor
 * wires all providers once in initialize. The view, wireframe, interactor and presenter providers
 * are wrapped in DoubleCheck, so each object is created at most once per component.
 */
package com.evrevex.android.seatmaps.ui.infooverlay.builder;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evrevex.android.seatmaps.app.builder.SeatMapComponent;
import com.evrevex.android.seatmaps.ui.common.builder.ThemedContextModule;
import com.evrevex.android.seatmaps.ui.common.builder.ThemedContextModule_ThemedContextFactory;
import com.evrevex.android.seatmaps.ui.infooverlay.InfoOverlayBottomSheetDialogFragment;
import com.evrevex.android.seatmaps.ui.infooverlay.InfoOverlayBottomSheetDialogFragment_MembersInjector;
import com.evrevex.android.seatmaps.ui.infooverlay.core.interactor.InfoOverlayInteractor;
import com.evrevex.android.seatmaps.ui.infooverlay.core.presenter.InfoOverlayPresenter;
import com.evrevex.android.seatmaps.ui.infooverlay.core.view.InfoOverlayView;
import com.evrevex.android.seatmaps.ui.infooverlay.wireframe.InfoOverlayWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerInfoOverlayComponent implements InfoOverlayComponent {
    /**
     * Not cached itself, but only the view factory reads it and that factory's result is cached,
     * so once the view exists the context is not requested again through this path.
     */
    private Provider<Context> themedContextProvider;

    private Provider<InfoOverlayView> provideViewProvider;

    private Provider<InfoOverlayWireframe> provideWireframeProvider;

    private Provider<InfoOverlayInteractor> provideInteractorProvider;

    private Provider<InfoOverlayPresenter> providePresenterProvider;

    private final DaggerInfoOverlayComponent infoOverlayComponent = this;

    private DaggerInfoOverlayComponent(InfoOverlayModule infoOverlayModuleParam,
                                       ThemedContextModule themedContextModuleParam,
                                       SeatMapComponent seatMapComponentParam) {

        initialize(infoOverlayModuleParam, themedContextModuleParam, seatMapComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InfoOverlayModule infoOverlayModuleParam,
                            final ThemedContextModule themedContextModuleParam,
                            final SeatMapComponent seatMapComponentParam) {
        // Each provider must be assigned before it is passed into a later factory, or the
        // presenter factory would capture null fields. The context comes first, then the view,
        // wireframe and interactor, then the presenter.
        this.themedContextProvider = ThemedContextModule_ThemedContextFactory.create(themedContextModuleParam);
        // DoubleCheck makes the first get() build the view and every later get() return that same
        // object.
        this.provideViewProvider = DoubleCheck.provider(InfoOverlayModule_ProvideViewFactory.create(infoOverlayModuleParam, themedContextProvider));
        this.provideWireframeProvider = DoubleCheck.provider(InfoOverlayModule_ProvideWireframeFactory.create(infoOverlayModuleParam));
        this.provideInteractorProvider = DoubleCheck.provider(InfoOverlayModule_ProvideInteractorFactory.create(infoOverlayModuleParam));
        // The presenter factory holds the same DoubleCheck view provider that injection uses, so
        // the view passed to the presenter and the one set on the fragment are one object.
        this.providePresenterProvider = DoubleCheck.provider(InfoOverlayModule_ProvidePresenterFactory.create(infoOverlayModuleParam, provideViewProvider, provideWireframeProvider, provideInteractorProvider));
    }

    @Override
    public void inject(InfoOverlayBottomSheetDialogFragment infoOverlayBottomSheetDialogFragment) {
        injectInfoOverlayBottomSheetDialogFragment(infoOverlayBottomSheetDialogFragment);
    }

    @CanIgnoreReturnValue
    private InfoOverlayBottomSheetDialogFragment injectInfoOverlayBottomSheetDialogFragment(
            InfoOverlayBottomSheetDialogFragment instance) {
        // Fetching the presenter second means it is built after the view is cached, and fragments
        // injected from one component all receive the same view and presenter.
        InfoOverlayBottomSheetDialogFragment_MembersInjector.injectView(instance, provideViewProvider.get());
        InfoOverlayBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private InfoOverlayModule infoOverlayModule;

        private ThemedContextModule themedContextModule;

        private SeatMapComponent seatMapComponent;

        private Builder() {
        }

        public Builder infoOverlayModule(InfoOverlayModule infoOverlayModule) {
            // checkNotNull throws NullPointerException at once, so a null module fails at this
            // setter rather than later in build().
            this.infoOverlayModule = Preconditions.checkNotNull(infoOverlayModule);
            return this;
        }

        public Builder themedContextModule(ThemedContextModule themedContextModule) {
            this.themedContextModule = Preconditions.checkNotNull(themedContextModule);
            return this;
        }

        public Builder seatMapComponent(SeatMapComponent seatMapComponent) {
            this.seatMapComponent = Preconditions.checkNotNull(seatMapComponent);
            return this;
        }

        public InfoOverlayComponent build() {
            // A setter that was never called makes this throw IllegalStateException naming the
            // module class, so all three, seatMapComponent included, must be set before a
            // component is made.
            Preconditions.checkBuilderRequirement(infoOverlayModule, InfoOverlayModule.class);
            Preconditions.checkBuilderRequirement(themedContextModule, ThemedContextModule.class);
            Preconditions.checkBuilderRequirement(seatMapComponent, SeatMapComponent.class);
            return new DaggerInfoOverlayComponent(infoOverlayModule, themedContextModule, seatMapComponent);
        }
    }
}

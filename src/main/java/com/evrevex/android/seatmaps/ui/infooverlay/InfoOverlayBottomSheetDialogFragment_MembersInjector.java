/*
 * Fills the view and presenter fields of an InfoOverlayBottomSheetDialogFragment from two
 * providers. injectMembers asks each provider once per call and hands the values to the static
 * setters, which write the fields directly. DaggerInfoOverlayComponent calls those static setters
 * itself with its own cached providers, without making an instance of this class.
 */
package com.evrevex.android.seatmaps.ui.infooverlay;

import com.evrevex.android.seatmaps.ui.infooverlay.core.presenter.InfoOverlayPresenter;
import com.evrevex.android.seatmaps.ui.infooverlay.core.view.InfoOverlayView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoOverlayBottomSheetDialogFragment_MembersInjector implements MembersInjector<InfoOverlayBottomSheetDialogFragment> {
    /**
     * Queried on every injectMembers call, so whether a fragment gets a new or shared view depends
     * on the provider passed in.
     */
    private final Provider<InfoOverlayView> viewProvider;

    private final Provider<InfoOverlayPresenter> presenterProvider;

    public InfoOverlayBottomSheetDialogFragment_MembersInjector(
            Provider<InfoOverlayView> viewProvider,
            Provider<InfoOverlayPresenter> presenterProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InfoOverlayBottomSheetDialogFragment> create(
            Provider<InfoOverlayView> viewProvider, Provider<InfoOverlayPresenter> presenterProvider) {
        return new InfoOverlayBottomSheetDialogFragment_MembersInjector(viewProvider, presenterProvider);
    }

    @Override
    public void injectMembers(InfoOverlayBottomSheetDialogFragment instance) {
        // The view is fetched and set before the presenter is fetched, and injecting the same
        // fragment again overwrites both fields.
        injectView(instance, viewProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.evrevex.android.seatmaps.ui.infooverlay.InfoOverlayBottomSheetDialogFragment.view")
    public static void injectView(InfoOverlayBottomSheetDialogFragment instance,
                                  InfoOverlayView view) {
        // Writes the field directly, so the field must be visible from this package, and the value
        // is stored as given with no null check.
        instance.view = view;
    }

    @InjectedFieldSignature("com.evrevex.android.seatmaps.ui.infooverlay.InfoOverlayBottomSheetDialogFragment.presenter")
    public static void injectPresenter(InfoOverlayBottomSheetDialogFragment instance,
                                       InfoOverlayPresenter presenter) {
        instance.presenter = presenter;
    }
}

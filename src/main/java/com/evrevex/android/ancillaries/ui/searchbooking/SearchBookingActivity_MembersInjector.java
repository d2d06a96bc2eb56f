/*
 * Fills the two @Inject fields of SearchBookingActivity from providers. injectMembers asks each
 * provider for a value in turn and writes it straight into the field. This works because the
 * fields are package-private and this class is in the same package. The static inject methods let
 * each field be set on its own.
 */
package com.evrevex.android.ancillaries.ui.searchbooking;

import com.evrevex.android.ancillaries.ui.searchbooking.core.presenter.SearchBookingPresenter;
import com.evrevex.android.ancillaries.ui.searchbooking.core.view.SearchBookingView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchBookingActivity_MembersInjector implements MembersInjector<SearchBookingActivity> {
    private final Provider<SearchBookingView> viewProvider;
    private final Provider<SearchBookingPresenter> presenterProvider;

    public SearchBookingActivity_MembersInjector(Provider<SearchBookingView> viewProvider,
                                                 Provider<SearchBookingPresenter> presenterProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<SearchBookingActivity> create(Provider<SearchBookingView> viewProvider,
                                                                Provider<SearchBookingPresenter> presenterProvider) {
        return new SearchBookingActivity_MembersInjector(viewProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SearchBookingActivity instance) {
        // The view is set before the presenter; whether each get call builds a new object or
        // returns a shared one depends on how the provider was bound.
        injectView(instance, viewProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * The annotation names the field this method writes by its fully qualified name, so renaming
     * the field means changing this string as well.
     */
    @InjectedFieldSignature("com.evrevex.android.ancillaries.ui.searchbooking.SearchBookingActivity.view")
    public static void injectView(SearchBookingActivity instance, SearchBookingView view) {
        instance.view = view;
    }

    @InjectedFieldSignature("com.evrevex.android.ancillaries.ui.searchbooking.SearchBookingActivity.presenter")
    public static void injectPresenter(SearchBookingActivity instance, SearchBookingPresenter presenter) {
        instance.presenter = presenter;
    }
}

/*
 * Supplies the flight booking screen's collaborators from values the caller passes in. The
 * constructor stores the activity, two repositories, the wireframe callback and some configuration
 * values. Pass-through methods hand back the stored objects. Building methods create the default
 * view, presenter, validator, interactor, wireframe and script resolver, combining injected
 * arguments with the stored settings. Every method is marked FlightBookingScope, and the component
 * caches each result, so each runs at most once per component.
 */
package com.ixrerex.android.booking.ui.flightbooking.builder;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixrerex.android.booking.network.WrappedBookingConfigurationRepository;
import com.ixrerex.android.booking.network.WrappedBookingFlowLinksRepository;
import com.ixrerex.android.booking.ui.flightbooking.core.interactor.DefaultFlightBookingInteractor;
import com.ixrerex.android.booking.ui.flightbooking.core.interactor.FlightBookingInteractor;
import com.ixrerex.android.booking.ui.flightbooking.core.presenter.DefaultFlightBookingPresenter;
import com.ixrerex.android.booking.ui.flightbooking.core.presenter.FlightBookingPresenter;
import com.ixrerex.android.booking.ui.flightbooking.core.view.DefaultFlightBookingView;
import com.ixrerex.android.booking.ui.flightbooking.core.view.FlightBookingView;
import com.ixrerex.android.booking.ui.flightbooking.core.view.JavaScriptInterfaceHtmlResolver;
import com.ixrerex.android.booking.ui.flightbooking.validator.DefaultFlightBookingUrlValidator;
import com.ixrerex.android.booking.ui.flightbooking.validator.FlightBookingUrlValidator;
import com.ixrerex.android.booking.ui.flightbooking.wireframe.DefaultFlightBookingWireframe;
import com.ixrerex.android.booking.ui.flightbooking.wireframe.FlightBookingWireframe;
import com.ixrerex.android.booking.ui.flightbooking.wireframe.FlightBookingWireframeCallback;

import dagger.Module;
import dagger.Provides;

import java.util.List;

/**
 * {@link FlightBookingModule} dependencies provider for {@link FlightBookingComponent}.
 */
@Module
public class FlightBookingModule {
    private final Activity activity;
    private final WrappedBookingConfigurationRepository wrappedBookingConfigurationRepository;
    private final WrappedBookingFlowLinksRepository wrappedBookingFlowLinksRepository;
    private final FlightBookingWireframeCallback callback;
    private final String autoImportRetrievalMethod;
    private final boolean allowAjaxScripts;
    private final List<String> listOfSupportedBankIntents;
    private final SharedPreferences sharedPreferences;
    private final String idealUrlScheme;
    private final Gson gson;

    /**
     * Stores the arguments without checking them. A null activity or repository shows up as a
     * NullPointerException only when the matching pass-through result is requested.
     * provideWireframe reads the activity field directly, so that path has no such check.
     */
    public FlightBookingModule(Activity activity,
                               WrappedBookingConfigurationRepository wrappedBookingConfigurationRepository,
                               WrappedBookingFlowLinksRepository wrappedBookingFlowLinksRepository,
                               FlightBookingWireframeCallback callback,
                               String autoImportRetrievalMethod,
                               boolean allowAjaxScripts, List<String> listOfSupportedBankIntents, SharedPreferences sharedPreferences, String idealUrlScheme, Gson gson) {
        this.activity = activity;
        this.wrappedBookingConfigurationRepository = wrappedBookingConfigurationRepository;
        this.wrappedBookingFlowLinksRepository = wrappedBookingFlowLinksRepository;
        this.callback = callback;
        this.autoImportRetrievalMethod = autoImportRetrievalMethod;
        this.allowAjaxScripts = allowAjaxScripts;
        this.listOfSupportedBankIntents = listOfSupportedBankIntents;
        this.sharedPreferences = sharedPreferences;
        this.idealUrlScheme = idealUrlScheme;
        this.gson = gson;
    }

    @FlightBookingScope
    @Provides
    FlightBookingView provideView(Activity activity, JavaScriptInterfaceHtmlResolver javaScriptInterfaceHtmlResolver, WrappedBookingFlowLinksRepository wrappedBookingFlowLinksRepository) {
        // The view gets only the localised link and session cookie, read from the repository at
        // the moment the view is built, not the repository itself.
        return new DefaultFlightBookingView(activity, wrappedBookingFlowLinksRepository.getLocalisedLink(), javaScriptInterfaceHtmlResolver, allowAjaxScripts, wrappedBookingFlowLinksRepository.getSessionCookie());
    }

    @FlightBookingScope
    @Provides
    FlightBookingPresenter providePresenter(FlightBookingView view,
                                            WrappedBookingConfigurationRepository wrappedBookingConfigurationRepository,
                                            FlightBookingInteractor interactor, FlightBookingWireframe wireframe,
                                            FlightBookingUrlValidator flightBookingUrlValidator) {
        // The bank intent list and the ideal URL scheme come from constructor fields, not from
        // injection. The view and interactor passed in are the same objects the activity and the
        // resolver hold.
        return new DefaultFlightBookingPresenter(view, wrappedBookingConfigurationRepository, interactor, wireframe, listOfSupportedBankIntents, idealUrlScheme, flightBookingUrlValidator);
    }

    @FlightBookingScope
    @Provides
    FlightBookingUrlValidator provideValidator(WrappedBookingFlowLinksRepository wrappedBookingFlowLinksRepository) {
        // The validator is given the same links repository object that the view's link and cookie
        // were read from.
        return new DefaultFlightBookingUrlValidator(wrappedBookingFlowLinksRepository);
    }


    @FlightBookingScope
    @Provides
    FlightBookingInteractor provideInteractor() {
        // Takes no arguments. Because the component caches it, the resolver and the presenter
        // receive this single instance.
        return new DefaultFlightBookingInteractor();
    }

    @FlightBookingScope
    @Provides
    FlightBookingWireframe provideWireframe() {
        // Uses the stored activity field rather than the injected Activity binding. They are the
        // same object, but this path skips the null check applied to provided values.
        return new DefaultFlightBookingWireframe(activity, callback, sharedPreferences, gson);
    }

    @FlightBookingScope
    @Provides
    Activity provideActivity() {
        // Pass-through of the stored activity, which the view factory consumes.
        return activity;
    }

    @FlightBookingScope
    @Provides
    WrappedBookingConfigurationRepository provideJSRepository() {
        // Returns the stored configuration repository, which in this module is consumed only by
        // the presenter.
        return wrappedBookingConfigurationRepository;
    }

    @FlightBookingScope
    @Provides
    WrappedBookingFlowLinksRepository provideWrappedBookingFlowLinksRepository() {
        return wrappedBookingFlowLinksRepository;
    }

    @FlightBookingScope
    @Provides
    JavaScriptInterfaceHtmlResolver provideJavaScriptInterfaceHtmlResolver(FlightBookingInteractor interactor) {
        // The resolver receives the shared interactor together with the stored auto import
        // retrieval method string.
        return new JavaScriptInterfaceHtmlResolver(interactor, autoImportRetrievalMethod);
    }
}

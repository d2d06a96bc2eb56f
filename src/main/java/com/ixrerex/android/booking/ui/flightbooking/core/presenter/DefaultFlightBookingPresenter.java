/*
 * Drives the wrapped flight-booking WebView screen. create subscribes to toolbar navigation clicks
 * and exit-dialog confirmation clicks, and destroy clears those subscriptions and hides the
 * loading dialog. As the WebView's page callback it toggles the loading dialog, injects configured
 * scripts into matching pages and intercepts navigation. App redirect URLs that carry a payment
 * URL are validated and loaded in place, and URLs matching a supported bank prefix are handed to
 * another app. Leaving the flow asks the interactor whether to confirm first, then hands the
 * success flag and booking model to the wireframe.
 */
package com.ixrerex.android.booking.ui.flightbooking.core.presenter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.ixrerex.android.booking.model.WrappedBookingConfigurationModifierElement;
import com.ixrerex.android.booking.network.WrappedBookingConfigurationRepository;
import com.ixrerex.android.booking.ui.flightbooking.core.interactor.FlightBookingInteractor;
import com.ixrerex.android.booking.ui.flightbooking.core.view.FlightBookingView;
import com.ixrerex.android.booking.ui.flightbooking.validator.FlightBookingUrlValidator;
import com.ixrerex.android.booking.ui.flightbooking.wireframe.FlightBookingWireframe;
import com.ixrerex.android.configurablewebview.error.LoadingErrorResponse;
import com.ixrerex.android.fusion.core.utils.StringUtils;

import java.net.URISyntaxException;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DefaultFlightBookingPresenter implements FlightBookingPresenter {

    private static final String INTENT_PREFIX = "intent://";
    private static final String IDEAL_REDIRECT_HOST_AND_PREFIX = "://app/booking";
    private static final String REDIRECT_PAYMENT_URL_PARAM_NAME = "paymentUrl";

    private final String idealUrlScheme;
    private final FlightBookingView view;
    private final WrappedBookingConfigurationRepository repository;
    private final FlightBookingInteractor interactor;
    private final FlightBookingWireframe wireframe;
    /**
     * Holds the click subscriptions from create; clear in destroy unsubscribes them and leaves the
     * container reusable.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * URL prefixes that mark links to hand off to an external app; an empty list keeps every link
     * inside the WebView.
     */
    private final List<String> listOfSupportedBankIntents;
    private final FlightBookingUrlValidator flightBookingUrlValidator;

    public DefaultFlightBookingPresenter(FlightBookingView view,
                                         WrappedBookingConfigurationRepository repository,
                                         FlightBookingInteractor interactor,
                                         FlightBookingWireframe wireframe,
                                         List<String> listOfSupportedBankIntents,
                                         String idealUrlScheme,
                                         FlightBookingUrlValidator flightBookingUrlValidator) {
        this.view = view;
        this.interactor = interactor;
        this.repository = repository;
        this.wireframe = wireframe;
        this.listOfSupportedBankIntents = listOfSupportedBankIntents;
        this.idealUrlScheme = idealUrlScheme;
        this.flightBookingUrlValidator = flightBookingUrlValidator;
    }

    @Override
    public void create() {
        compositeSubscription.addAll(
                observeToolbarClick(),
                observeShowExitDialogExitClicks()
        );
    }

    @Override
    public void destroy() {
        view.hideLoading();
        compositeSubscription.clear();
    }

    @Override
    public void onBackPressed() {
        handleNavigateBack();
    }

    private Subscription observeToolbarClick() {
        return view.observeToolbarClick()
                .subscribe(o -> handleNavigateBack());
    }

    private Subscription observeShowExitDialogExitClicks() {
        return view.observeShowExitDialogExitClicks()
                .subscribe(o -> wireframe.exitWrappedBookingFlow(
                        interactor.isBookingFlowCompletedSuccessful(),
                        interactor.getImportBookingModel()
                ));
    }

    @Override
    public void onUriDataReceived(Uri uri) {
        // Deep-link entry: the paymentUrl query value is validated before loading, and a value
        // that fails validation posts the redirect event instead.
        final String paymentUrl = uri.getQueryParameter(REDIRECT_PAYMENT_URL_PARAM_NAME);
        if (flightBookingUrlValidator.isUrlValid(paymentUrl)) {
            view.loadPaymentConfirmationUrl(paymentUrl);
        } else {
            view.redirectFromPaymentUrl();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.view.showLoading();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        this.view.hideLoading();
        // Every configured element whose language URL identifier is a substring of the finished
        // URL has its script injected, in list order, so one page can receive several scripts.
        for (WrappedBookingConfigurationModifierElement element : repository.getWrappedBookingConfigurationModifierElements()) {
            if (url.contains(element.getUrlIdentifierForLanguage())) {
                this.view.loadScript(element.getJs());
            }
        }
    }

    @Override
    public void onReceivedHttpError(LoadingErrorResponse errorResponse) {
        // Load errors are only logged and the spinner stopped; the page stays as the WebView left
        // it.
        Timber.e("onReceivedHttpError: " + errorResponse.getErrorCode() + ": " + errorResponse.getDescription());
        view.hideLoading();
    }

    @Override
    public void onReceivedError(LoadingErrorResponse errorResponse) {
        Timber.e("onReceivedError: " + errorResponse.getErrorCode() + ": " + errorResponse.getDescription());
        view.hideLoading();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Returning null lets the WebView fetch every resource itself.
        return null;
    }

    /**
     * Returns the paymentUrl query value; if parsing throws, the exception is logged and the empty
     * string is returned.
     */
    public String extractPaymentConfirmationUrl(String url) {
        String paymentUrl = StringUtils.empty();
        try {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                paymentUrl = uri.getQueryParameter(REDIRECT_PAYMENT_URL_PARAM_NAME);
            }
        } catch (Exception error) {
            Timber.d(error);
        }
        return paymentUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        final Context context = view.getContext();
        final Intent intent = new Intent();

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (url.contains(idealUrlScheme + IDEAL_REDIRECT_HOST_AND_PREFIX) && !StringUtils.isBlank(extractPaymentConfirmationUrl(url))) {
            view.stopLoading();
            final String paymentUrl = extractPaymentConfirmationUrl(url);
            if (flightBookingUrlValidator.isUrlValid(paymentUrl)) {
                view.loadUrl(paymentUrl);
            } else {
                this.view.redirectFromPaymentUrl();
            }
            return true;
        } else if (shouldOpenThirdPartyApp(listOfSupportedBankIntents, url)) {
            if (url.startsWith(INTENT_PREFIX)) {
                try {
                    final Intent parsedIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    parsedIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    parsedIntent.setComponent(null);
                    parsedIntent.setSelector(null);
                    openThirdPartyApp(parsedIntent, context);
                } catch (URISyntaxException e) {
                    // A malformed intent URL is logged and still returns true, so the WebView
                    // doesn't load it.
                    Timber.e("URISyntaxException: %s", e.toString());
                }
            } else {
                openThirdPartyApp(intent.setData(Uri.parse(url)), context);
            }
            return true;
        }
        return false;
    }

    private boolean shouldOpenThirdPartyApp(List<String> listOfSupportedBankIntents, String url) {
        for (String schema : listOfSupportedBankIntents) {
            if (url.startsWith(schema)) {
                return true;
            }
        }
        return false;
    }

    private void openThirdPartyApp(Intent intent, Context context) {
        try {
            // From API 30 the non-browser flag makes startActivity fail when only a browser could
            // handle the intent, which lands in the alert below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intent.addFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app matched, so the user is told the link can't be opened.
            view.displayAlert();
        }
    }

    private void handleNavigateBack() {
        // The flag stays true until the JavaScript bridge reports a confirmed booking. Until then
        // back asks for confirmation; afterwards it exits directly with the stored success flag
        // and model.
        if (interactor.shouldShowLostProgressDialog()) {
            view.showWrappedBookingFlowExitDialog();
        } else {
            wireframe.exitWrappedBookingFlow(
                    interactor.isBookingFlowCompletedSuccessful(),
                    interactor.getImportBookingModel());
        }
    }
}

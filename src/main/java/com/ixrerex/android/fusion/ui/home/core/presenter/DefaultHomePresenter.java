/*
 * Drives the home screen. start() subscribes to three view click streams and shows the third-party
 * ancillaries, and stop() unsubscribes them all through one CompositeSubscription. An info click
 * checks connectivity, looks up authentication off the main thread, adds the user uuid to the
 * build details and opens the dynamic menu; on error it opens the menu without adding the uuid. A
 * book-flight click records analytics and opens booking once authentication resolves, and an
 * ancillary click records analytics and opens that ancillary.
 */
package com.ixrerex.android.fusion.ui.home.core.presenter;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper;
import com.ixrerex.android.fusion.dynamicmenu.BuildInfo;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.ui.home.core.interactor.HomeInteractor;
import com.ixrerex.android.fusion.ui.home.core.view.HomeView;
import com.ixrerex.android.fusion.ui.home.wireframe.HomeWireframe;
import com.ixrerex.android.fusion.utils.ExpiredTokenHandler;
import com.ixrerex.android.fusion.utils.InternetConnectionErrorDialog;
import com.ixrerex.identity.auth.client.exceptions.ExpiredTokenException;
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DefaultHomePresenter implements HomePresenter {

	/**
	 * Holds the click subscriptions and any pending info lookups; clear() in stop() unsubscribes
	 * them but leaves the container usable, so start() can run again after stop().
	 */
	private final CompositeSubscription compositeSubscription = new CompositeSubscription();

	private final HomeView view;
	private final HomeWireframe wireframe;
	private final AuthenticationService authenticationService;
	private final AnalyticsManager analyticsManager;
	private final HomeInteractor interactor;
	private final AncillariesHelper ancillariesHelper;
	private final ExpiredTokenHandler expiredTokenHandler;
	private final AppConnectivityManager connectivityManager;
	private final InternetConnectionErrorDialog internetConnectionErrorDialog;

	public DefaultHomePresenter(HomeView view, HomeWireframe wireframe, AuthenticationService authenticationService, AnalyticsManager analyticsManager, HomeInteractor interactor, AncillariesHelper ancillariesHelper, ExpiredTokenHandler expiredTokenHandler, AppConnectivityManager connectivityManager, InternetConnectionErrorDialog internetConnectionErrorDialog) {
		this.view = view;
		this.wireframe = wireframe;
		this.authenticationService = authenticationService;
		this.analyticsManager = analyticsManager;
		this.interactor = interactor;
		this.ancillariesHelper = ancillariesHelper;
		this.expiredTokenHandler = expiredTokenHandler;
		this.connectivityManager = connectivityManager;
		this.internetConnectionErrorDialog = internetConnectionErrorDialog;
	}

	@Override
	public void start() {
		// Calling start() twice without stop() in between adds a second set of click
		// subscriptions.
		compositeSubscription.addAll(
				observeInfoClick(),
				observeBookFlightClick(),
				observeThirdPartyAncillaryClick());
		view.setThirdPartyAncillaries(ancillariesHelper.getThirdPartyAncillaries());
	}

	@Override
	public void stop() {
		compositeSubscription.clear();
	}

	/**
	 * Build details are read once when the subscription is made, and every info click until stop()
	 * updates and passes on that same BuildInfo object.
	 */
	private Subscription observeInfoClick() {
		// Retrieve application info since its fixed info
		BuildInfo buildInfo = interactor.getBuildInfo();
		// Add user info if token still valid
		return view.observeInfoClick()
				.subscribe(click -> {
					view.showLoading(true);
					if (connectivityManager.isConnectionAvailable()) {
						// The lookup is delayed 300 ms and runs on the io scheduler, with results
						// delivered on the main thread where the view and navigation calls run. It
						// is added to compositeSubscription so stop() cancels a pending lookup.
						Subscription subscription = authenticationService.retrieveAuthenticationObservable()
								.delay(300, TimeUnit.MILLISECONDS)
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(authentication -> {
									buildInfo.setUuid(authentication.getUserUuid());
									view.showLoading(false);
									wireframe.navigateToDynamicMenuScreen(buildInfo);
								}, throwable -> handleOnError(throwable, buildInfo));
						compositeSubscription.add(subscription);
					} else {
						// Without a connection, the loading indicator is hidden before the dialog
						// is shown, and no navigation happens.
						view.showLoading(false);
						internetConnectionErrorDialog.show();
					}
		}, throwable -> handleOnError(throwable, buildInfo));
	}

	/**
	 * Shared by the click stream and the authentication lookup. An expired token goes to the
	 * handler first, and the dynamic menu still opens with whatever uuid the BuildInfo already
	 * holds.
	 */
	private void handleOnError(Throwable throwable, BuildInfo buildInfo) {
		if (throwable instanceof ExpiredTokenException) {
			expiredTokenHandler.onExpiredToken();
		}
		Timber.e("Error on info click -  %s", throwable.getMessage());
		view.showLoading(false);
		wireframe.navigateToDynamicMenuScreen(buildInfo);
	}

	private Subscription observeBookFlightClick() {
		return view.observeBookFlightClick()
				.subscribe(click -> navigateToBookingScreen());
	}

	private Subscription observeThirdPartyAncillaryClick() {
		return view.observeThirdPartyAncillariesClick()
				.subscribe(ancillary -> {
					analyticsManager.ancillaryClickEvent("Fusion", ancillary.getId(),
							"HomeDefault", "HomeDefault");
					wireframe.navigateToThirdPartyAncillaryScreen(ancillary);
				});
	}

	private void navigateToBookingScreen() {
		analyticsManager.tapEvent("tapToBookFlight", "Fusion");
		// Navigation happens only when authentication succeeds. An expired token goes to the
		// handler in doOnError, and any failure also reaches the error action, which shows the
		// error.
		authenticationService.retrieveAuthenticationObservable()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(throwable -> {
					if (throwable instanceof ExpiredTokenException) {
						expiredTokenHandler.onExpiredToken();
					} else {
						view.showError();
					}
				})
				.subscribe(authentication -> startBookingActivity(),
						throwable -> view.showError());
	}

	private void startBookingActivity(){
		wireframe.navigateToFlightBookingScreen();
	}
}

/*
 * Hosts the landing screen: after Dagger fills its fields in onCreate, it shows the injected
 * LandingView, hands deep links from launch and new intents to LandingPresenter, and reacts to
 * local broadcasts and to expired-token events. It also answers the loyalty login and logout
 * callbacks by swapping in the dashboard fragment, opening web pages, and unregistering and
 * re-registering push notifications through EngageClientRx. Every Rx subscription started here is
 * held in one CompositeSubscription, which onDestroy clears together with the broadcast receiver.
 */
package com.ixrerex.android.fusion.ui.landing;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.analytics.fields.EntryPoint;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository;
import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity;
import com.ixrerex.android.fusion.ui.landing.builder.DaggerLandingComponent;
import com.ixrerex.android.fusion.ui.landing.builder.LandingModule;
import com.ixrerex.android.fusion.ui.landing.core.presenter.LandingPresenter;
import com.ixrerex.android.fusion.ui.landing.core.view.LandingView;
import com.ixrerex.android.fusion.utils.ExpiredTokenHandler;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyDashboardFragment;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyLogoutCallback;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltylogin.LoyaltyLoginCallback;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginFragment;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class LandingActivity extends AppCompatActivity implements LoyaltyLoginCallback, LoyaltyLogoutCallback {

    /**
     * Holds each push-registration subscription, including ones added from inside other
     * subscriptions; clearing it in onDestroy stops their callbacks from reaching a destroyed
     * activity.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Inject
    LandingPresenter presenter;

    @Inject
    LandingView view;

    @Inject
    EngageClientRx engageClient;

    @Inject
    WrappedLoyaltyRepository repository;

    @Inject ExpiredTokenHandler expiredTokenHandler;

    /**
     * Set in onCreate and checked for null in onDestroy before the receiver is unregistered.
     */
    private LocalBroadcastManager broadcastManager;

    /**
     * Registered in onCreate for the goToMyTripsClickEvent action only; on that event it asks the
     * presenter to open My Trips with no argument.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("goToMyTripsClickEvent")) {
                presenter.goToMyTrips(null);
            }
        }
    };

    public static void init(Activity activity, String deepLink, ImportBookingModel importBookingModel) {
        Intent intent = new Intent(activity, LandingActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing LandingActivity in the task and clears the
        // activities above it, so the deep link arrives through onNewIntent instead of a new
        // onCreate.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The caller's extras are copied first, so the two puts after them replace any older
        // "deepLink" or "importBookingModel" the caller's intent carries. A null deepLink still
        // adds the key, so isDeepLink reports true.
        intent.putExtras(activity.getIntent());
        intent.putExtra("deepLink", deepLink);
        intent.putExtra("importBookingModel", importBookingModel);
        activity.startActivity(intent);
    }

    public static void init(Context context) {
        context.startActivity(getIntent(context));
    }

    public boolean wasHomeScreenAlreadyAccessed() {
        return presenter.wasHomeScreenAlreadyAccessed();
    }

    public void setCurrentEntryPoint(EntryPoint entryPoint) {
        view.setCurrentEntryPoint(entryPoint);
    }

    public static final String LOG_OUT_EVENT = "log_out_event";

    /**
     * This intent carries no extras, so a screen started from it handles no deep link;
     * MULTIPLE_TASK is the only flag set.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, LandingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(broadcastReceiver, new IntentFilter("goToMyTripsClickEvent"));

        // Fills the @Inject fields; every later step in onCreate uses them, so this must run
        // first.
        DaggerLandingComponent.builder()
                .fusionComponent(FusionApp.component(this))
                .landingModule(new LandingModule(this))
                .build()
                .inject(this);

        compositeSubscription.add(observePushNotificationRegistration());
        // May be null when the launch intent has no extras; isDeepLink returns false for a null
        // bundle.
        Bundle extras = getIntent().getExtras();

        setContentView(view.getView());

        presenter.onCreate();

        // The deep link is handled only after presenter.onCreate has run.
        if (isDeepLink(extras)) {
            presenter.handleDeepLink(extras.getString("deepLink"));
        }

        // Bound to this activity's lifecycle, so events are observed only while it is started and
        // observation ends on destroy; each emitted value, which is unused, shows a new error
        // dialog.
        expiredTokenHandler.getExpiredTokenLiveData().observe(this, l -> {

            new AlertDialog.Builder(this)
                    .setTitle(R.string.common_alert_title_error)
                    .setMessage(R.string.common_error_loginExpired)
                    .setNegativeButton(R.string.common_alert_ok, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton(R.string.common_loginAgain, (dialog, which) -> {
                        // Switches to the profile tab, then sends a local broadcast with this
                        // action before the dialog is dismissed.
                        view.selectProfileTab();
                        Intent intent = new Intent("com.evrevex.fusion.transaviastaging.tryAgainEvent");
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                        dialog.dismiss();
                    })
                    .show();

        });

        view.onLoyaltyItemClicked(item -> presenter.onLoyaltyViewOpen(item));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // Reached when init's flags reuse this instance. The new intent replaces the stored one
        // only when it carries a deep link, so onPause can later strip those extras from it.
        if (isDeepLink(extras)) {
            setIntent(intent);
            presenter.handleDeepLink(extras.getString("deepLink"));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // getExtras() returns a copy, so the extras are removed from the intent itself
        Intent intent = getIntent();
        // After the keys are removed, isDeepLink is false for this intent, so the same link is not
        // handled again if onCreate later runs with it.
        if (isDeepLink(intent.getExtras())) {
            intent.removeExtra("deepLink");
            intent.removeExtra("importBookingModel");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the trip-importing flag in fusion_app_prefs on every destroy; apply writes it
        // asynchronously.
        SharedPreferences prefs = getSharedPreferences("fusion_app_prefs", MODE_PRIVATE);
        prefs.edit().putBoolean("IS_TRIP_IMPORTING_FROM_WEB_VIEW", false).apply();
        if (null != broadcastManager) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
        // clear unsubscribes every held subscription but leaves the composite usable.
        compositeSubscription.clear();
        presenter.onDestroy();
    }

    private Subscription observePushNotificationRegistration() {
        // Work is subscribed on the io scheduler and delivered on the main thread. doOnError sits
        // before retry(3), so every failed attempt is logged; after the first try plus three
        // retries, four attempts in all, the error reaches the error callback.
        return engageClient.registerPush()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError(e -> Timber.e(e, "Unable to register gcm - %s", e.getMessage()))
                .retry(3)
                .subscribe(channel -> {
                            Timber.i("Registered successfully for gcm - %s", channel.channelType().toString());
                            // After a successful registration the trips are reloaded through the
                            // concierge component.
                            ConciergeItinerary.component().rxTripsLoader().loadTrips(false, "", null);
                        },
                        e -> Timber.e("Error with gcmResult"));
    }

    private boolean isDeepLink(Bundle bundle) {
        return bundle != null && bundle.containsKey("deepLink");
    }

    @Override
    public void onSuccessLogin() {
        // The presenter is told first, then the keyboard is hidden before the dashboard fragment
        // replaces whatever is in R.id.container; push registration is redone last.
        presenter.onLogin();
        hideKeyboard();
        Bundle bundle = new Bundle();
        bundle.putString("loyaltyEditUrl", repository.getEditProfileUrl());
        LoyaltyDashboardFragment loyaltyDashboardFragment = LoyaltyDashboardFragment.newInstance(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, loyaltyDashboardFragment).commit();
        compositeSubscription.add(registerLoyaltyEngageInbox());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two checks are independent, but at most one can match a result: the first needs
        // resultCode 200, the second RESULT_OK, which is -1. Example: request 200 with result 200
        // runs only the first branch.
        if (requestCode == 200 && resultCode == 200) {
            onSuccessLogin();
        }
        if (resultCode == RESULT_OK && requestCode == ProfileLoginFragment.OAUTH_TWO_LOGIN_REQUEST_CODE) {
            onSuccessLogin();
            // Only the OAuth path also asks My Trips to refresh.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("refresh_my_trips_action"));
        }
    }

    private Subscription registerLoyaltyEngageInbox() {
        // Unregisters, then registers again for each item the unregister emits; an error from
        // either step is logged and ends the chain with no retry.
        return engageClient.unregisterPush()
                .flatMap(v -> engageClient.registerPush())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError(e -> Timber.e(e, "Unable to register gcm - %s", e.getMessage()))
                .subscribe(channel -> Timber.i("Unregistered successfully for gcm - %s", channel.toString()),
                        e -> Timber.e(e, "Error with gcmResult"));
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so no particular focused view has to be known.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void onLogout() {
        compositeSubscription.add(reRegisterGuestEngageInbox());
    }

    @Override
    public void showLoginScreen() {
        view.selectProfileTab();
        // Unlike the logout path, this broadcast carries showWebLoginKey set to true.
        Intent intent = new Intent(LOG_OUT_EVENT);
        intent.putExtra("showWebLoginKey", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private Subscription reRegisterGuestEngageInbox() {
        return engageClient.unregisterPush()
                .flatMap((result) -> Observable.just(result), (error) -> Observable.just(null), () -> Observable.never())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(LOG_OUT_EVENT));
                    // The new registration is added to the same composite, so onDestroy clears it
                    // too.
                    compositeSubscription.add(observePushNotificationRegistration());
                });
    }

    @Override
    public void onNavigateToRegistrationScreen() {
        initialiseWebView(repository.getRegistrationUrl());
    }

    @Override
    public void onNavigateToForgotPasswordScreen() {
        initialiseWebView(repository.getForgotPasswordUrl());
    }

    /**
     * The page opens in BrowserViewWebActivity with app cache and hardware acceleration turned on.
     */
    private void initialiseWebView(String url) {
        Intent startIntent = BrowserViewWebActivity.buildIntent(this,
                BrowserViewWebActivity.Initializer.getInitializer(url)
                        .withAppCacheEnabled(true)
                        .withHardwareAcceleration(true));
        startActivity(startIntent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, finishAffinity also finishes the activities below this
        // one in the same task.
        this.finishAffinity();
    }
}

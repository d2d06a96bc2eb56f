package com.ixrerex.conciergelibrary;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.ancillaries.bags.model.BagAncillary;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient;
import com.ixrerex.android.retrofit.client.gson.Gsons;
import com.ixrerex.conciergelibrary.app.DefaultItineraryInjector;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.network.trip.RxBooServiceImpl;
import com.ixrerex.conciergelibrary.runtimeconfig.DefaultCheckInConfig;
import com.ixrerex.conciergelibrary.screens.arbagscan.core.models.ArBagScanDetails;
import com.ixrerex.conciergelibrary.screens.arbagscan.core.models.ArBagWebLinksProvider;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.ActionSheetViewModel;
import com.ixrerex.identity.auth.client.UserBuilder;
import com.ixrerex.identity.auth.client.impl.MemoryAuthenticationProvider;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import standin.StandInServer;

/**
 * Sets the trips library up as the app's ConciergeItineraryInitializer does (its config and
 * injector), for a user signed in against the backend stand-in.
 */
final class TripsTestSupport {

    /** The app's callbacks: events 1 and 2, and -7000 for "add a trip" (the app opens its import form on both). */
    static final List<Integer> EVENTS = new ArrayList<>();
    static AndroidIdentityAuthClient identity;
    static AndroidBooOperations booking;

    private TripsTestSupport() {
    }

    /** Lets the main looper and the background calls to the stand-in run for a while. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The my trips screen as the app's landing shows it, in an activity of the library's theme. */
    static androidx.appcompat.app.AppCompatActivity hostTrips() throws InterruptedException {
        org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> controller =
                org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class);
        controller.get().setTheme(R.style.ConciergeItinerary);
        controller.setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment.newInstance(
                        com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment.UPCOMING_TRIPS, new android.os.Bundle()))
                .commitNow();
        settle();
        return controller.get();
    }

    /** The intent a tap on the first trip of the list starts (the trip's details). */
    static android.content.Intent openFirstTrip() throws InterruptedException {
        androidx.appcompat.app.AppCompatActivity host = hostTrips();
        androidx.recyclerview.widget.RecyclerView list = host.findViewById(R.id.con_trips_list_recycle_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        return org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
    }

    /** A device user who retrieved the given bookings (pnr, surname pairs). */
    static void install(String... bookings) {
        install(builder -> builder, bookings);
    }

    /** The same, with the app's config changed by {@code extra} (assist me, messaging tool). */
    static void install(java.util.function.UnaryOperator<ConciergeItineraryConfig.Builder> extra, String... bookings) {
        StandInServer.start();
        StandInServer.reset();
        EVENTS.clear();
        Context context = ApplicationProvider.getApplicationContext();
        OkHttpClient http = new OkHttpClient();
        identity = new AndroidIdentityAuthClient.Builder(context.getString(R.string.identityAuthServer)).tenantID("xr")
                .okHttpClient(http).authenticationProvider(new MemoryAuthenticationProvider()).build();
        String user = "device-" + System.nanoTime();
        identity.createGuestUser(new UserBuilder().guestUser().username(user).password("").build());
        identity.login(user, "");
        booking = new AndroidBooOperations(context.getString(R.string.flightBookingServer), "xr", http, Gsons.allAdapters(), identity);
        for (int i = 0; i + 1 < bookings.length; i += 2) {
            Map<String, List<String>> query = new HashMap<>();
            query.put("pnr", Collections.singletonList(bookings[i]));
            query.put("surname", Collections.singletonList(bookings[i + 1]));
            booking.findBookings(query);
        }
        ArrayList<ArBagScanDetails> arBags = new ArrayList<>(Arrays.asList(
                Gsons.allAdapters().fromJson(new InputStreamReader(
                        context.getResources().openRawResource(R.raw.configuration_ar_bag)), ArBagScanDetails[].class)));
        ConciergeItineraryConfig config = extra.apply(new ConciergeItineraryConfig.Builder()
                .setTedEndpoint(context.getString(R.string.tripEnrichmentDispatcherServer))
                .setTenantID("xr")
                .setNoTripsOlderThanHours(720)
                .setCheckinConfig(new DefaultCheckInConfig(context))
                .setBoardingPassEnabled(true)
                .setEditTripTitleEnabled(true)
                .setArScanBagFeatureEnabled(true)
                .setArBagScanDetails(arBags)
                .setArBagWebLinksProvider(new ArBagWebLinksProvider() {
                    @Override public String getLocalisedLuggagePolicyLink() { return StandInServer.url("cms") + "luggage"; }
                    @Override public String getLocalisedContactUsLink() { return StandInServer.url("cms") + "contact"; }
                })
                .setPssRefreshInterval(15)
                .setNoHintTimeInHrs(24)
                .setRefreshInfoShowTimeInSeconds(5)
                .setTripSharingEndpoint(context.getString(R.string.tripShareEndpoint))
                .setTripShareConfig(() -> true)
                .setEmailForwarding(new com.ixrerex.conciergelibrary.screens.triplist.core.view.EmailForwardingViewModel(false, null))
                .setTripEndMarginHours(6)
                .shouldShowManageMyBookingConfig(true)
                .setDisplayBags(true)
                .setIsBoardingPassV2Callback(() -> false)
                .setMmbBagsEnableConfiguration(new BagsEnableConfiguration("bagsByUnit", false, Collections.emptyList(), "0LN"))
                .setCheckInBagsEnableConfiguration(new BagsEnableConfiguration("bagsByUnit", false, Collections.emptyList(), "0LN"))
                .setBagAncillaryConfiguration(new BagAncillaryConfiguration(
                        Collections.singletonList(new BagAncillary("0CC", "1")), Collections.emptyList(), false))
                .setCheckInInformationLinksProvider(() -> StandInServer.url("cms") + "checkin")
                .setListOfSsrRestrictionCodes(Collections.singletonList("WCHR"))
                .setContactUsLinksRepository(() -> StandInServer.url("cms") + "contact")
                .setActionSheetDefaultItems(Collections.singletonList(new ActionSheetViewModel(-7000, "Add a trip", "By booking reference"))))
                .build();
        ConciergeItinerary.init(DefaultItineraryInjector.newBuilder()
                .withContext(context)
                .withIdentityAuthClient(identity)
                .withOkHttpClient(http)
                .withConciergeItineraryConfig(config)
                .withCallback(new ConciergeItinerary.Callback() {
                    @Override
                    public void onEvent(int event, android.app.Activity activity, com.ixrerex.conciergelibrary.data.utils.TripTriple tripTriple, String s) {
                        EVENTS.add(event);
                    }

                    @Override
                    public void onActionSheetItemClicked(int itemId, android.app.Activity activity) {
                        EVENTS.add(itemId);
                    }

                    @Override
                    public void onItemTripClicked(android.app.Activity activity) {
                        EVENTS.add(-7000);
                    }
                })
                .withRxBooService(new RxBooServiceImpl(new RxAndroidBooClient(booking)))
                .withAirportsHelperCallback(new AirportsHelperCallback() {
                    @Override public String getLocalisedCityName(String cityCode) { return cityCode; }
                    @Override public String getLocalisedAirportName(String airportCode) { return airportCode; }
                    @Override public String getLocalisedCountryCode(String countryCode) { return countryCode; }
                    @Override public String getLocalisedTripTitle(String fullTripKey) { return fullTripKey; }
                })
                .withGson(Gsons.allAdapters())
                .withTripImportAnalyticCallback(details -> { })
                .withAnalyticsClient(MttAnalyticsClient.noop())
                .withVersionCode(405504)
                .build());
    }
}

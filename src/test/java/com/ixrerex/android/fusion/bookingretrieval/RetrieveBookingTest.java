package com.ixrerex.android.fusion.bookingretrieval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.seatmaps.SeatSelectionTest;
import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.android.fusion.bookingretrieval.app.DefaultCheckInInjector;
import com.ixrerex.android.fusion.bookingretrieval.network.AppRatingHelper;
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.bookingretrieval.network.CountryRepository;
import com.ixrerex.android.fusion.bookingretrieval.network.LoyaltyProgramRepository;
import com.ixrerex.android.fusion.bookingretrieval.helper.HealthCheckRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.model.SecurityQuestionsRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity;
import com.ixrerex.android.fusion.core.model.Country;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.RetrieveBookingFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.widget.FormTextField;
import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient;
import com.ixrerex.android.retrofit.client.gson.Gsons;
import com.ixrerex.conciergelibrary.network.trip.RxBooServiceImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import com.ixrerex.cmsandroid.network.UpdateCallback;

import kotlin.Unit;
import rx.Observable;

import okhttp3.OkHttpClient;
import standin.StandInServer;

/**
 * B1 retrieve booking: the check-in tab's RetrieveBookingFragment, set up as the app's
 * CheckInInitializer does, in a plain host activity, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrieveBookingTest {

    private FragmentActivity host;

    @Before
    public void setUp() {
        StandInServer.reset();
        CheckInProvider.init(injector(SeatSelectionTest.guest("device-checkin")));
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, RetrieveBookingFragment.newInstance(false)).commitNow();
    }

    /** The app's check-in injector (CheckInInitializer's arguments), with what B1 doesn't reach left out. */
    static DefaultCheckInInjector injector(AndroidIdentityAuthClient identity) {
        return injector(identity, new CountryRepository() {
            @Override
            public List<Country> getCountryList() {
                return Collections.emptyList();
            }

            @Override
            public String getCountryNameById(String countryId) {
                return countryId;
            }
        }, Collections::emptyList, null, null, null);
    }

    /** With the app's settings: security questions when a repository is given, acknowledgements when a type is given. */
    static DefaultCheckInInjector injector(AndroidIdentityAuthClient identity, CountryRepository countries,
                                           LoyaltyProgramRepository loyaltyPrograms, SecurityQuestionsRepository securityQuestions,
                                           String acknowledgementType, HealthCheckRepository healthCheck) {
        OkHttpClient http = new OkHttpClient();
        FlightBookingConfig config = new FlightBookingConfig.Builder().setTenantID("xr")
                .setBooEndpoint(StandInServer.url("booking")).setPassbookEndpoint(StandInServer.url("passbook"))
                .setNetVerifyToken("").setNetverifySecret("").setIsNetVerifyEnabled(false)
                .setShowMarketingFlightNumber(false).setSsrCodesPriorityList(new String[0]).build();
        RxBooServiceImpl booService = new RxBooServiceImpl(new RxAndroidBooClient(new AndroidBooOperations(
                StandInServer.url("booking"), "xr", http, Gsons.allAdapters(), identity)));
        android.content.Context context = RuntimeEnvironment.getApplication();
        return new DefaultCheckInInjector(context, booService, identity, http, MttAnalyticsClient.noop(), config,
                new BagsEnableConfiguration("bagsByUnit", false, Collections.emptyList(), "0LN"),
                countries, new CheckInFlowAirportRepository() {
                    @Override
                    public String findCityNameByAirportCode(String airportCode) {
                        return airportCode;
                    }

                    @Override
                    public String findLocalisedAirportNameByAirportCode(String airportCode) {
                        return airportCode;
                    }

                    @Override
                    public String findLocalisedCityNameByAirportCode(String airportCode) {
                        return airportCode;
                    }

                    @Override
                    public String formatAirportName(String airportCode, String country) {
                        return airportCode;
                    }
                }, loyaltyPrograms, securityQuestions != null, acknowledgementType != null, false, securityQuestions,
                (resultCode, activity) -> { }, false, () -> "https://contact.example/", false, false, new AppRatingHelper() {
                    @Override
                    public void displayAppRating(android.content.Context c, CheckInCompleteActivity activity) {
                    }

                    @Override
                    public Observable<Unit> getFeatureToggleDetailsFromCMS(UpdateCallback callback) {
                        return Observable.just(Unit.INSTANCE);
                    }

                    @Override
                    public boolean shouldDisplayAppRatingDialog(String key) {
                        return false;
                    }
                }, "1.0", context.getSharedPreferences("checkin", 0), () -> null, new Gson(),
                (bundle, name) -> { }, acknowledgementType, healthCheck, false, () -> false);
    }

    private FormTextField field(int id) {
        return host.findViewById(id);
    }

    private void retrieve(String pnr, String surname) {
        field(R.id.bookingReference).setValue(pnr);
        field(R.id.surname).setValue(surname);
        host.findViewById(R.id.retrieve_booking_continue_button).performClick();
        SeatSelectionTest.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null || shows(host.getWindow().getDecorView(),
                host.getString(R.string.bookingRetrieval_error_pnr_not_found)) || ShadowDialog.getLatestDialog() != null);
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theFormFromItsConfigRetrievesABookingByPnrAndSurnameAndOpensItsFlights() {
        assertEquals("Booking reference", field(R.id.bookingReference).getEditText().getHint() == null
                ? String.valueOf(((com.google.android.material.textfield.TextInputLayout) field(R.id.bookingReference)
                .findViewById(R.id.text_input_layout_container)).getHint())
                : field(R.id.bookingReference).getEditText().getHint().toString());

        retrieve("ABC123", "JANSEN");

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FlightSummaryActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anUnknownBookingShowsItsMessageAndAnEmptyFieldKeepsContinueOff() {
        field(R.id.bookingReference).setValue("ABC123");
        field(R.id.surname).setValue("");
        assertFalse(host.findViewById(R.id.retrieve_booking_continue_button).isEnabled());

        retrieve("ZZZ999", "NOBODY");

        assertTrue(shows(host.getWindow().getDecorView(), host.getString(R.string.bookingRetrieval_error_pnr_not_found)));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aStaffTravelBookingIsRefused() {
        retrieve("STF678", "SMIT");

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(host.getString(R.string.staff_travel_booking_restricted_text), message.getText().toString());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}

package com.evrevex.android.payment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsService;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.seatmaps.SeatSelectionTest;
import com.evrevex.android.payment.utils.ChromeCustomTabUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.StandInServer;

/** Test wiring: the payment library as the app sets it up, against the stand-in server. */
final class PaymentTestSetup {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private PaymentTestSetup() {
    }

    /** A fresh stand-in and the app's guest signed in: the payment library as FusionApp's PaymentInitializer set it up. */
    static void initPayment(Context context) {
        SeatSelectionTest.appGuest();
    }

    /** The booking as the booking server returns it, through the payment library's own service. */
    static Bookings booking(String pnr, String surname) {
        Map<String, List<String>> query = new HashMap<>();
        query.put("pnr", Collections.singletonList(pnr));
        query.put("surname", Collections.singletonList(surname));
        return PaymentProvider.component().booService().retrieveBooking(query).toBlocking().first();
    }

    static JsonObject cms(String document) {
        return new Gson().fromJson(get(StandInServer.url("cms") + "public/" + document), JsonObject.class);
    }

    /** A page as a browser gets it. */
    static String get(String url) {
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A Chrome recent enough for custom tabs, so iDEAL is offered; its custom tabs service can't be bound here. */
    static void installChrome(Context context) {
        shadowOf((Application) context.getApplicationContext())
                .declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = ChromeCustomTabUtils.CHROME_PACKAGE;
        chrome.versionName = "120.0.6099.43";
        shadowOf(context.getPackageManager()).installPackage(chrome);
    }

    /** Runs the main looper until the condition holds (server calls answer on Rx's io threads). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

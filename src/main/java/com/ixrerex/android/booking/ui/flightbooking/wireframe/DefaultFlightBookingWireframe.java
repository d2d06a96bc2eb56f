/*
 * Closes the wrapped booking screen and, on a successful exit, hands the imported booking to a
 * callback that opens the trips screen. Before that hand-off it records in shared preferences that
 * an import from the web view is under way. When no network is reachable, it also flags the model
 * as failed and stores it there as JSON. The connectivity check uses the capability-based API on
 * Android M and later and the older NetworkInfo API before that.
 */
package com.ixrerex.android.booking.ui.flightbooking.wireframe;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.google.gson.Gson;
import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class DefaultFlightBookingWireframe implements FlightBookingWireframe {

    /**
     * Preference keys under which the import flag and the JSON import details are stored.
     */
    private static final String KEY_IS_TRIP_IMPORTING_FROM_WEB_VIEW = "IS_TRIP_IMPORTING_FROM_WEB_VIEW";
    private static final String KEY_TRIP_IMPORT_DETAILS = "TRIP_IMPORT_DETAILS";

    private final Activity activity;
    private final FlightBookingWireframeCallback callback;
    private SharedPreferences sharedPreferences;
    private ConnectivityManager connectivityManager;
    private Gson gson;

    public DefaultFlightBookingWireframe(Activity activity,
                                         FlightBookingWireframeCallback callback,
                                         SharedPreferences sharedPreferences,
                                         Gson gson) {
        this.activity = activity;
        this.callback = callback;
        this.sharedPreferences = sharedPreferences;
        // Obtained from the application context rather than the activity itself.
        this.connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        this.gson = gson;
    }

    @Override
    public void exitWrappedBookingFlow(boolean hasExitedOnSuccess, ImportBookingModel importBookingModel) {
        if (hasExitedOnSuccess) {
            // The single null item only carries the steps below onto the main thread. observeOn
            // schedules them, so finish() at the end of this method is requested before they run.
            Observable<Object> series = Observable.just(null);
            series.observeOn(AndroidSchedulers.mainThread()).
                    doOnNext(o -> {
                        sharedPreferences.edit().putBoolean(KEY_IS_TRIP_IMPORTING_FROM_WEB_VIEW, true).apply();
                        if (!isNetworkAvailable(connectivityManager)) {
                            // Mutates the same model that is later passed to the callback, so the
                            // redirect also sees the error flag.
                            importBookingModel.setErrorReceivedDuringTripImport(true);
                            String tripImportDetails = gson.toJson(importBookingModel);
                            sharedPreferences.edit().putString(KEY_TRIP_IMPORT_DETAILS, tripImportDetails).apply();
                        }
                    }).subscribe(o -> {
                callback.redirectToMyTripsScreen(activity, importBookingModel);
            });
        }
        // Runs on every exit, successful or not.
        activity.finish();
    }

    /**
     * Returns true only when the active network reports Wi-Fi, cellular or Ethernet transport. For
     * example, an active network with only Bluetooth transport yields false.
     */
    private Boolean isNetworkAvailable(ConnectivityManager connectivityManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network networkCapabilities = connectivityManager.getActiveNetwork();
            if (networkCapabilities == null) return false;
            NetworkCapabilities activeNetwork = connectivityManager.getNetworkCapabilities(networkCapabilities);
            return activeNetwork != null
                    && (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        } else {
            // Before M, the network counts as available when the active NetworkInfo exists and
            // reports isConnected.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
    }
}

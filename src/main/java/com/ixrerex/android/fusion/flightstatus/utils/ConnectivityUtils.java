package com.ixrerex.android.fusion.flightstatus.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the search presenters whether the device has a network, to pick the error message.
 */
public class ConnectivityUtils {

    private final Context context;

    public ConnectivityUtils(Context context) {
        this.context = context;
    }

    public boolean isConnectedOrConnecting() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}

/*
 * Reports server failures to analytics as serverErrors events, for Retrofit HttpException errors
 * only, which carry an HTTP status code and message.
 */
package com.ixrerex.android.fusion.flightstatus.utils;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;

import retrofit2.adapter.rxjava.HttpException;

public class AnalyticsUtil {

    public static void trackServerError(Throwable e, MttAnalyticsClient analyticsClient, String screenName) {
        // Any other Throwable, such as a connection or certificate failure, sends nothing.
        if (e instanceof HttpException) {
            HttpException re = (HttpException) e;
            trackError(screenName, analyticsClient, re.code(), re.getMessage());
        }
    }

    private static void trackError(String screenName, MttAnalyticsClient analyticsClient, int code, String message) {

        // The screenName argument goes into the method property, while the screenName property is
        // always FlightStatus; the code becomes a string, so 404 is sent as "404".
        analyticsClient.send(MttEvent.create()
                .event("serverErrors")
                .property("Product", "FlightStatus")
                .property("screenName", "FlightStatus")
                .property("method", screenName)
                .property("errorCode", code + "")
                .property("errorMessage", message)
                .build());

    }
}

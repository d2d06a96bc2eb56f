/*
 * Retrofit endpoints for flight info, resolved against the base URL: a GET of flights with the map
 * entries as query parameters, and a POST of an opt-in body, each returned as an RxJava
 * Observable.
 */
package com.ixrerex.android.flightinfo;

import com.ixrerex.android.flightinfo.model.Flights;
import com.ixrerex.android.flightinfo.model.OptInRequest;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface FlightInfoService {

    @GET("flights")
    Observable<Flights> getFlights(@QueryMap Map<String, String> flightsParams);

    @POST("optin")
    Observable<ResponseBody> optin(@Body OptInRequest body);

}

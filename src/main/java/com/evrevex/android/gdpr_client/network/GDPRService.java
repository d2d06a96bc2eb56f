/*
 * Retrofit endpoint that GETs the given file relative to the base URL, emitting one GDPRModel.
 */
package com.evrevex.android.gdpr_client.network;

import com.evrevex.android.gdpr_client.model.GDPRModel;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Single;

public interface GDPRService {

    @GET("{file_name}")
    Single<GDPRModel> fetchPrivacyPolicy(@Path("file_name") String filename);

}

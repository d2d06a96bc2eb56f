/*
 * Retrofit interface with one GET request to "profile", resolved against the base URL, that emits
 * a LoyaltyProfile.
 */
package com.dalsalor.android.loyalty.dashboard.network.dashboard;

import com.dalsalor.android.loyalty.dashboard.models.LoyaltyProfile;

import retrofit2.http.GET;

import rx.Observable;

public interface LoyaltyDashboardService {

    @GET ("profile")
    Observable<LoyaltyProfile> getLoyaltyProfile();

}

/*
 * Fetches a user's profile, given a user id, as an Observable.
 */
package com.dalsalor.android.loyalty.dashboard.network.profile;

import com.ixrerex.profile.manager.client.model.UserProfile;

import rx.Observable;

public interface ProfileManagerRepository {

    Observable<UserProfile> getUserProfile(String userId);

}

/*
 * Adapts ProfileManagerService to the repository interface. The user id goes straight to
 * getProfileForUser, and its Observable comes back unchanged, emissions and errors included.
 */
package com.dalsalor.android.loyalty.dashboard.network.profile;

import com.ixrerex.android.profile.manager.client.ProfileManagerService;
import com.ixrerex.profile.manager.client.model.UserProfile;

import rx.Observable;

public class DefaultProfileManagerRepository implements ProfileManagerRepository {

    private final ProfileManagerService service;

    public DefaultProfileManagerRepository(ProfileManagerService service) {
        this.service = service;
    }

    @Override
    public Observable<UserProfile> getUserProfile(String uuid) {
        return service.getProfileForUser(uuid);
    }

}

package com.ixrerex.android.profile.manager.client;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient;
import com.ixrerex.identity.auth.client.UserBuilder;
import com.ixrerex.identity.auth.client.impl.MemoryAuthenticationProvider;
import com.ixrerex.profile.manager.client.model.Person;
import com.ixrerex.profile.manager.client.model.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import standin.StandInServer;

/** A signed-in user's profile: created, then read back and updated through the profile manager client. */
@RunWith(RobolectricTestRunner.class)
public class ProfileManagerServiceTest {

    @Test
    public void createReadAndUpdateAProfile() {
        StandInServer.reset();
        AndroidIdentityAuthClient identity = new AndroidIdentityAuthClient.Builder(StandInServer.url("ids")).tenantID("xr")
                .authenticationProvider(new MemoryAuthenticationProvider()).build();
        identity.createGuestUser(new UserBuilder().guestUser().username("device-profile").password("").build());
        // The UUID the login reports is the only key used later to read and update the profile.
        String uuid = identity.login("device-profile", "").getAuthentication().getUserUuid();
        Gson gson = new Gson();
        // The tenant "xr" matches the identity client's tenant, and the identity client is handed
        // in so the profile calls go out as the signed-in user.
        ProfileManagerService profiles = new ProfileManagerRetrofit(StandInServer.url("pms"), new OkHttpClient(),
                identity, "xr", gson).create();

        Person owner = new Person();
        owner.setFirstName("Anna");
        owner.setLastName("Jansen");
        UserProfile profile = new UserProfile();
        profile.setOwner(owner);
        // createProfile takes no user id; since the profile is read back by the login's UUID, the
        // create relies on the signed-in identity to tie it to that user. toBlocking().single()
        // waits for the one result.
        profiles.createProfile(profile).toBlocking().single();
        // Serialising with the same Gson and searching for the field's text checks the stored last
        // name without comparing whole objects.
        assertTrue(gson.toJson(profiles.getProfileForUser(uuid).toBlocking().single()).contains("\"lastName\":\"Jansen\""));

        // The owner object is still referenced by the profile, so this change reaches the update
        // without rebuilding the profile.
        owner.setLastName("de Vries");
        profiles.updateProfile(profile, uuid).toBlocking().single();
        assertTrue(gson.toJson(profiles.getProfileForUser(uuid).toBlocking().single()).contains("\"lastName\":\"de Vries\""));
    }
}

package com.ixrerex.android.identity.auth.client.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.ixrerex.identity.auth.client.User;
import com.ixrerex.identity.auth.client.UserBuilder;
import com.ixrerex.identity.auth.client.impl.MemoryAuthenticationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The splash screen's guest sign-in, through the app's identity client against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GuestSignInTest {

    private AndroidIdentityAuthClient client;

    @Before
    public void setUp() {
        StandInServer.reset();
        client = new AndroidIdentityAuthClient.Builder(StandInServer.url("ids")).tenantID("xr")
                .authenticationProvider(new MemoryAuthenticationProvider()).build();
    }

    @Test
    public void unknownGuestIsRefusedThenCreatedLoggedInAndRefreshed() {
        AuthenticationResult refused = client.login("device-1", "");
        assertFalse(refused.succeed());
        assertEquals("authentication.invalid.credentials", refused.getError().getMessageCode());

        User guest = new UserBuilder().guestUser().username("device-1").password("").build();
        client.createGuestUser(guest);
        AuthenticationResult login = client.login("device-1", "");
        assertTrue(login.succeed());
        assertEquals("device-1", client.getAuthenticatedUser().getUsername());

        AuthenticationResult refreshed = client.refreshAuthentication(login.getAuthentication().getRefreshToken());
        assertTrue(refreshed.succeed());
        assertEquals(login.getAuthentication().getUserUuid(), refreshed.getAuthentication().getUserUuid());
    }
}

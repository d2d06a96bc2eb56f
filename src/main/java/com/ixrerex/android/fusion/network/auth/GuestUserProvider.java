/*
 * Builds the guest User. The username is a per-installation ID kept in SharedPreferences and in a
 * static field, and the password comes from the decrypted secrets resource. buildUser() first
 * resolves the username, then assembles the user.
 */
package com.ixrerex.android.fusion.network.auth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.utils.ConfigParser;
import com.ixrerex.android.fusion.utils.Cryptor;
import com.ixrerex.android.fusion.utils.SecretsConfiguration;
import com.ixrerex.identity.auth.client.User;
import com.ixrerex.identity.auth.client.UserBuilder;

import java.util.UUID;

import rx.Observable;

public class GuestUserProvider {

    private final static String INSTALLATION_KEY = "installation_id";

    /**
     * Static, so once it is set every instance reuses it for the rest of the process.
     */
    private static String sID;

    private final Context context;
    private final SharedPreferences prefs;
    private final Cryptor cryptor;

    public GuestUserProvider(final Context context, final SharedPreferences prefs, Cryptor cryptor) {
        this.context = context;
        this.prefs = prefs;
        this.cryptor = cryptor;
    }

    Observable<User> buildUser() {
        return getGuestUsername().flatMap(username -> Observable.just(buildUser(username)));
    }

    private User buildUser(final String username) {
        // The secrets resource is parsed and decrypted with the cryptor on every build.
        final SecretsConfiguration secretsConfiguration = ConfigParser.parseDecryptedConfigurationByType(context, SecretsConfiguration.class, R.raw.secrets, cryptor);
        return new UserBuilder()
                .guestUser()
                .username(username)
                .password(secretsConfiguration.getGuestUserSecret())
                .build();
    }

    @SuppressLint("HardwareIds")
    private String getDeviceId() {
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.isEmpty()) {
            return UUID.randomUUID().toString();
        } else {
            return androidId;
        }
    }

    private synchronized Observable<String> getGuestUsername() {
        if (sID == null) {
            // getDeviceId() runs even when an ID is already stored, because Java evaluates
            // arguments first, but the stored value still wins. Writing it back keeps a UUID
            // fallback stable: a first run without ANDROID_ID stores a new UUID, and later runs
            // read that same UUID back.
            sID = prefs.getString(INSTALLATION_KEY, getDeviceId());
            prefs.edit().putString(INSTALLATION_KEY, sID).apply();
        }
        return Observable.just(sID);
    }

}

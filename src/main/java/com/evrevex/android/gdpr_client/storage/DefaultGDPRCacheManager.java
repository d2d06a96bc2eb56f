/*
 * Persists GDPR consent state in a private SharedPreferences file. It stores the current policy
 * version with its download timestamp, the last accepted and rejected versions, and the
 * privacy-policy and terms-of-use URL maps as JSON strings. init must run before any other method,
 * because every read and write goes through the preferences object it sets. Accepting or rejecting
 * copies the stored current version into one slot and resets the other to "0.0".
 * getLatestGDPRModel gathers every stored value into one model, using "0.0" for missing versions
 * and an empty map for missing or unreadable URL data.
 */
package com.evrevex.android.gdpr_client.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.evrevex.android.gdpr_client.model.GDPRModel;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DefaultGDPRCacheManager implements GDPRCacheManager {

    public static final String GDPR_PREFERENCES = "gdprPrefs";
    public static final String ACCEPTED_VERSION_KEY = "accepted_version";
    public static final String REJECTED_VERSION_KEY = "rejected_version";
    public static final String CURRENT_VERSION_KEY = "current_version";
    public static final String CURRENT_VERSION_DOWNLOAD_TIME_KEY = "current_version_download_time";
    public static final String PRIVACY_POLICY_URL = "privacyPolicyURL";
    public static final String TERMS_OF_USE_URL = "termsOfUseURL";
    /**
     * Returned for any version key that has never been written; updateAcceptedVersion and
     * updateRejectedVersion write the same "0.0" literal when they clear the opposite slot.
     */
    public static final String DEFAULT_VALUE_KEY = "0.0";

    private static final String LOG_KEY = "DefaultGDPRCacheManager";

    /**
     * 86,400,000 ms, the age beyond which a downloaded version counts as expired.
     */
    private static final long ONE_DAY_IN_MILLIS = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS);

    private SharedPreferences sharedPreferences;

    @Override
    public void init(Context context) {
        this.sharedPreferences = context.getSharedPreferences(GDPR_PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public void updateCurrentVersion(String version) {
        // Stamps the version with the wall-clock time of this call so
        // isLatestDownloadedVersionExpired can measure its age; both values go through one editor,
        // so apply commits them together.
        editor().putString(CURRENT_VERSION_KEY, version)
                .putLong(CURRENT_VERSION_DOWNLOAD_TIME_KEY, Calendar.getInstance().getTimeInMillis())
                .apply();
    }

    @Override
    public void updateAcceptedVersion() {
        // Reads CURRENT_VERSION_KEY at call time, so updateCurrentVersion must already hold the
        // version the user saw; if none was stored, "0.0" is recorded as accepted.
        editor().putString(ACCEPTED_VERSION_KEY, getVersionFromCache(CURRENT_VERSION_KEY))
                .putString(REJECTED_VERSION_KEY, "0.0")
                .apply();
    }

    @Override
    public void updateRejectedVersion() {
        editor().putString(REJECTED_VERSION_KEY, getVersionFromCache(CURRENT_VERSION_KEY))
                .putString(ACCEPTED_VERSION_KEY, "0.0")
                .apply();
    }

    private SharedPreferences.Editor editor() {
        return sharedPreferences.edit();
    }

    @Override
    public boolean isLatestVersionAccepted() {
        // With nothing stored, both reads return "0.0" and the result is true; after a rejection
        // the accepted slot holds "0.0", so the result is false unless the current version is
        // itself "0.0".
        String lastAcceptedVersion = getVersionFromCache(ACCEPTED_VERSION_KEY);
        String currentVersion = getVersionFromCache(CURRENT_VERSION_KEY);
        return lastAcceptedVersion.equals(currentVersion);
    }

    @Override
    public boolean isLatestDownloadedVersionExpired() {
        // A missing timestamp reads as 0, which makes the elapsed time the whole offset from the
        // epoch, so a version that was never downloaded reports expired. Example: a download 25
        // hours ago gives 90,000,000 ms, which is above 86,400,000, so the method returns true.
        long latestDownloadedTimeInMills = sharedPreferences.getLong(CURRENT_VERSION_DOWNLOAD_TIME_KEY, 0);
        long timeSinceDownload = Calendar.getInstance().getTimeInMillis() - latestDownloadedTimeInMills;
        return timeSinceDownload > ONE_DAY_IN_MILLIS;
    }

    @Override
    public GDPRModel getLatestGDPRModel() {
        return new GDPRModel.Builder()
                .withLatestAcceptedVersion(getVersionFromCache(ACCEPTED_VERSION_KEY))
                .withLatestRejectedVersion(getVersionFromCache(REJECTED_VERSION_KEY))
                .withCurrentVersion(getVersionFromCache(CURRENT_VERSION_KEY))
                .withPrivacyPolicyURL(getPrivacyPolicyURL())
                .withTermsOfUseURL(getTermsOfUseURL())
                .build();
    }

    @Override
    public void updatePrivacyPolicyURL(Map<String, String> privacyPolicyURL) {
        Gson gson = new Gson();
        // Serializes the whole map to one JSON object string that replaces any earlier map instead
        // of merging with it.
        editor().putString(PRIVACY_POLICY_URL, gson.toJson(privacyPolicyURL)).apply();
    }

    @Override
    public void updateTermsOfUseURL(Map<String, String> termsOfUseURL) {
        Gson gson = new Gson();
        editor().putString(TERMS_OF_USE_URL, gson.toJson(termsOfUseURL)).apply();
    }

    @NonNull
    private String getVersionFromCache(String key) {
        return sharedPreferences.getString(key, DEFAULT_VALUE_KEY);
    }

    @NonNull
    private Map<String, String> getPrivacyPolicyURL() {
        Gson gson = new Gson();
        Type stringStringMap = new TypeToken<Map<String, String>>() {
        }.getType();

        // Remains the result when the stored text is malformed and fromJson throws.
        Map<String, String> map = new HashMap<>();
        try {
            map = gson.fromJson(sharedPreferences.getString(PRIVACY_POLICY_URL, ""), stringStringMap);
        } catch (JsonSyntaxException ex) {
            Log.e(LOG_KEY, "Error trying to read privacyPolicyURL");
        }
        // Gson returns null for the empty default string, so an unset key also yields an empty map
        // here.
        return map != null ? map : new HashMap<String, String>();
    }

    @NonNull
    private Map<String, String> getTermsOfUseURL() {
        Gson gson = new Gson();
        Type stringStringMap = new TypeToken<Map<String, String>>() {
        }.getType();

        Map<String, String> map = new HashMap<>();
        try {
            map = gson.fromJson(sharedPreferences.getString(TERMS_OF_USE_URL, ""), stringStringMap);
        } catch (JsonSyntaxException ex) {
            Log.e(LOG_KEY, "Error trying to read termsOfUseURL");
        }
        // Same fallback as getPrivacyPolicyURL: unset and malformed JSON both yield an empty map,
        // never null.
        return map != null ? map : new HashMap<String, String>();
    }
}

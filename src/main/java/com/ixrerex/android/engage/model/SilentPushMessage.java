/*
 * Models a data-only push. It carries optional tracking IDs, a bundle of string data, a list of
 * DataRefresh requests, metadata and an optional button category. It is parcelled through
 * AutoValue_SilentPushMessage and passed between components inside an Intent under its own extra
 * key.
 */
package com.ixrerex.android.engage.model;

import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public abstract class SilentPushMessage implements Parcelable {

    @Nullable
    public abstract String messageID();

    @Nullable
    public abstract String correlationID();

    @Nullable
    public abstract String executionID();

    @Nullable
    public abstract String campaignID();

    public abstract Map<String, String> bundleData();

    public abstract List<DataRefresh> dataRefresh();

    public abstract Map<String, String> metadata();

    @SerializedName("buttonsCategory")
    @Nullable
    public abstract ButtonsCategory buttonsCategory();

    /**
     * Shared by packIntoIntent and unpackFromIntent. Both must use this exact string.
     */
    private static final String SILENT_PUSH_MESSAGE_KEY = "SilentPushMessageeKey";

    /**
     * The parameter order differs from the constructor, which takes the four IDs first. The values
     * are rearranged below.
     */
    public static SilentPushMessage create(
            List<DataRefresh> dataRefresh,
            Map<String, String> metadata,
            Map<String, String> bundle,
            String messageID,
            String correlationId,
            String executionId,
            String campaignId,
            ButtonsCategory buttonsCategory
    ) {
        return new AutoValue_SilentPushMessage(
                messageID,
                correlationId,
                executionId,
                campaignId,
                bundle,
                dataRefresh,
                metadata,
                buttonsCategory
        );
    }

    public static void packIntoIntent(final SilentPushMessage message, final Intent intent) {
        intent.putExtra(SILENT_PUSH_MESSAGE_KEY, message);
    }

    /**
     * Returns null if the intent carries nothing under the key.
     */
    public static SilentPushMessage unpackFromIntent(final Intent intent) {
        return intent.getParcelableExtra(SILENT_PUSH_MESSAGE_KEY);
    }
}

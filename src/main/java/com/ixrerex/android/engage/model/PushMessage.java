/*
 * Models a visible push notification with text, optional title, subtitle, image, tracking IDs and
 * button category, plus metadata and a data map. Instances are built through create, read from
 * JSON through the Gson adapter, and moved between components inside an Intent. packIntoIntent and
 * unpackFromIntent share one extra key.
 */
package com.ixrerex.android.engage.model;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Set;

public abstract class PushMessage implements Parcelable {

    /**
     * The only extra key used by both packIntoIntent and unpackFromIntent. Changing it on one side
     * alone would make unpack return null.
     */
    private static final String PUSH_MESSAGE_KEY = "PushMessageKey";

    @SerializedName("text")
    public abstract String text();

    @Nullable
    @SerializedName("title")
    public abstract String title();

    @Nullable
    @SerializedName("subtitle")
    public abstract String subtitle();

    @Nullable
    @SerializedName("imageUrl")
    public abstract String imageUrl();

    @Nullable
    @SerializedName("imageName")
    public abstract String imageName();

    @Nullable
    @SerializedName("messageID")
    public abstract String messageID();

    @Nullable
    @SerializedName("correlationID")
    public abstract String correlationID();

    @Nullable
    @SerializedName("campaignID")
    public abstract String campaignID();

    @Nullable
    @SerializedName("executionID")
    public abstract String executionID();

    @SerializedName("from")
    public abstract String from();

    @SerializedName("metadata")
    public abstract Map<String, String> metadata();

    @Nullable
    @SerializedName("buttonsCategory")
    public abstract ButtonsCategory buttonsCategory();

    @SerializedName("data")
    public abstract Map<String, String> data();

    /**
     * Copies each entry of data() into a new Bundle as a string. An empty map gives an empty
     * Bundle, and changes to the returned Bundle do not reach the message.
     */
    public Bundle bundleData() {
        Map<String, String> bundleData = data();
        Set<String> dataKeys = bundleData.keySet();
        Bundle bundle = new Bundle();
        for (String key : dataKeys) {
            bundle.putString(key, bundleData.get(key));
        }
        return bundle;
    }

    public static PushMessage create(String text,
                                     String title,
                                     String subtitle,
                                     String imageUrl,
                                     String imageName,
                                     String messageID,
                                     String correlationID,
                                     String campaignID,
                                     String executionID,
                                     String from,
                                     Map<String, String> metadata,
                                     Map<String, String> data,
                                     ButtonsCategory buttonsCategory) {
        // The constructor takes buttonsCategory before data, the reverse of this method's
        // parameter order, so the arguments are reordered here.
        return new AutoValue_PushMessage(text, title, subtitle, imageUrl, imageName, messageID,
                correlationID, campaignID, executionID, from, metadata,
                buttonsCategory, data);
    }

    public static TypeAdapter<PushMessage> typeAdapter(Gson gson) {
        return new AutoValue_PushMessage.GsonTypeAdapter(gson);
    }

    public static void packIntoIntent(final PushMessage message, final Intent intent) {
        intent.putExtra(PUSH_MESSAGE_KEY, message);
    }

    /**
     * Returns null when the intent has no extra under the key.
     */
    public static PushMessage unpackFromIntent(final Intent intent) {
        return intent.getParcelableExtra(PUSH_MESSAGE_KEY);
    }
}

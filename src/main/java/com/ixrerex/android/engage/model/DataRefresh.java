/*
 * Describes a data refresh request as a service, a type and string metadata. It is Parcelable
 * through AutoValue_DataRefresh and converted to and from JSON by that class's Gson adapter.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public abstract class DataRefresh implements Parcelable {

    /**
     * The JSON keys are the same as the accessor names.
     */
    @SerializedName("service")
	public abstract String service();

    @SerializedName("type")
    public abstract String type();

    @SerializedName("metadata")
    public abstract Map<String, String> metadata();

    public static TypeAdapter<DataRefresh> typeAdapter(final Gson gson) {
        return new AutoValue_DataRefresh.GsonTypeAdapter(gson);
    }
    
    public static DataRefresh create(final String service, final String type, final Map<String, String> metadata) {
        return new AutoValue_DataRefresh(service, type, metadata);
    }
}

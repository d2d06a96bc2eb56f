package com.ixrerex.android.fusion.bookingretrieval.utils;

import android.content.Context;

/**
 * Loads a string resource by its name (keys built by {@link StringKeyBuilder} or country keys).
 * Returns null when no string has that name.
 */
public class StringLoader {

    private final Context context;

    public StringLoader(Context context) {
        this.context = context;
    }

    public String getStringByKey(String key) {
        if (key == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}

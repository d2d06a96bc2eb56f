/*
 * Opens a raw resource as UTF-8 and parses it into the given class with a new Gson instance each
 * time.
 */
package com.ixrerex.android.fusion.bookingretrieval.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** Reads a raw JSON resource into the given type with Gson. */
public final class ConfigParser {

    private ConfigParser() {
    }

    public static <T> T parseConfigurationByType(Context context, Class<T> type, int rawId) {
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(rawId), StandardCharsets.UTF_8)) {
            // Gson fills fields by their JSON names, so a renamed field stops being read without
            // any error.
            return new Gson().fromJson(reader, type);
        } catch (java.io.IOException e) {
            // Read and close failures become an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}

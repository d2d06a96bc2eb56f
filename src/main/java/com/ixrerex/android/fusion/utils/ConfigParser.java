/*
 * Turns a raw resource into an object of a chosen type with Gson. It either reads the resource as
 * UTF-8 directly or first reads it whole into a string that a Cryptor turns into the JSON text.
 * Both paths close the stream and answer null on any exception, including one thrown by decrypt,
 * so callers must check for null.
 */
package com.ixrerex.android.fusion.utils;

import android.content.Context;

import androidx.annotation.RawRes;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a JSON configuration from a raw resource into the given type. A resource that is missing
 * or does not parse gives null.
 */
public final class ConfigParser {

    /**
     * Holds only static helpers, so it cannot be instantiated.
     */
    private ConfigParser() {
    }

    public static <T> T parseConfigurationByType(Context context, Class<T> type, @RawRes int configurationResId) {
        try (InputStream inputStream = context.getResources().openRawResource(configurationResId)) {
            return new Gson().fromJson(new InputStreamReader(inputStream, StandardCharsets.UTF_8), type);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T parseDecryptedConfigurationByType(Context context, Class<T> type, @RawRes int configurationResId,
                                                          Cryptor cryptor) {
        try (InputStream inputStream = context.getResources().openRawResource(configurationResId)) {
            return new Gson().fromJson(cryptor.decrypt(readText(inputStream)), type);
        } catch (Exception e) {
            return null;
        }
    }

    private static String readText(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies in 4096-byte chunks until read returns -1 at the end of the stream, then decodes
        // all bytes at once so a multi-byte character split across two chunks stays whole.
        byte[] buffer = new byte[4096];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}

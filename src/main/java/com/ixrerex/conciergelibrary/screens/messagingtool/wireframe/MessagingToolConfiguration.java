/*
 * Holds the messaging-tool screen's title and URL as a Serializable value, so it can travel in an
 * Intent extra. A Builder checks that a raw URL is given. If a Trip is also given, it fills each
 * <<name>> placeholder in the URL with that trip's metadata entry of the same name.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.wireframe;

import androidx.annotation.NonNull;

import com.ixrerex.tripstore.client.Trip;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessagingToolConfiguration implements Serializable {

    /**
     * Placeholder delimiters; a name between them may not contain '>', per the regex built from
     * them.
     */
    private static final String PARAMETER_START = "<<";
    private static final String PARAMETER_END = ">>";

    private final CharSequence title;
    private final String url;

    /**
     * Private, so instances come only from Builder.build.
     */
    private MessagingToolConfiguration(@NonNull CharSequence title, @NonNull String url) {
        this.title = title;
        this.url = url;
    }

    public CharSequence getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public static class Builder {

        private CharSequence title;
        private String rawUrl;
        private Trip trip;

        public Builder withTitle(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder withRawUrl(@NonNull String rawUrl) {
            this.rawUrl = rawUrl;
            return this;
        }

        public Builder withTrip(@NonNull Trip trip) {
            this.trip = trip;
            return this;
        }

        /**
         * validate runs first, so no placeholder work is done on a missing or empty URL.
         */
        public MessagingToolConfiguration build() {
            validate();
            String url = resolveUrlWithTrip();
            return new MessagingToolConfiguration(title, url);
        }

        private void validate() {
            // Only the URL is checked here; a null or empty raw URL throws before any placeholder
            // resolution.
            if (rawUrl == null || rawUrl.isEmpty()) {
                throw new IllegalArgumentException("Messaging Tool url must be provided");
            }
        }

        private String resolveUrlWithTrip() {
            if (trip == null) {
                return rawUrl;
            }

            String result = rawUrl;
            // Builds the regex <<([^>]*)>>, whose group 1 is the placeholder name, for example
            // "ref" in "chat?id=<<ref>>".
            Pattern pattern = Pattern.compile(PARAMETER_START + "([^>]*)" + PARAMETER_END);
            Matcher matcher = pattern.matcher(rawUrl);

            // Matching scans rawUrl, not result, so metadata values that contain << are never
            // treated as new placeholders.
            while (matcher.find()) {
                String metadataName = matcher.group(1);
                String metadataValue = trip.getMetadataEntry(metadataName);
                // A placeholder with no metadata entry stays in the URL as literal text, for
                // example "<<unknown>>".
                if (metadataValue != null) {
                    String parameter = PARAMETER_START + metadataName + PARAMETER_END;
                    // replace swaps every copy of the placeholder at once; with ref="AB12",
                    // "chat?id=<<ref>>&r=<<ref>>" becomes "chat?id=AB12&r=AB12", and later matches
                    // of the same name change nothing further.
                    result = result.replace(parameter, metadataValue);
                }
            }
            return result;
        }
    }
}

/*
 * Null-tolerant string helpers: capitalizing words, trimming with a fallback, reading a UTF-8
 * stream into one string, blank checks, and joining parts. concat relies on isBlank to drop null
 * and whitespace-only parts.
 */
package com.ixrerex.android.fusion.core.utils;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class StringUtils {

    public static final String EMPTY = "";
    public static final String SPACE = " ";
    /**
     * Matches any run of two or more whitespace characters.
     */
    public static final String REGEX_MULTIPLE_SPACES = "\\s{2,}";

    private StringUtils() {}

    /**
     * Splits on single spaces, so a run of spaces yields empty tokens that are skipped, which
     * collapses gaps: "  hello   world " becomes "Hello World". Only each first letter changes;
     * the rest of each word keeps its case.
     */
    @Nullable
    public static String capitalize(@Nullable String itemToCapitalize) {
        if (itemToCapitalize == null) {
            return null;
        }

        String[] words = itemToCapitalize.trim().split(SPACE);
        StringBuilder capitalizeWord = new StringBuilder();

        // Blank input trims to "", which splits into one empty token, so it is returned as ""
        // directly.
        if (words.length == 1 && EMPTY.equalsIgnoreCase(words[0])) {
            return itemToCapitalize.trim();
        }

        for (String word : words) {
            if (!word.isEmpty()) {
                capitalizeWord.append(Character.toUpperCase(word.charAt(0)));
                capitalizeWord.append(word.substring(1));
                capitalizeWord.append(' ');
            }
        }
        return capitalizeWord.toString().trim();
    }

    /**
     * The fallback is returned as given, not trimmed.
     */
    public static String trimAndSetDefault(String input, String defaultValue) {
        return input != null ? input.trim() : defaultValue;
    }

    @Nullable
    public static String getStringFromInputStream(InputStream inputStream) {
        StringBuilder string = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

            String line;
            while ((line = reader.readLine()) != null) {
                string.append(line);
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        }
        return string.toString();
    }

    public static boolean isBlank(CharSequence s) {
        // trim drops every char up to U+0020, so text holding only tabs or newlines counts as
        // blank.
        return (s == null || s.toString().trim().length() == 0);
    }

    public static String concat(String... args) {
        return concat(true, args);
    }

    /**
     * Null and blank parts are skipped. The final trim removes the trailing separator and the
     * outer whitespace of the first and last kept parts. Examples: concat("a", null, " ", "b")
     * gives "a b", and concat(false, "a", "b") gives "ab".
     */
    public static String concat(boolean addSpace, String... args) {
        StringBuilder result = new StringBuilder();
        for (String text : args) {
            if (!isBlank(text)) {
                result.append(text);
                result.append(addSpace ? SPACE : empty());
            }
        }
        return result.toString().trim();
    }

    public static String normalizeString(String value) {
        return value == null ? empty() : value;
    }

    public static String empty() {
        return EMPTY;
    }
}

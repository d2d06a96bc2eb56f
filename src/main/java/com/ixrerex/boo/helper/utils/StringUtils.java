/*
 * Static string helpers that accept null and blank input, plus hashing. base32Hash digests text
 * with SHA-512, digests those bytes with MD5 and Base32-encodes the result. processEncryption uses
 * it to replace regex matches, or only their capture groups, running the patterns in list order.
 */
package com.ixrerex.boo.helper.utils;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.SneakyThrows;

public final class StringUtils {

    public static final String SPACE = " ";
    public static final String EMPTY = "";

    private StringUtils() {
    }

    public static String capitalize(String string) {
        if (isBlank(string))
            return string;
        // Words are split on single spaces only, so a tab does not start a word. For example,
        // "hello  big world" splits to hello, "", big, world and becomes "Hello  Big World", with
        // the double space kept.
        String[] split = string.trim().split(SPACE);
        StringBuilder builder = new StringBuilder(string.length() + 16); //+ some cushion in capacity in case final string has new letters
        for (String word : split) {
            // consecutive spaces yield empty words; keep the space, nothing to capitalize
            if (word.isEmpty()) {
                builder.append(' ');
                continue;
            }
            builder.append(Character.toUpperCase(word.charAt(0)));
            builder.append(word.substring(1));
            builder.append(' ');
        }
        return builder.toString().trim();
    }

    public static boolean isBlank(CharSequence string) {
        // trim strips every character up to U+0020, so a string of control characters alone also
        // counts as blank.
        return (string == null) || string.toString().trim().length() == 0;
    }

    /**
     * Blank parts are skipped, but the parts that are kept are not trimmed. For example,
     * concat(true, "a", null, " ", "b") gives "a b", and the final trim drops the trailing
     * separator.
     */
    public static String concat(boolean spaceSeparated, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String s : parts) {
            if (!isBlank(s)) {
                sb.append(s).append(spaceSeparated ? SPACE : EMPTY);
            }

        }
        return sb.toString().trim();
    }

    public static String trimToEmpty(CharSequence s) {
        return s == null ? EMPTY : s.toString().trim();
    }

    public static String trimToNull(CharSequence s) {
        String t = s == null ? null : s.toString().trim();
        if (t == null || t.isEmpty()) {
            return null;
        } else {
            return t;
        }
    }

    public static String lower(String s) {
        if (s != null) {
            // A fixed locale keeps the result independent of the default locale, avoiding the
            // Turkish dotted and dotless i rules.
            return s.toLowerCase(Locale.ENGLISH);
        }
        return null;
    }

    public static String upper(String s) {
        if (s != null) {
            return s.toUpperCase(Locale.ENGLISH);
        }
        return null;
    }

    /**
     * Applies SHA-512 and MD5 hashing to provided value and converts this to Base32 string.
     *
     * @param value value that needs to be hashed
     * @return Base32 string hashed from input value
     */
    @SneakyThrows
    public static String base32Hash(String value) {
        if (value == null) {
            return null;
        }

        // Whitespace-only input gives an empty string without hashing, so all blank values map to
        // the same result.
        if (isBlank(value)) {
            return StringUtils.EMPTY;
        }

        byte[] first = MessageDigest.getInstance("SHA-512").digest(value.getBytes(StandardCharsets.UTF_8));
        // MD5 runs over the SHA-512 bytes, not the text. @SneakyThrows lets the checked
        // NoSuchAlgorithmException escape undeclared.
        byte[] second = MessageDigest.getInstance("MD5").digest(first);
        return Base32.encode(second);
    }

    public static String processEncryption(String input, List<Pattern> patterns) {
        return processEncryption(input, patterns, false);
    }

    public static String processEncryption(String input, List<Pattern> patterns, boolean hashGroups) {
        if (isBlank(input)) {
            return input;
        }

        if ((patterns == null) || patterns.isEmpty()) {
            return input;
        }

        String intermediate = input;
        // Each pattern runs on the previous pattern's output, so later patterns can match inside
        // hashes that earlier ones inserted.
        for (Pattern pattern : patterns) {
            StringBuffer stringBuffer = new StringBuffer(input.length() * 2);
            Matcher matcher = pattern.matcher(intermediate);
            while (matcher.find()) {
                // With hashGroups set and at least one group, only the group text is replaced, and
                // the rest of the match is kept. For example, id=(\d+) on "id=42" yields "id="
                // plus the hash of 42. Otherwise the whole match is hashed.
                String matched = hashGroups && matcher.groupCount() > 0 ?
                        hashMatchedGroups(matcher, intermediate) : base32Hash(matcher.group());
                // quoteReplacement makes appendReplacement take the hash literally instead of
                // reading $ or a backslash as a group reference.
                matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(matched));
            }
            matcher.appendTail(stringBuffer);
            intermediate = stringBuffer.toString();
        }
        return intermediate;
    }

    private static String hashMatchedGroups(Matcher matcher, String rawString) {
        int matchLength = matcher.end() - matcher.start();
        // Double capacity leaves room for the hashes that replace the matched groups.
        StringBuilder builder = new StringBuilder(matchLength * 2);
        // Groups are handled in number order, and the text copied before each one starts where the
        // previous hashed group ended. A group that took no part is skipped. A blank group becomes
        // an empty string, because base32Hash returns EMPTY for blank input.
        int currentStart = matcher.start();
        for (int group = 1; group <= matcher.groupCount(); group++) {
            String matchedGroup = matcher.group(group);
            if (matchedGroup != null) {
                builder.append(rawString.substring(currentStart, matcher.start(group)));
                builder.append(base32Hash(matchedGroup));
                currentStart = matcher.end(group);
            }
        }
        builder.append(rawString.substring(currentStart, matcher.end()));
        return builder.toString();
    }

    @SneakyThrows
    public static String utf8decoded(String valueToDecode) {
        // URLDecoder turns + into a space and %XX escapes into UTF-8 bytes. @SneakyThrows rethrows
        // the checked UnsupportedEncodingException undeclared.
        return URLDecoder.decode(valueToDecode, StandardCharsets.UTF_8.name());
    }

    public static String empty() {
        return EMPTY;
    }
}

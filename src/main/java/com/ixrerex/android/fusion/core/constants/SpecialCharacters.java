/*
 * Holds string constants used as separators, signs and placeholders in displayed text; the private
 * constructor stops the class from being instantiated.
 */
package com.ixrerex.android.fusion.core.constants;

/**
 * Constants for special characters.
 */
public final class SpecialCharacters {

    private SpecialCharacters() {
    }

    /**
     * U+2022 bullet with a space on each side.
     */
    public static final String BULLET_SEPARATOR = " \u2022 ";
    public static final String HYPHEN_SEPARATOR = " - ";
    public static final String HYPHEN_MINUS = "-";
    public static final String PLUS_SIGN = "+";
    /**
     * U+2212 minus sign, a different character from the ASCII HYPHEN_MINUS above.
     */
    public static final String MINUS_SIGN = "\u2212";
    public static final String EMPTY_STRING = "";

    public static final String EMPTY_INFORMATION_TO_DISPLAY = "--";
}

/*
 * Maps a text identifier to one of three input modes, and maps each mode to an Android keyboard
 * input type.
 */
package com.ixrerex.android.fusion.bookingretrieval.constants;

import android.text.InputType;

public enum InputMode  {
    TEXT("text"),
    UPPERCASED_TEXT("uppercasedText"),
    NUMERIC("numeric");

    private String name;

    InputMode(String whatFor) {
        this.name = whatFor;
    }

    /**
     * Matching is exact and case-sensitive against getName(), not the enum constant name.
     * "numeric" gives NUMERIC, while "NUMERIC", null, "" or any unknown text falls back to TEXT.
     */
    public static InputMode buildType(String whatFor) {
        if (whatFor == null || whatFor.isEmpty()) {
            return TEXT;
        }

        if (whatFor.equals(UPPERCASED_TEXT.getName())) {
            return UPPERCASED_TEXT;
        }

        if (whatFor.equals(NUMERIC.getName())) {
            return NUMERIC;
        }

        return TEXT;
    }

    public int getAndroidKeyboardType() {
        switch (this) {
            case NUMERIC:
                return InputType.TYPE_CLASS_NUMBER;
            case UPPERCASED_TEXT:
                // The bitwise OR keeps the text class and adds the all-capitals flag.
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
            case TEXT:
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }

    public String getName() {
        return name;
    }
}

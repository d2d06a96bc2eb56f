package com.ixrerex.conciergelibrary.screens.assistme.core.presenter;

/**
 * A text the user copied on the assist me screen, with the field it came from.
 */
public class CopiedItem {

    public enum Type {
        TYPE_BOOKING_REFERENCE, TYPE_PHONES, TYPE_ADDRESS
    }

    private final String text;
    private final Type type;

    public CopiedItem(String text, Type type) {
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public Type getType() {
        return type;
    }
}

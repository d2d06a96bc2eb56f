package com.squareup.timessquare;

/**
 * Holds a subtitle string and a text color. There are no setters, so both values stay as given,
 * and either may be null.
 */
public class Subtitle {
    private String content;
    private Integer textColor;

    public Subtitle(String content, Integer textColor) {
        this.content = content;
        this.textColor = textColor;
    }

    public String getContent() {
        return content;
    }

    public Integer getTextColor() {
        return textColor;
    }
}

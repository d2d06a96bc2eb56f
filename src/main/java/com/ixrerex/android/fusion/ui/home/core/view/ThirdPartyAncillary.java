/*
 * An immutable holder for one partner offer shown on the home screen. Its strings are set once in
 * the constructor, with no checks, and read back through getters, so any of them can be null if a
 * caller passes null.
 */
package com.ixrerex.android.fusion.ui.home.core.view;

/**
 * A partner's offer on the home screen, with its texts already in the device's language.
 */
public class ThirdPartyAncillary {

    private final String id;
    private final String title;
    private final String subTitle;
    private final String imageUrl;
    private final String webLink;

    public ThirdPartyAncillary(String id, String title, String subTitle, String imageUrl, String webLink) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.imageUrl = imageUrl;
        this.webLink = webLink;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWebLink() {
        return webLink;
    }
}

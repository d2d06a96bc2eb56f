package com.ixrerex.cmsandroid.model;

import java.io.Serializable;

/**
 * Content of one CMS file with the ETag the server sent for it; the tag is null for default
 * content read from the app's raw resources. CmsUtils stores it serialized, one file per class.
 */
public class ETag implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String tag;
    private final String content;

    public ETag(String tag, String content) {
        this.tag = tag;
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public String getContent() {
        return content;
    }
}

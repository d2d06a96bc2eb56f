/*
 * Reads a CMS JSON list of ancillaries and gives each one an icon URL. Content that is malformed
 * or empty yields an empty list instead of an error.
 */
package com.ixrerex.android.fusion.cms.parser;

import com.google.gson.Gson;
import com.ixrerex.android.fusion.cms.model.Ancillaries;
import com.ixrerex.android.fusion.ui.home.core.view.Ancillary;
import com.ixrerex.cmsandroid.parser.Parser;

import java.util.ArrayList;

public class AncillariesParser implements Parser<Ancillaries> {

    private String cmsUrl;

    private static final String ICON_TYPE = ".png";

    public AncillariesParser(String cmsUrl) {
        this.cmsUrl = cmsUrl;
    }

    @Override
    public Ancillaries parse(String content) {
        Gson gson = new Gson();
        Ancillaries ancillaries = null;

        try {
            ancillaries = gson.fromJson(content, Ancillaries.class);
        } catch (Exception ex) {
            // Any parse failure falls back to an empty list, so the icon loop below still runs on
            // a valid object.
            ancillaries = new Ancillaries(new ArrayList<>());
        }

        // Gson yields null for empty content
        if (ancillaries == null) {
            ancillaries = new Ancillaries(new ArrayList<>());
        }

        for(Ancillary ancillary : ancillaries.getAncillaries()) {
            // Plain concatenation with no separator added: base "cms/" and item id "7" give
            // "cms/7.png", so cmsUrl must already end with its separator.
            ancillary.setIconUrl(cmsUrl + ancillary.getItemId() + ICON_TYPE);
        }

        return ancillaries;
    }
}

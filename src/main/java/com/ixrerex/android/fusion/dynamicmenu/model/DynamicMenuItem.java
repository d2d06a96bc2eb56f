/*
 * One menu entry read by Gson. The per-language title and url maps are resolved through CoreLocale
 * for the device language. It also holds an index for ordering, a section number and an id taken
 * from the JSON key item_id.
 */
package com.ixrerex.android.fusion.dynamicmenu.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.android.fusion.core.utils.CoreLocale;

import java.util.Comparator;
import java.util.Map;

public class DynamicMenuItem implements Comparable<DynamicMenuItem> {

    /**
     * Reverses the natural order, so it sorts by ascending index. For items with index 3 and 1,
     * compare(item3, item1) calls item1.compareTo(item3), which returns 1, so index 1 comes first.
     */
    public static final Comparator<DynamicMenuItem> COMPARATOR = (DynamicMenuItem i1, DynamicMenuItem i2) -> i2.compareTo(i1);
    private Map<String, String> title;
    private Map<String, String> url;
    private int index;
    private int section;
    @SerializedName("item_id")
    private String id;

    public int getIndex() {
        return index;
    }

    public String getUrl() {
        return CoreLocale.getTranslationByDeviceLanguage(url);
    }

    public String getTitle() {
        return CoreLocale.getTranslationByDeviceLanguage(title);
    }

    @Override
    public int compareTo(@NonNull DynamicMenuItem dynamicMenuItem) {
        // Natural order is descending by index: comparing 3 against 1 returns -1, so the higher
        // index comes first, and equal indexes compare as 0.
        if (getIndex() == dynamicMenuItem.getIndex()) {
            return 0;
        }

        if (getIndex() > dynamicMenuItem.getIndex()) {
            return -1;
        }

        return 1;
    }

    public int getSection() {
        return section;
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }
}

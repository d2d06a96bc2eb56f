/*
 * Top-level menu holding its sections. The list is null until setSections is called and is stored
 * exactly as given.
 */
package com.ixrerex.android.fusion.dynamicmenu.model;

import java.util.List;

public class DynamicMenu {

    private List<DynamicMenuSection> sections;

    public List<DynamicMenuSection> getSections() {
        return sections;
    }

    public void setSections(final List<DynamicMenuSection> sections) {
        this.sections = sections;
    }
}

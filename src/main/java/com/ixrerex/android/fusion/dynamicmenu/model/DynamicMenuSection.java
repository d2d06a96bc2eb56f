/*
 * Groups menu items under one section number. The getter returns the stored list itself, so
 * changes a caller makes show up in the section.
 */
package com.ixrerex.android.fusion.dynamicmenu.model;

import java.util.List;

public class DynamicMenuSection {

    private int section;
    private List<DynamicMenuItem> menuItems;

    /**
     * Stores the list as given, including null.
     */
    public DynamicMenuSection(int section, List<DynamicMenuItem> menuItems) {
        this.section = section;
        this.menuItems = menuItems;
    }

    public List<DynamicMenuItem> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<DynamicMenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }
}

/*
 * Builds a DynamicMenu from the array under the "menu" key. Items are grouped into lists by
 * section number, and sections come out in ascending number order. Items inside each section are
 * sorted with DynamicMenuItem.COMPARATOR, so the order of items in the input does not matter.
 */
package com.ixrerex.android.fusion.cms.parser;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenu;
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenuItem;
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenuSection;
import com.ixrerex.cmsandroid.parser.Parser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DynamicMenuParser implements Parser<DynamicMenu> {

    public static final String MENU_ROOT_KEY = "menu";

    @Override
    public DynamicMenu parse(String serializedData) {
        Gson gson = new Gson();

        DynamicMenu dynamicMenu = new DynamicMenu();

        JsonObject menusObject = gson.fromJson(serializedData, JsonObject.class);

        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // DynamicMenuItem objects rather than generic maps.
        Type menuItemsType = new TypeToken<ArrayList<DynamicMenuItem>>() {
        }.getType();

        List<DynamicMenuItem> dynamicMenuItems = gson.fromJson(menusObject.get(MENU_ROOT_KEY), menuItemsType);

        // A TreeMap keeps the section keys ascending: items arriving with sections 5, 1 and 2
        // still produce sections in the order 1, 2, 5.
        Map<Integer, List<DynamicMenuItem>> sectionMap = new TreeMap<>();

        for (DynamicMenuItem dynamicMenuItem : dynamicMenuItems) {
            List<DynamicMenuItem> sectionItems = sectionMap.get(dynamicMenuItem.getSection());

            // The first item seen for a section number creates its list, and later items with the
            // same number are appended to it.
            if (sectionItems == null) {
                sectionItems = new ArrayList<>();
                sectionMap.put(dynamicMenuItem.getSection(), sectionItems);
            }

            sectionItems.add(dynamicMenuItem);
        }

        List<DynamicMenuSection> dynamicMenuSections = new LinkedList<>();

        for (Map.Entry<Integer, List<DynamicMenuItem>> sectionMapEntry : sectionMap.entrySet()) {
            List<DynamicMenuItem> sectionItems = sectionMapEntry.getValue();

            // Sorting happens in place, only after every item has been grouped, so each section
            // list is sorted exactly once.
            Collections.sort(sectionItems, DynamicMenuItem.COMPARATOR);

            dynamicMenuSections.add(new DynamicMenuSection(sectionMapEntry.getKey(), sectionItems));
        }

        dynamicMenu.setSections(dynamicMenuSections);

        return dynamicMenu;
    }
}

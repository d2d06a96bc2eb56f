/*
 * Fills the bottom navigation menu from a NavigationBar's tabs and selects a default tab.
 * setMenuItems sorts the tabs and adds one menu item per tab until the view's maximum item count
 * is reached. Each item's title, id and icon resources are found by name from the tab's
 * identifier. It then selects the first tab marked selected. The sorted list is kept and returned
 * by getTabs.
 */
package com.ixrerex.android.navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;

import com.ixrerex.android.navigation.R;
import com.ixrerex.android.navigation.models.NavigationBar;
import com.ixrerex.android.navigation.models.Tab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This is custom implementation for tab item selection layout file;
 * it represents the view to show selected items at the navigation bar;
 */
public class FusionNavigationView extends EnhancedBottomNavigationView {

  /**
   * Prefixed to a tab identifier to form the id resource name, e.g. "home" gives
   * navigation_bar_home.
   */
  public static final String NAV_ID_PREFIX = "navigation_bar_";
  /**
   * Title string resource name prefix, e.g. "home" gives navigation_tabTitle_home.
   */
  private static final String NAV_STRING_PREFIX = "navigation_tabTitle_";
  /**
   * Icon drawable name suffix, e.g. "home" gives home_tab_icon.
   */
  private static final String NAV_ICON_SUFFIX = "_tab_icon";
  private List<Tab> tabs;

  public FusionNavigationView(Context context) {
    this(context, null);
  }

  public FusionNavigationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FusionNavigationView(Context context,
      AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public List<Tab> getTabs() {
    return tabs;
  }

  public void setMenuItems(NavigationBar navigationBar) {
    if (navigationBar == null) {
      tabs = new ArrayList<>();
    } else {
      tabs = navigationBar.getTabs();
    }
    // Tab's natural ordering fixes the list positions, which addMenuItems then uses as the menu
    // item orders.
    Collections.sort(tabs);

    Menu menu = getMenu();
    addMenuItems(menu, tabs);
    setDefaultSelectedItem(tabs);
  }

  /**
   * Sets the default selected item for the navigation bar
   *
   * @param listOfTabs
   *     the tabs to search for the first selected one
   */
  private void setDefaultSelectedItem(List<Tab> listOfTabs) {

    for (Tab item : listOfTabs) {
      if (item.isSelected()) {
        // The tab's priority, not its list index, is passed as the view position; setSelectedItem
        // ignores any value outside 0 to menu size minus one.
        int menuItemIndex = item.getPriority();
        setSelectedItem(menuItemIndex);
        break;
      }
    }
  }

  private void addMenuItems(Menu menu, List<Tab> tabs) {
    Context context = getContext();
    for (Tab tab : tabs) {
      // Once the menu holds getMaxItemCount items, the remaining tabs are skipped rather than
      // added.
      if (menu.size() >= getMaxItemCount()) {
        continue;
      }
      // indexOf returns the first equal tab, so tabs that compare equal get the same order.
      int priority = tabs.indexOf(tab);
      // getIdentifier returns 0 when no resource of that name and type exists, and that 0 is then
      // passed to menu.add.
      int titleStringId = getResources().getIdentifier(
          NAV_STRING_PREFIX + tab.getIdentifier(), "string", context.getPackageName());
      int navigationId = getResources().getIdentifier(
          NAV_ID_PREFIX + tab.getIdentifier(), "id", context.getPackageName());
      int iconId = getResources().getIdentifier(
          tab.getIdentifier() + NAV_ICON_SUFFIX, "drawable", context.getPackageName());
      menu.add(R.id.navigation_menu_group, navigationId, priority, titleStringId)
          .setIcon(iconId);
    }
  }
}

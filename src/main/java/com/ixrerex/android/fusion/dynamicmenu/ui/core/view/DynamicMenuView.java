/*
 * Screen surface the presenter drives: it shows a menu and exposes click streams for menu items,
 * the open source row and the toolbar.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.core.view;

import android.view.View;

import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenu;
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenuItem;

import rx.Observable;

public interface DynamicMenuView {

    void showDynamicMenu(DynamicMenu menu);

    Observable<DynamicMenuItem> observeMenuItemClick();

    Observable<Void> observeOpenSourceMenuItemClick();

    Observable<Void> observeToolbarClick();

    View getView();
}

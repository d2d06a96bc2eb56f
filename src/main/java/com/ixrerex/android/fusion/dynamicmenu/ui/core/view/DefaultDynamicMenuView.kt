/*
 * Shows a dynamic menu as a vertical list under a toolbar and exposes user actions as RxJava
 * observables. The constructor inflates the layout, wires up the toolbar and builds the list.
 * After that, menu data goes in through showDynamicMenu and click events come out of the adapter,
 * so the adapter holds both the shown menu and its item click streams.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.core.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.support.v7.widget.RxToolbar
import com.ixrerex.android.fusion.core.ui.ToolbarView
import com.ixrerex.android.fusion.dynamicmenu.BuildInfo
import com.ixrerex.android.fusion.dynamicmenu.R
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenu
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenuItem
import com.ixrerex.android.fusion.dynamicmenu.ui.core.view.adapter.DynamicMenuListAdapter
import com.ixrerex.android.fusion.dynamicmenu.ui.core.view.adapter.StickyFooterItemDecoration
import rx.Observable

class DefaultDynamicMenuView(context: Context, buildInfo: BuildInfo?, showAppVersionNumber: Boolean) : ToolbarView(context), DynamicMenuView {
    private val recyclerView: RecyclerView
    private val adapter: DynamicMenuListAdapter

    init {
        LinearLayout.inflate(context, R.layout.activity_dynamic_menu, this)
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The toolbar must be found before initToolbar runs, since initToolbar works on it. The
        // cast throws ClassCastException unless this view is built with an AppCompatActivity as
        // its context.
        initToolbar(context as AppCompatActivity, context.getString(R.string.dynamicMenu_navigationTitle))

        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(StickyFooterItemDecoration())

        adapter = DynamicMenuListAdapter(context, buildInfo, showAppVersionNumber)
        recyclerView.adapter = adapter
    }

    override fun observeMenuItemClick(): Observable<DynamicMenuItem> {
        return adapter.observeMenuItemClick()
    }

    override fun observeOpenSourceMenuItemClick(): Observable<Void?> {
        return adapter.observeOpenSourceMenuItemClick()
    }

    /**
     * Unlike the other two streams, this one comes from the toolbar's navigation icon through
     * RxBinding rather than from the adapter, and it emits one null value per click.
     */
    override fun observeToolbarClick(): Observable<Void?> {
        return RxToolbar.navigationClicks(toolbar)
    }

    override fun getView(): View {
        return this
    }

    override fun showDynamicMenu(dynamicMenu: DynamicMenu) {
        adapter.showDynamicMenu(dynamicMenu)
    }
}

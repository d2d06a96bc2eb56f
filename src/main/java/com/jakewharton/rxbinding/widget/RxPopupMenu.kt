/*
 * Kotlin extensions forwarding PopupMenu item clicks and dismissals to RxPopupMenu, mapping each
 * dismissal to Unit.
 */
package com.jakewharton.rxbinding.widget

import android.view.MenuItem
import android.widget.PopupMenu
import rx.Observable

public fun PopupMenu.itemClicks(): Observable<MenuItem> {
  return RxPopupMenu.itemClicks(this)
}

public fun PopupMenu.dismisses(): Observable<Unit> {
  return RxPopupMenu.dismisses(this).map { Unit }
}

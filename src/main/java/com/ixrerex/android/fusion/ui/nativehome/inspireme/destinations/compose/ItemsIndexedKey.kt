/*
 * Turns a key function over an index and an item into one over the index only, reading the item
 * from the list.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

class ItemsIndexedKey(private val key: (index: Int, item: Any) -> Any, private val items: List<Any>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

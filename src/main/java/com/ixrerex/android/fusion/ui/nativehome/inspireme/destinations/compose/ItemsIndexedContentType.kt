/*
 * Supplies a content type for each indexed list item. Every item gets null, so all rows share one
 * type.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

class ItemsIndexedContentType(private val items: List<Any>) :
    (Int) -> Any? {
    // Items carry no content type.
    override fun invoke(index: Int): Any? {
        // The items[index] lookup still throws for an out-of-range index before null is returned.
        return items[index].let {
            null
        }
    }
}

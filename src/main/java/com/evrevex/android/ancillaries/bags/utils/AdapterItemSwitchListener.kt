/*
 * Reports a switch toggled inside an adapter item, along with the item's position.
 */
package com.evrevex.android.ancillaries.bags.utils

import android.widget.CompoundButton

interface AdapterItemSwitchListener {
    fun onSwitch(switchView: CompoundButton, isChecked: Boolean, position: Int)
}

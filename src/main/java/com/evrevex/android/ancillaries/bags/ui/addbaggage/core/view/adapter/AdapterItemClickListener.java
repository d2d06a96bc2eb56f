/*
 * Callback an adapter uses to report a click on one row, giving the clicked view and that row's
 * position.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.core.view.adapter;

import android.view.View;

public interface AdapterItemClickListener {

    void onClick(View v, int itemPosition);
}

/*
 * Callback for a click on an adapter item, given its view and position.
 */
package com.evrevex.android.ancillaries.bags.utils;

import android.view.View;

public interface AdapterItemClickListener {

    void onClick(View view, int position);

}

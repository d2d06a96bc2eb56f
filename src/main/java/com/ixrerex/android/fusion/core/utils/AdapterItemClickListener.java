/*
 * Callback that receives the clicked view and its adapter position.
 */
package com.ixrerex.android.fusion.core.utils;

import android.view.View;

public interface AdapterItemClickListener {

    void onClick(View view, int position);
}

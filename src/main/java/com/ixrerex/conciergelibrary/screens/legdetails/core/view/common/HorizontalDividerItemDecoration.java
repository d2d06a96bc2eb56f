package com.ixrerex.conciergelibrary.screens.legdetails.core.view.common;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A divider line between the rows of a vertical leg details list.
 */
public class HorizontalDividerItemDecoration extends DividerItemDecoration {

    public HorizontalDividerItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}

/*
 * Contract for any component that exposes a single root View.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import android.view.View;

public interface Widget {

    View getView();

}

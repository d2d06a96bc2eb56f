/*
 * Lets a view interface hand back its Android View.
 */
package com.ixrerex.registration.modules.common.core.view;

import android.view.View;

import androidx.annotation.NonNull;

public interface BaseView {

    @NonNull
    View getView();
}

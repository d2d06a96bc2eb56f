package com.ixrerex.registration.modules.common.builder;

import android.content.Context;

import com.ixrerex.registration.internal.utils.RegTheme;

/**
 * Module responsible for creating themed context based on the theme set for
 * the registration SDK
 */
public class RegThemedModule {

    private final Context themedContext;

    public RegThemedModule(Context context) {
        // Wraps the context once, so every caller shares the same themed context.
        this.themedContext = RegTheme.wrapContext(context);
    }

    public Context getThemedContext() {
        return themedContext;
    }

}

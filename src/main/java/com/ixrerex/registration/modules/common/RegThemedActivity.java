/*
 * Applies the SDK's registration theme to every activity built on it and wraps its base context
 * with ViewPump.
 */
package com.ixrerex.registration.modules.common;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.registration.R;
import com.ixrerex.registration.internal.utils.RegTheme;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base Activity that will apply the Theme set for the SDK in any case.
 */
public class RegThemedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before super.onCreate so the theme is already set when AppCompat does its setup
        // and inflates anything.
        setTheme(RegTheme.getStyleForAttribute(this, R.attr.registrationTheme));

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}

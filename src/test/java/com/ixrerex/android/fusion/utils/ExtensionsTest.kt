package com.ixrerex.android.fusion.utils

import androidx.test.core.app.ApplicationProvider
import com.ixrerex.android.fusion.application.FusionApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A one-shot flag in the app's preferences: read once and handed back, then reset to the other value. */
@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun aOneShotFlagIsHandedBackThenReset() {
        val preferences = FusionApp.component(ApplicationProvider.getApplicationContext()).sharedPreferences()
        preferences.edit().putBoolean("flag", true).commit()
        assertTrue(preferences.consumeBoolean("flag", specialValueTrigger = true, defaultValue = false))
        assertFalse(preferences.consumeBoolean("flag", specialValueTrigger = true, defaultValue = false))

        // a flag whose trigger is false is reset to true
        assertFalse(preferences.consumeBoolean("flag", specialValueTrigger = false, defaultValue = true))
        assertTrue(preferences.getBoolean("flag", false))
    }
}

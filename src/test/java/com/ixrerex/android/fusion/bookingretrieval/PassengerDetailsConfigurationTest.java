/*
 * Loads the passenger-details schemas from the app's raw configuration through
 * BookingRetrievalConfigurationManager and checks that the list is present and not empty.
 */
package com.ixrerex.android.fusion.bookingretrieval;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.test.core.app.ApplicationProvider;

import com.ixrerex.android.fusion.bookingretrieval.configuration.BookingRetrievalConfigurationManager;
import com.ixrerex.android.fusion.bookingretrieval.configuration.PassengerDetailsSchema;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** B5 rests on it: the passenger-details schemas are read from their raw config (Moshi's reflective adapters). */
@RunWith(RobolectricTestRunner.class)
public class PassengerDetailsConfigurationTest {
    @Test
    public void theSchemasLoadFromTheRawConfig() {
        // A null or empty result here would mean the raw config was not read or not mapped into
        // PassengerDetailsSchema objects.
        List<PassengerDetailsSchema> schemas =
                BookingRetrievalConfigurationManager.getPassengerDetailsConfiguration(ApplicationProvider.getApplicationContext());
        assertNotNull(schemas);
        assertFalse(schemas.isEmpty());
    }
}

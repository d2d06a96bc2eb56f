/*
 * Opens the landing screen through HomeWidgetsSupport, lays out its hotel-and-car tile list by
 * hand, and checks that there are two tiles. It then clicks each tile and reads the intent that
 * the click started. The hotel tile must open BrowserViewWebActivity with its title and web
 * address, and the car tile must open its own address.
 */
package com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.nativehome.HomeWidgetsSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A13: the home's hotel and car tiles open the CMS's partner pages in the in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class HotelAndCarWidgetTest {

    @Test
    public void theTilesOpenThePartnersPages() {
        LandingActivity home = HomeWidgetsSupport.openHome(null, null);
        RecyclerView tiles = home.findViewById(R.id.hotelsCarsCategories);
        // The list is measured with zero, unspecified specs and then laid out at 1080 by 1920.
        // findViewHolderForAdapterPosition returns null for any position that has no laid-out
        // holder, so the clicks below need this layout.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        assertEquals(2, tiles.getAdapter().getItemCount());

        // Each click is followed straight away by reading the started intent, so each set of
        // checks looks at the intent that this tile produced.
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent hotels = HomeWidgetsSupport.nextStarted(home);
        assertNotNull(hotels);
        assertEquals(BrowserViewWebActivity.class.getName(), hotels.getComponent().getClassName());
        assertEquals("Hotels", hotels.getStringExtra(BrowserViewWebActivity.NAVIGATION_TITLE));
        assertEquals("http://localhost:8089/web/hotels", hotels.getStringExtra(BrowserViewWebActivity.EXTRA_URL));

        // For the second tile only the address is checked; the browser class and title are checked
        // on the hotel intent alone.
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent cars = HomeWidgetsSupport.nextStarted(home);
        assertNotNull(cars);
        assertEquals("http://localhost:8089/web/carhire", cars.getStringExtra(BrowserViewWebActivity.EXTRA_URL));
    }
}

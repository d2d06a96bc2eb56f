/*
 * Opens DynamicMenuActivity the way a caller does, through init from a plain activity with a
 * BuildInfo that names the app and its version, then reads the laid-out RecyclerView row by row.
 * rows reduces each row to its title, else its version text, else "-", so sections, separators and
 * the footer can be compared as a single list. The first test clicks rows to check a link start
 * and the notices dialog; the second gives the adapter a new menu after layout and checks that the
 * list is replaced.
 */
package com.ixrerex.android.fusion.dynamicmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.core.ui.activity.WebViewActivity;
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenu;
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenuItem;
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenuSection;
import com.ixrerex.android.fusion.dynamicmenu.ui.DynamicMenuActivity;
import com.ixrerex.android.fusion.dynamicmenu.ui.core.view.adapter.DynamicMenuListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** A15: the menu from the CMS, in its sections, a link opening in the in-app browser, the notices dialog. */
@RunWith(RobolectricTestRunner.class)
public class DynamicMenuTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private DynamicMenuActivity openMenu() {
        // FusionApp, which Robolectric started, set up the CMS and the dynamic menu component
        StandInServer.start();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BuildInfo buildInfo = new BuildInfo();
        buildInfo.setApplicationName("Fusion");
        // The footer row shows the application name and this version name joined by a space, as
        // the expected "Fusion 4.2.2 (405504)" shows.
        buildInfo.setVersionName("4.2.2 (405504)");
        DynamicMenuActivity.init(caller, buildInfo);
        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(DynamicMenuActivity.class, started).setup().get();
    }

    /**
     * getChildCount counts only laid-out child views, not adapter items, so rows off screen would
     * be missing from the list.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.itemTitle);
            TextView version = list.getChildAt(i).findViewById(R.id.version);
            // A row with neither an itemTitle nor a version view, such as the separator between
            // sections, is recorded as "-".
            rows.add(title != null ? title.getText().toString() : version != null ? version.getText().toString() : "-");
        }
        return rows;
    }

    @Test
    public void menuFromTheCmsOpensItsLinksAndTheNotices() {
        DynamicMenuActivity menu = openMenu();
        RecyclerView list = menu.findViewById(R.id.recycler_view);
        // sections in order, items by index, a separator between sections, licences and the footer last
        assertEquals(List.of("Contact us", "Frequently asked questions", "-", "Privacy policy",
                context.getString(R.string.systemSettings_acknowledgements_title), "Fusion 4.2.2 (405504)"), rows(list));

        View contactUs = list.getChildAt(0);
        contactUs.performClick();
        ShadowLooper.idleMainLooper();
        // The link opens in WebViewActivity, with the CMS address in its url extra.
        Intent link = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://localhost:8089/web/contact", link.getStringExtra("url"));

        // Child 4 is the acknowledgements row in the expected order above; clicking it opens the
        // notices dialog.
        list.getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("the notices dialog shows", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void menuDeliveredAfterTheListIsLaidOutShowsItsItems() {
        RecyclerView list = openMenu().findViewById(R.id.recycler_view);
        // A one-item menu parsed from JSON, with an English title and index 1, in a single
        // section.
        DynamicMenuItem baggage = new Gson().fromJson("{\"title\":{\"en\":\"Baggage\"},\"index\":1}", DynamicMenuItem.class);
        DynamicMenu later = new DynamicMenu();
        later.setSections(List.of(new DynamicMenuSection(1, List.of(baggage))));

        ((DynamicMenuListAdapter) list.getAdapter()).showDynamicMenu(later);
        ShadowLooper.idleMainLooper();

        // The earlier sections and their separator are gone, while the acknowledgements row and
        // footer still follow the new items.
        assertEquals(List.of("Baggage", context.getString(R.string.systemSettings_acknowledgements_title),
                "Fusion 4.2.2 (405504)"), rows(list));
    }
}

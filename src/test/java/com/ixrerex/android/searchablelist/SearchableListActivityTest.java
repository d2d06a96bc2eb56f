/*
 * Drives a SearchableListActivity through a test subclass that supplies its cities and its recent
 * cities. Each test builds the start intent with getInitIntentWithExtras, sets the activity up,
 * finds the SearchView by walking the view tree, sets a query, and waits while pumping the main
 * looper until the filtered row count appears. The first test also taps the remaining row and
 * checks the City handed back in the result intent; the second checks how recent entries are kept
 * or dropped by a search.
 */
package com.ixrerex.android.searchablelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchableListActivityTest {

    /**
     * City is Serializable so a picked one can travel back in the result intent under the "city"
     * key; its title is just its name.
     */
    static class City extends SearchableContent implements Serializable {
        final String name;

        City(String name) {
            this.name = name;
        }

        @Override
        public String getTitle() {
            return name;
        }
    }

    public static class CityListActivity extends SearchableListActivity<City> {
        @Override
        protected List<City> buildSearchableModels() {
            // Four cities, one with an empty title; the first test expects three rows, so an
            // untitled entry is not listed.
            return Arrays.asList(new City("Amsterdam"), new City("Lisbon"), new City("London"), new City(""));
        }

        @Override
        protected List<City> recentSearchableModels() {
            return Collections.emptyList();
        }
    }

    /** Its recent cities, like all cities here, have no subtitle and no ancillary text. */
    public static class RecentCityListActivity extends CityListActivity {
        @Override
        protected List<City> recentSearchableModels() {
            // Lisbon and London appear both as recent cities and among all cities, which lets a
            // query keep one recent entry and drop the other.
            return Arrays.asList(new City("Lisbon"), new City("London"));
        }
    }

    /**
     * Depth-first search returning the first SearchView in the tree, or null if there is none. The
     * instanceof check sits in the loop condition, so a view that is not a ViewGroup runs no
     * iterations.
     */
    private static SearchView find(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SearchView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits, up to two seconds, for the search's filter to leave the list with that many rows. */
    private static void filtered(RecyclerView list, int rows) throws InterruptedException {
        // At most 100 rounds of 20 ms, about two seconds. It does not fail by itself; callers
        // assert the count afterwards. Idling the main looper delivers filter results that were
        // posted there.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != rows; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void searchTextFiltersTheListAndThePickIsReturned() throws Exception {
        // The result key is "city" and the query hint is "Find a city"; both are asserted further
        // down.
        Intent intent = SearchableListActivity.getInitIntentWithExtras(
                new Intent(ApplicationProvider.getApplicationContext(), CityListActivity.class),
                "city", "Find a city", false, false);
        try (ActivityController<CityListActivity> controller = Robolectric.buildActivity(CityListActivity.class, intent).setup()) {
            CityListActivity activity = controller.get();
            // Idling once after setup runs work posted during creation before the starting row
            // count is read.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            assertEquals(3, list.getAdapter().getItemCount());   // the untitled city is left out

            SearchView searchView = find(activity.getWindow().getDecorView());
            assertEquals("Find a city", searchView.getQueryHint().toString());
            // Setting the query without submitting filters as typed text would. "lo" leaves only
            // London out of Amsterdam, Lisbon and London, and London holds it only as "Lo", so the
            // match ignores case.
            searchView.setQuery("lo", false);
            filtered(list, 1);
            assertEquals(1, list.getAdapter().getItemCount());
            // Measuring and laying out make the RecyclerView create its child views; without this
            // getChildAt(0) has nothing to return.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            assertEquals("London", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

            // Tapping the row finishes the activity with RESULT_OK and the tapped City under the
            // "city" extra.
            list.getChildAt(0).performClick();
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals("London", ((City) shadowOf(activity).getResultIntent().getSerializableExtra("city")).name);
        }
    }

    @Test
    public void aSearchKeepsTheRecentCitiesThatMatchOnTopAndDropsTheOthers() throws Exception {
        Intent intent = SearchableListActivity.getInitIntentWithExtras(
                new Intent(ApplicationProvider.getApplicationContext(), RecentCityListActivity.class),
                "city", "Find a city", false, false);
        try (ActivityController<RecentCityListActivity> controller = Robolectric.buildActivity(RecentCityListActivity.class, intent).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = controller.get().findViewById(R.id.recycler_view);
            // With "lon", London matches and Lisbon does not, so only the recent London is kept,
            // giving the header row plus two London rows.
            find(controller.get().getWindow().getDecorView()).setQuery("lon", false);
            filtered(list, 3);
            // the "Recent search" header, the recent London, then London among all cities
            assertEquals(3, list.getAdapter().getItemCount());
        }
    }
}

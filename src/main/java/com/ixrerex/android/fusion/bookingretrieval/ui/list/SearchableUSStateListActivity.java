/*
 * Shows a searchable list of US states read through USStateHelper, with no recent entries. A new
 * helper, and therefore a fresh parse of the resource, is made on every buildSearchableModels
 * call.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.list;

import com.ixrerex.android.fusion.bookingretrieval.model.USState;
import com.ixrerex.android.searchablelist.SearchableListActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchableUSStateListActivity extends SearchableListActivity<USState> {

    @Override
    protected List<USState> buildSearchableModels() {
        return new USStateHelper(this).buildSearchableModels();
    }

    @Override
    protected List<USState> recentSearchableModels() {
        return new ArrayList<>();
    }
}

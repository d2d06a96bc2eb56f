/*
 * Shows a searchable list of loyalty programs supplied by an injected LoyaltyProgramRepository,
 * offering no recent entries.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.list;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;
import com.ixrerex.android.fusion.bookingretrieval.model.LoyaltyProgram;
import com.ixrerex.android.fusion.bookingretrieval.network.LoyaltyProgramRepository;
import com.ixrerex.android.searchablelist.SearchableListActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchableLoyaltyProgramListActivity extends SearchableListActivity<LoyaltyProgram> {

    @Inject
    LoyaltyProgramRepository loyaltyProgramRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This must run before super.onCreate so that loyaltyProgramRepository is already set if
        // base-class setup asks for the list; otherwise buildSearchableModels would read a null
        // field.
        CheckInProvider.get().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected List<LoyaltyProgram> buildSearchableModels() {
        return loyaltyProgramRepository.getLoyaltyProgramList();
    }

    @Override
    protected List<LoyaltyProgram> recentSearchableModels() {
        // Returns a new empty list each time, so no recent programs are shown.
        return new ArrayList<>();
    }
}

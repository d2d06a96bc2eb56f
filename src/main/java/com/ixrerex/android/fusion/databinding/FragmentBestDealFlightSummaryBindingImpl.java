/*
 * Concrete holder for the flight summary layout. A static id-to-slot table lets mapBindings gather
 * the 18 views with ids, plus the root ConstraintLayout, into a 19-entry array. The private
 * constructor casts each slot and passes it to the parent in the parent's parameter order. Because
 * the layout declares no variables or expressions, the dirty flag is the only state: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package com.ixrerex.android.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.fusion.R;

public class FragmentBestDealFlightSummaryBindingImpl extends FragmentBestDealFlightSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout's view order from 1 to 18, while the parent's parameters are
        // alphabetical, so the two orders differ and only the casts below bridge them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cardViewFieldFromAirport, 3);
        sViewsWithIds.put(R.id.departureAirportContainer, 4);
        sViewsWithIds.put(R.id.fromAirportLabel, 5);
        sViewsWithIds.put(R.id.departureAirportValue, 6);
        sViewsWithIds.put(R.id.toFromDivider, 7);
        sViewsWithIds.put(R.id.destinationAirportContainer, 8);
        sViewsWithIds.put(R.id.destinationAirportLabel, 9);
        sViewsWithIds.put(R.id.destinationAirportValue, 10);
        sViewsWithIds.put(R.id.cardViewDepartureDate, 11);
        sViewsWithIds.put(R.id.departureContainer, 12);
        sViewsWithIds.put(R.id.departureDateLabel, 13);
        sViewsWithIds.put(R.id.departureDateValue, 14);
        sViewsWithIds.put(R.id.editPassengersTextView, 15);
        sViewsWithIds.put(R.id.cardViewPaxSelector, 16);
        sViewsWithIds.put(R.id.paxSelectorFragment, 17);
        sViewsWithIds.put(R.id.btnConfirm, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBestDealFlightSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root takes slot 0 and the highest table value, 18, is the last
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBestDealFlightSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.btnConfirm maps to 18, so bindings[18] is cast to the button and passed
        // second, matching btnConfirm in the parent's list; a wrong index would either throw
        // ClassCastException at runtime or put a view in the wrong field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.dalsalor.android.compasswidget.button.PercentageBasedStateButton) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is slot 0, so this clears its own tag before setRootTag links root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read of the flag that invalidateAll sets and executeBindings clears; it is true
        // from construction until the first rebind runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored whatever the id; the method still reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered, no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

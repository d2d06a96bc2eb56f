/*
 * Concrete flight search tab binding that finds every view of the layout in one pass and hands
 * them to the abstract parent. The static id table tells mapBindings which slot of a 24-entry
 * array each view with an id fills. The private constructor then casts those slots into the
 * parent's view fields. mDirtyFlags, guarded by synchronized(this), records whether a rebind is
 * pending. invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it,
 * since there is nothing else for a rebind to apply.
 */
package com.ixrerex.android.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.fusion.R;

public class TabFlightSearchBindingImpl extends TabFlightSearchBinding {

    /**
     * No included layouts, so mapBindings has none to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array returned by mapBindings. Indexes run from 1 to
     * 23 because slot 0 holds the root, which gives 24 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardViewFieldFromAirport, 1);
        sViewsWithIds.put(R.id.flightTypeRadioGroup, 2);
        sViewsWithIds.put(R.id.returnFlightRadioBtn, 3);
        sViewsWithIds.put(R.id.oneWayFlightRadioBtn, 4);
        sViewsWithIds.put(R.id.departureAirportContainer, 5);
        sViewsWithIds.put(R.id.fromAirportLabel, 6);
        sViewsWithIds.put(R.id.departureAirportValue, 7);
        sViewsWithIds.put(R.id.toFromDivider, 8);
        sViewsWithIds.put(R.id.destinationAirportContainer, 9);
        sViewsWithIds.put(R.id.destinationAirportLabel, 10);
        sViewsWithIds.put(R.id.destinationAirportValue, 11);
        sViewsWithIds.put(R.id.swapAirportsBtn, 12);
        sViewsWithIds.put(R.id.cardViewDepartureDate, 13);
        sViewsWithIds.put(R.id.departureContainer, 14);
        sViewsWithIds.put(R.id.departureDateLabel, 15);
        sViewsWithIds.put(R.id.departureDateValue, 16);
        sViewsWithIds.put(R.id.returnContainer, 17);
        sViewsWithIds.put(R.id.returnDateLabel, 18);
        sViewsWithIds.put(R.id.returnDateValue, 19);
        sViewsWithIds.put(R.id.cardViewPassengers, 20);
        sViewsWithIds.put(R.id.paxSelector, 21);
        sViewsWithIds.put(R.id.searchButton, 22);
        sViewsWithIds.put(R.id.temp, 23);
    }

    /**
     * 24 must stay one more than the highest index in sViewsWithIds; otherwise the array would
     * have no slot for index 23.
     */
    public TabFlightSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to its field type. For example, R.id.cardViewDepartureDate maps to 13, so
     * bindings[13] becomes cardViewDepartureDate, the first view argument. A view of an unexpected
     * class in the layout fails here with ClassCastException.
     */
    private TabFlightSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioButton) bindings[3]
            , (com.evrevex.android.payment.ui.widget.CenteredIconButton) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[8]
            );
        // Clears the tag the layout placed on the root (slot 0). setRootTag then attaches this
        // binding to the root view so it can be found from that view later.
        this.flightSearchTabRoot.setTag(null);
        setRootTag(root);
        // Field initialisers run right after super, so mDirtyFlags is all ones at this point.
        // invalidateAll narrows it to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so a flag set here is not lost to a
        // concurrent clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store: every id is accepted and ignored, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags. This ends a rebind and makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Links an inflated fragment_book_flight tree to the thirteen typed fields of its superclass. A
 * single mapBindings walk yields a fourteen-slot array: slot 0 for the root and slots 1 to 13 for
 * the id views. The private constructor casts those slots, in order, into the superclass
 * arguments. After construction, the dirty-flag methods only record whether a rebind pass is due,
 * and executeBindings clears that record without touching any view. mDirtyFlags is the only
 * mutable state, and each method that reads or writes it does so under this binding's lock.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for fragment_book_flight (written by hand in the shape of the generated ones). The layout
 * has no binding expressions, so executeBindings only clears the dirty flags.
 */
public class FragmentBookFlightBindingImpl extends FragmentBookFlightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 13 in the same alphabetical order as the superclass parameters, so slot n
        // is the nth view argument. For example, searchButton maps to 12, so bindings[12] is cast
        // to Button and passed twelfth, ending up in the searchButton field.
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.departureAirportContainer, 1);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.departureAirportValue, 2);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.departureContainer, 3);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.departureDateValue, 4);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.destinationAirportContainer, 5);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.destinationAirportValue, 6);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.oneWayFlightRadioBtn, 7);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.paxSelector, 8);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.returnContainer, 9);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.returnDateValue, 10);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.returnFlightRadioBtn, 11);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.searchButton, 12);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.toolbar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBookFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root plus the thirteen ids above; adding an id means raising this
        // count and appending a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBookFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view carrying that id in the layout, or creating
        // the binding fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.Button) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it; setRootTag then stores this binding on
        // root for getBinding to find.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set and schedules the first pass with the flag at 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because the layout has no variables or observed fields that
                // need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still pending; this reads 0x1 from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count passed up is 0, so this has no change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a pass does here, which keeps hasPendingBindings false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds the passenger selector binding from an inflated tree and drives an empty rebind cycle.
 * mapBindings fills a twelve-slot array once: slot 0 is the ConstraintLayout root and slots 1 to
 * 11 are the views that sViewsWithIds maps from their ids. The private constructor casts those
 * slots into the superclass fields, tags the root with this binding and calls invalidateAll, whose
 * requestRebind later runs executeBindings; that clears mDirtyFlags, which hasPendingBindings
 * reads.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for nr_of_passengers_layout (written by hand in the shape of the generated ones). The layout
 * has no binding expressions, so executeBindings only clears the dirty flags.
 */
public class NrOfPassengersLayoutBindingImpl extends NrOfPassengersLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index is the slot the matching cast in the private constructor reads; the array
        // size passed to mapBindings, 12, is the highest index 11 plus one.
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.addAdult, 1);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.addChildren, 2);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.addInfant, 3);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.adultsCount, 4);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.childrenCount, 5);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.closeBtn, 6);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.infantsCount, 7);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.paxSelectorBtnConfirm, 8);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.subtractAdult, 9);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.subtractChildren, 10);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.subtractInfant, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set means a new binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NrOfPassengersLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping runs before this instance exists, as a static step whose array feeds the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NrOfPassengersLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag mapBindings matched on the root once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings turns false only after executeBindings
        // runs.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so any id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the travel-date layout: static tables list the included layouts and the ids
 * to find, mapBindings walks the inflated tree once to fill a slot array, and the private
 * constructor passes those slots to the parent class. The layout has no variables or expressions,
 * so executeBindings only clears dirty bits and forwards to the two included date-label bindings.
 * One long of dirty bits is shared, under this object's lock, by invalidateAll, the change
 * callbacks, hasPendingBindings and executeBindings: 0x1 for the departure include, 0x2 for the
 * return include, and 0x4 for a full refresh.
 */
package com.ixrerex.android.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySelectTravelDateBindingImpl extends ActivitySelectTravelDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the slot count, the same number passed to mapBindings. Slot 1, the dates
        // container, holds two includes of date_label_item, placed in slots 2 and 3. The
        // constructor casts those slots to the departure and return bindings in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"date_label_item", "date_label_item"},
            new int[] {2, 3},
            new int[] {com.ixrerex.android.fusion.R.layout.date_label_item, com.ixrerex.android.fusion.R.layout.date_label_item});
        // Maps view ids to slots 4 through 11. Slots 0 (root), 1 (dates container) and 2 and 3
        // (includes) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.appbar, 4);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.toolbar, 5);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.calendar, 6);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.bottomView, 7);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.calendarBottomViewContainer, 8);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.selectDateResult, 9);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.calendarBottomOk, 10);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.calendarBottomCancel, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectTravelDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[12] indexed by the slot numbers from the static tables,
        // and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySelectTravelDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one observable slot per include; it matches localFieldId
        // cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.squareup.timessquare.CalendarPickerView) bindings[6]
            , (android.widget.Button) bindings[11]
            , (com.evrevex.android.payment.ui.widget.CenteredIconButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixrerex.android.fusion.databinding.DateLabelItemBinding) bindings[2]
            , (com.ixrerex.android.fusion.databinding.DateLabelItemBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // The dates container and the root were found through their tags, and those tags are
        // cleared once the slots are filled.
        this.datesContainer.setTag(null);
        // Registers each include as a child of this binding so its rebinding and lifecycle are
        // driven from here.
        setContainedBinding(this.departureContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.returnContainer);
        // Stores this binding on the root view, so a later lookup of the binding on that view
        // finds this instance.
        setRootTag(root);
        // Starts with a full invalidate, so the first pass runs executeBindings on this binding
        // and on both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending include bits with the full-refresh bit 0x4. Each include is
                // then invalidated directly so it rebinds its own views.
                mDirtyFlags = 0x4L;
        }
        departureContainer.invalidateAll();
        returnContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit set, otherwise true if either include still has
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (departureContainer.hasPendingBindings()) {
            return true;
        }
        if (returnContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes do not receive the owner on their own, so it is forwarded to both.
        departureContainer.setLifecycleOwner(lifecycleOwner);
        returnContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the departure include and 1 is the return include; any other id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDepartureContainer((com.ixrerex.android.fusion.databinding.DateLabelItemBinding) object, fieldId);
            case 1 :
                return onChangeReturnContainer((com.ixrerex.android.fusion.databinding.DateLabelItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDepartureContainer(com.ixrerex.android.fusion.databinding.DateLabelItemBinding DepartureContainer, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is acted on: it sets bit 0x1, and returning true tells the base
            // class that a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReturnContainer(com.ixrerex.android.fusion.databinding.DateLabelItemBinding ReturnContainer, int fieldId) {
        switch (fieldId) {
            // Same as the departure case, but sets bit 0x2 for the return include.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are cleared before the includes run, so a change that arrives during binding sets
        // its bit again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, in the order departure then return.
        executeBindingsOn(departureContainer);
        executeBindingsOn(returnContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): departureContainer
        flag 1 (0x2L): returnContainer
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for the hotel and car widget: it maps the inflated views into an array, hands
 * them to the abstract parent and tracks pending work in a dirty-flag word. No expression here
 * reads the view model. As a result, executeBindings only clears the flags, and setViewModel
 * stores the model without requesting a rebind. hasPendingBindings stays true until the first
 * executeBindings after construction.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHotelAndCarWidgetBindingImpl extends FragmentHotelAndCarWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 holds the root container, which has
        // no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.inspireMeLabel, 1);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.inspireMeDescription, 2);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.hotelsCarsCategories, 3);
    }
    /**
     * Starts with every bit set so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHotelAndCarWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHotelAndCarWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root container's tag; setRootTag then records this binding on the root view.
        this.inspireMeWidgetMainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; any non-zero value makes
                // hasPendingBindings true until the requested rebind clears it.
                mDirtyFlags = 0x2L;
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
        // Any id other than 1 returns false, so callers can tell the variable was not accepted.
        boolean variableSet = true;
        // 1 is the generated id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget.HotelAndCarWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget.HotelAndCarWidgetViewModel ViewModel) {
        // Only stores the model; because no expression depends on it, no flag is set and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given an observable field count of 0, so no field is ever registered and
        // there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock used by invalidateAll and hasPendingBindings;
            // no view is written.
            mDirtyFlags = 0;
        }
    }
}

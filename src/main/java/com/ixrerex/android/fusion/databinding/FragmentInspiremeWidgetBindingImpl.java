/*
 * Concrete binding that drives the widget's visibility from the view model's resource state.
 * setViewModel sets a flag and asks for a rebind. executeBindings then reads the model's resource
 * state LiveData, registers it as observed field 0, and picks the failure, categories or loading
 * view by its current value. When that LiveData later changes, onFieldChange sets another flag and
 * the base class schedules a new pass. Three flag bits are used: 0x1 for the LiveData, 0x2 for the
 * model and 0x4 for a full invalidation, all updated under a lock on this binding.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInspiremeWidgetBindingImpl extends FragmentInspiremeWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two text views are mapped by id, to slots 4 and 5. Slots 0 to 3 hold the root
        // and the three views with bound visibility, which mapBindings fills without an entry
        // here.
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.inspireMeLabel, 4);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.inspireMeDescription, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInspiremeWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root, categories, loading, failure and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInspiremeWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable fields: only the resource state LiveData is registered,
        // under local id 0.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            );
        // Clears the tags of the three views with bound visibility and of the root, before
        // setRootTag records this binding on the root view.
        this.failure.setTag(null);
        this.inspireMeCategories.setTag(null);
        this.inspireMeWidgetMainContainer.setTag(null);
        this.loading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; any set bit within 0x7 makes
                // executeBindings re-read the model and its state.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 1 is the generated id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed so the next pass calls getResourceState again and
            // registers the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        // 1 is the viewModel property id, the same id setVariable checks, so listeners on this
        // binding learn of the new model.
        notifyPropertyChanged(1);
        // Schedules executeBindings; with a null model, that pass hands a null state to all three
        // visibility calls.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that updateLiveDataRegistration uses in executeBindings; every
        // other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResourceState((androidx.lifecycle.LiveData<com.ixrerex.android.fusion.core.utils.ResourceState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResourceState(androidx.lifecycle.LiveData<com.ixrerex.android.fusion.core.utils.ResourceState> ViewModelResourceState, int fieldId) {
        // 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ixrerex.android.fusion.core.utils.ResourceState> viewModelResourceState = null;
        com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetViewModel viewModel = mViewModel;
        com.ixrerex.android.fusion.core.utils.ResourceState viewModelResourceStateGetValue = null;

        // 0x7 covers all three bits, so a change to the model, a change to its state, or a full
        // invalidation each refreshes all three views.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resourceState
                    viewModelResourceState = viewModel.getResourceState();
                }
                // Registering under id 0 replaces any earlier LiveData, so after a model swap only
                // the new state is observed; a null value drops the registration.
                updateLiveDataRegistration(0, viewModelResourceState);

                // A null model or LiveData leaves the value null, and it is passed to the
                // visibility calls unchanged.
                if (viewModelResourceState != null) {
                    // read viewModel.resourceState.getValue()
                    viewModelResourceStateGetValue = viewModelResourceState.getValue();
                }
        }
        // Each call pairs a view with the state it stands for; a LOADING value, for example,
        // matches only the loading host, and what happens to non-matching views is decided inside
        // setCustomVisibility.
        if ((dirtyFlags & 0x7L) != 0) {
            com.ixrerex.android.fusion.core.ui.binding.BindingAdaptersKt.setCustomVisibility(this.failure, viewModelResourceStateGetValue, com.ixrerex.android.fusion.core.utils.ResourceState.FAILURE);
            com.ixrerex.android.fusion.core.ui.binding.BindingAdaptersKt.setCustomVisibility(this.inspireMeCategories, viewModelResourceStateGetValue, com.ixrerex.android.fusion.core.utils.ResourceState.SUCCESS);
            com.ixrerex.android.fusion.core.ui.binding.BindingAdaptersKt.setCustomVisibility(this.loading, viewModelResourceStateGetValue, com.ixrerex.android.fusion.core.utils.ResourceState.LOADING);
        }
    }
}

/*
 * Concrete holder for the onboarding layout. A static table gives each view with an id a slot,
 * mapBindings fills an array of those views from the inflated tree, and the private constructor
 * hands the slots to the parent in its parameter order. The layout has no variables or
 * expressions, so the dirty-flag cycle only schedules one rebind, and that rebind clears the flag.
 */
package com.ixrerex.android.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.fusion.R;

public class FragmentBaseOnboardingBindingImpl extends FragmentBaseOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 9 and slot 0 holds the root, which is why mapBindings is
        // asked for 10 entries; adding a view needs a new slot, a larger count and a matching cast
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboardingImage, 1);
        sViewsWithIds.put(R.id.onboardingTitle, 2);
        sViewsWithIds.put(R.id.onboardingText, 3);
        sViewsWithIds.put(R.id.benefitsContainer, 4);
        sViewsWithIds.put(R.id.loyaltyUpdateBenefit, 5);
        sViewsWithIds.put(R.id.dots, 6);
        sViewsWithIds.put(R.id.onboardingButtonsContainer, 7);
        sViewsWithIds.put(R.id.onboardingPositiveButton, 8);
        sViewsWithIds.put(R.id.onboardingNegativeButton, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentBaseOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBaseOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot from the table above, for example R.id.dots is slot 6, so
        // bindings[6] becomes the dots argument; the 0 is the count of observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixrerex.android.fusion.utils.PageIndicatorView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.dalsalor.android.compasswidget.button.PercentageBasedStateButton) bindings[9]
            , (com.dalsalor.android.compasswidget.button.PercentageBasedStateButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root sits in slot 0, so this clears the root's own tag before setRootTag links root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

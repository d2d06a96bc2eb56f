/*
 * Concrete binding for item_best_deal_big. sViewsWithIds places seven ID-bearing views in slots 1
 * to 7, mapBindings fills an eight-slot array, and the private constructor hands those slots to
 * the parent's fields. The layout has no includes, no variables and no observed fields. So
 * executeBindings only clears the dirty flag and onFieldChange never reports a change, while the
 * flag itself is read and written under synchronized(this).
 */
package com.ixrerex.android.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBestDealBigBindingImpl extends ItemBestDealBigBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.image, 1);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.getButton, 2);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.bestDealPrice, 3);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.bestDealItemBang, 4);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.infoContainer, 5);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.dealTitle, 6);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.dealSubtitle, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemBestDealBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 is the MaterialCardView root and slots 1 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBestDealBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches an onFieldChange that returns false for every
        // input.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1 and schedules a rebind; nothing is bound, so that
                // rebind only clears the flag again.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds activity_deeplink_web to its root LinearLayout and four id views and evaluates no
 * expressions. The constructor maps the views by index, hands four of them to the superclass
 * fields and calls invalidateAll. After that, invalidateAll sets a single dirty flag,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.ixrerex.android.fusion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_deeplink_web: no variables, only the app bar, toolbar, web view and its container.
 */
public class ActivityDeeplinkWebBindingImpl extends ActivityDeeplinkWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root, and the ids take indexes 1 to 4. That is why mapBindings
        // below gets a size of 5 and the superclass call casts bindings[1] through bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.appbar, 1);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.toolbar, 2);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.webViewContainer, 3);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.webview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeeplinkWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills the array by these indexes. Its casts
        // assume the layout's view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeeplinkWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag, which mapBindings has already read. setRootTag then links
        // the root to this binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so from here on the dirty state is either 0x1 or 0, and
                // requestRebind asks the library to run executeBindings later.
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
        // Takes any id and returns true without storing anything; the layout declares no
        // variables.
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
            // There is nothing to apply, so running the bindings only marks them as done, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

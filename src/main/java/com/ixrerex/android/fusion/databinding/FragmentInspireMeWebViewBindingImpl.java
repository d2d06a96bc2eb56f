/*
 * Concrete view holder for the web view screen: it maps seven id-tagged views plus the root
 * FrameLayout into an eight-slot array and passes them to the parent. With no variables and no
 * expressions, its dirty-flag bookkeeping only records that the first binding pass has not run
 * yet. executeBindings clears that flag without touching any view. The flag word is read and
 * written inside synchronized blocks on this binding.
 */
package com.ixrerex.android.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInspireMeWebViewBindingImpl extends FragmentInspireMeWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids 1 to 7 match the array indexes the private constructor reads; index 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.appbar, 1);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.toolbar, 2);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.webView, 3);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.btnContainer, 4);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.viewDivider, 5);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.findFlightsBtn, 6);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.progressBar, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits set so the binding is pending from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentInspireMeWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInspireMeWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.evrevex.android.payment.ui.widget.CenteredIconButton) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[5]
            , (android.webkit.WebView) bindings[3]
            );
        // The root FrameLayout is kept in its own field because the parent exposes no field for
        // it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; the rebind requested next clears it in executeBindings.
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
        // Returns true for any id without storing anything, since this binding has no variable to
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observable field count passed to the parent is 0, so nothing is ever observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state only; no view is written.
            mDirtyFlags = 0;
        }
    }
}

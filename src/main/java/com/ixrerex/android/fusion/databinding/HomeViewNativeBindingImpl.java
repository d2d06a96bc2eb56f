/*
 * Concrete binding for home_view_native. Static tables tell mapBindings where each view and
 * included layout sits, and the constructors pass the resulting array up to the abstract parent. A
 * dirty-flag word records what needs rebinding. The layout binds no variables of its own, so
 * executeBindings only clears the flags and forwards to the two included tab bindings, whose
 * change notices reach onFieldChange and set bits in the flags. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each also act on both included bindings, and each access to mDirtyFlags
 * outside its initializer happens inside synchronized(this).
 */
package com.ixrerex.android.fusion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeViewNativeBindingImpl extends HomeViewNativeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the bindings array size: slot 0 is the root ConstraintLayout, slot 1 the
        // LinearLayout kept as mboundView1, slots 2 and 3 the included tab bindings, and slots 4
        // through 13 the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Declares that the view in slot 1 holds two includes: tab_hotel_search goes into slot 2
        // and tab_car_search into slot 3, each built from its layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"tab_hotel_search", "tab_car_search"},
            new int[] {2, 3},
            new int[] { com.ixrerex.android.fusion.R.layout.tab_hotel_search,
                            com.ixrerex.android.fusion.R.layout.tab_car_search});
        // Maps view IDs to slots for views that carry an ID but no binding expression, so
        // mapBindings can place them by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.homeScreenWidgetsContainer, 4);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.flightCardWidgetContainer, 5);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.exploreWidgetFragmentContainer, 6);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.bestDealsWidgetFragmentContainer, 7);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.inspireMeWidgetFragmentContainer, 8);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.extrasWidgetContainer, 9);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.hotelAndCarWidgetFragmentContainer, 10);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.short_message, 11);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.expandedOverlay, 12);
        sViewsWithIds.put(com.ixrerex.android.fusion.R.id.flightSearchContainer, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HomeViewNativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-element array from the two tables
        // above, and the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeViewNativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must match the static tables; for example bindings[7] is
        // bestDealsWidgetFragmentContainer because its ID was put at 7, and the count 2 reserves
        // observed fields 0 and 1 that onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (com.ixrerex.android.fusion.databinding.TabCarSearchBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (com.ixrerex.android.fusion.databinding.TabHotelSearchBinding) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (com.ixrerex.android.fusion.ui.nativehome.message.CustomMessageShortView) bindings[11]
            );
        // Registers each included binding as contained in this one, so a rebind request from
        // either tab is passed up to this binding.
        setContainedBinding(this.carSearchTabContainer);
        // Clears the tag mapBindings used to locate this view, leaving the tag free for other use.
        this.content.setTag(null);
        setContainedBinding(this.hotelSearchTabContainer);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so that data-binding lookups on the view return it.
        setRootTag(root);
        // Replaces the all-ones initial flags and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for this binding itself; overwriting rather than OR-ing is
                // enough because the included bindings are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        hotelSearchTabContainer.invalidateAll();
        carSearchTabContainer.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock; the included bindings are asked afterwards, outside it, so a
            // pending rebind in either tab also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hotelSearchTabContainer.hasPendingBindings()) {
            return true;
        }
        if (carSearchTabContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included tab bindings observe lifecycle-aware data with
        // the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.hotelSearchTabContainer.setLifecycleOwner(lifecycleOwner);
        this.carSearchTabContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // IDs 0 and 1 are the two observed fields reserved by the constructor's count of 2; any
        // other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHotelSearchTabContainer((com.ixrerex.android.fusion.databinding.TabHotelSearchBinding) object, fieldId);
            case 1 :
                return onChangeCarSearchTabContainer((com.ixrerex.android.fusion.databinding.TabCarSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHotelSearchTabContainer(com.ixrerex.android.fusion.databinding.TabHotelSearchBinding HotelSearchTabContainer, int fieldId) {
        switch (fieldId) {
            // BR._all is the ID sent when every field of the source changed; only that notice sets
            // a flag, and other field IDs return false and trigger no rebind.
            case com.ixrerex.android.fusion.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCarSearchTabContainer(com.ixrerex.android.fusion.databinding.TabCarSearchBinding CarSearchTabContainer, int fieldId) {
        switch (fieldId) {
            case com.ixrerex.android.fusion.BR._all: {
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
        // Flags are cleared before the included bindings run, so a change reported during this
        // pass sets a fresh flag instead of being wiped out afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs any pending bindings of the included layout right away, so both
        // tabs are current when this method returns.
        androidx.databinding.ViewDataBinding.executeBindingsOn(hotelSearchTabContainer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(carSearchTabContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotelSearchTabContainer
        flag 1 (0x2L): carSearchTabContainer
        flag 2 (0x4L): null
    flag mapping end*/
}

package com.dalsalor.android.compasswidget.animation;

/**
 * Empty defaults let subclasses override only the callbacks they need.
 */
public abstract class MaterialSheetFabEventListener {

    /**
     * Called immediately after sheet animation starts.
     */
    public void onShowSheet() {}

    /**
     * Called after sheet animation finished.
     */
    public void onSheetShown() {}

    /**
     * Called immediately after hide sheet animation starts.
     */
    public void onHideSheet() {}

    /**
     * Called after hide sheet animation finished.
     */
    public void onSheetHidden() {}

}

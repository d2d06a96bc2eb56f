package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.wireframe;

/** Navigation out of the boarding pass screen. */
public interface BoardingPassWireframe {

    void navigateBack();
}

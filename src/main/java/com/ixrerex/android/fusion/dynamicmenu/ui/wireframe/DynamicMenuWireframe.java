/*
 * Navigation actions the dynamic menu requests; implementations decide how each is carried out.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.wireframe;

public interface DynamicMenuWireframe {

    void navigateBack();

    void navigateToLink(final String url);

    void navigateToOpenSourceSoftwareScreen();
}

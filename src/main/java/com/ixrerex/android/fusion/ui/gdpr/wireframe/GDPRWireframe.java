/*
 * Navigation contract for the GDPR flow: return home, or open a URL.
 */
package com.ixrerex.android.fusion.ui.gdpr.wireframe;

public interface GDPRWireframe {

    void navigateToHomeScreen();

    void navigateToWebView(String url);
}

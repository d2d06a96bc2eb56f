/*
 * Declares the single navigation action the assist-me screen needs: closing itself.
 */
package com.ixrerex.conciergelibrary.screens.assistme.wireframe;

public interface AssistMeWireframe {

    void finish();
}

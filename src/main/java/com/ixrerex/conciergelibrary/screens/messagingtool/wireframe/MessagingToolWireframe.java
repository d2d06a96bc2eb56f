/*
 * Navigation contract the messaging-tool presenter uses to close its screen.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.wireframe;

public interface MessagingToolWireframe {

    void finish();

}

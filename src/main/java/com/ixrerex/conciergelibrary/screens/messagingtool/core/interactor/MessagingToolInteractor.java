/*
 * Contract the presenter uses to get the messaging-tool configuration without knowing where it is
 * stored.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.core.interactor;

import com.ixrerex.conciergelibrary.screens.messagingtool.wireframe.MessagingToolConfiguration;

public interface MessagingToolInteractor {

    /**
     * The default implementation reads this from the activity's launching Intent.
     */
    MessagingToolConfiguration getConfiguration();

}

/*
 * View contract for the messaging-tool screen: close clicks as a stream, plus calls to load a URL,
 * set the title and go back in the browser.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.core.view;

import com.ixrerex.conciergelibrary.screens.common.widget.Widget;

import rx.Observable;

public interface MessagingToolView extends Widget {

    /**
     * Emits once per toolbar navigation tap; the emitted value carries no data.
     */
    Observable<Void> observeCloseButtonClicks();

    void loadUrl(String url);

    void setTitle(String title);

    boolean navigateBack();

}

/*
 * Declares the messaging tool component, which draws bindings from MessagingToolModule and
 * ThemedContextModule and depends on ConciergeItineraryComponent. It is scoped so that its scoped
 * bindings exist once per component instance.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.builder;

import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule;
import com.ixrerex.conciergelibrary.screens.messagingtool.MessagingToolActivity;

import dagger.Component;

@Component(
        modules = {MessagingToolModule.class, ThemedContextModule.class},
        dependencies = ConciergeItineraryComponent.class)
@MessagingToolActivityScope
public interface MessagingToolComponent {
    // This is the only entry point, and it fills the activity's view and presenter members.
    void inject(MessagingToolActivity basicWebActivity);
}

/*
 * Holds four objects supplied by the caller and returns each unchanged from a Dagger provider
 * method, so the graph can inject them without creating them; every call yields the same instance.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

import android.content.Context;

import com.evrevex.android.ancillaries.AncillariesConfig;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

import dagger.Provides;

@dagger.Module
public class AncillariesModule {
    private final Context context;
    private final AncillariesProvider.Callback callback;
    private final AncillariesConfig ancillariesConfig;
    private final ContactUsLinksRepository contactUsLinksRepository;

    public AncillariesModule(Context context, AncillariesProvider.Callback callback,
                             AncillariesConfig ancillariesConfig, ContactUsLinksRepository contactUsLinksRepository) {
        // Stores the application context instead of the given one so a shorter-lived context is
        // not retained; a null context fails here with a NullPointerException, while the other
        // three arguments are stored unchecked.
        this.context = context.getApplicationContext();
        this.callback = callback;
        this.ancillariesConfig = ancillariesConfig;
        this.contactUsLinksRepository = contactUsLinksRepository;
    }

    @Provides
    public Context provideContext() {
        return context;
    }

    @Provides
    public AncillariesProvider.Callback provideCallback() {
        return callback;
    }

    @Provides
    public AncillariesConfig provideConfig() {
        return ancillariesConfig;
    }

    @Provides
    public ContactUsLinksRepository provideContactUsLinksRepository() {
        return contactUsLinksRepository;
    }
}

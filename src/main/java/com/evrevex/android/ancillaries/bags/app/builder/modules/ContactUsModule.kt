/*
 * Dagger module that provides the repository it was constructed with wherever one is injected.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules

import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository
import dagger.Module
import dagger.Provides

@Module
class ContactUsModule(private val contactUsLinksRepository: ContactUsLinksRepository) {

    @Provides
    fun provideContactUsRepository(): ContactUsLinksRepository = contactUsLinksRepository
}

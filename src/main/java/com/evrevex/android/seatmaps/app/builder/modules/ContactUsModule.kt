/*
 * Puts an already built ContactUsLinksRepository, supplied when the component is built, into the
 * graph.
 */
package com.evrevex.android.seatmaps.app.builder.modules

import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository
import dagger.Module
import dagger.Provides

@Module
class ContactUsModule(private val contactUsLinksRepository: ContactUsLinksRepository) {

    @Provides
    fun provideContactUsRepository() = contactUsLinksRepository

}

package com.evrevex.android.seatmaps.network.contactus

/**
 * The `ContactUsLinksRepository` interface provides the Contact us link.
 */
interface ContactUsLinksRepository {

    /**
     * Implementations supply one link string; no format is enforced here.
     */
    val contactUsLink: String

}

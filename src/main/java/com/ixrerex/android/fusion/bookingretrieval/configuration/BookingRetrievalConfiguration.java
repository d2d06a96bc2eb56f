/*
 * Holds the booking retrieval form settings as a mutable bean: a list of retrieval options, each
 * with a localization id and its own list of Field entries. RetrieveBookingFormConfigurator fills
 * it from the raw booking retrieval resource through ConfigParser.
 */
package com.ixrerex.android.fusion.bookingretrieval.configuration;

import java.util.ArrayList;
import java.util.List;

public class BookingRetrievalConfiguration {

    // #################### PROPERTIES ####################

    private List<RetrievalOption> retrievalOptions = new ArrayList<>();

    // #################### GETTERS AND SETTERS ####################

    public List<RetrievalOption> getRetrievalOptions() {
        return retrievalOptions;
    }

    /**
     * The list is stored as given, not copied; passing null replaces the empty default, so
     * getRetrievalOptions would then return null.
     */
    public void setRetrievalOptions(List<RetrievalOption> retrievalOptions) {
        this.retrievalOptions = retrievalOptions;
    }

    // #################### PUBLIC CLASSES ####################

    public static class RetrievalOption {

        // #################### PROPERTIES ####################

        private String localizationId;
        /**
         * Starts as an empty list, so an option whose setFields is never called returns an empty
         * list rather than null.
         */
        private List<Field> fields = new ArrayList<>();

        // #################### GETTERS AND SETTERS ####################

        public String getLocalizationId() {
            return localizationId;
        }

        public void setLocalizationId(String localizationId) {
            this.localizationId = localizationId;
        }

        public List<Field> getFields() {
            return fields;
        }

        public void setFields(List<Field> fields) {
            this.fields = fields;
        }
    }
}

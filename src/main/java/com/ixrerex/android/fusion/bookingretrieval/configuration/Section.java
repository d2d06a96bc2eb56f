package com.ixrerex.android.fusion.bookingretrieval.configuration;

import java.util.ArrayList;
import java.util.List;

/** A section of the passenger details form: its id, header localization id and fields. */
public class Section {

    private String sectionId;
    private String localizationId;
    private List<Field> fields = new ArrayList<>();

    public String getSectionId() {
        return sectionId;
    }

    public String getLocalizationId() {
        return localizationId;
    }

    public List<Field> getFields() {
        return fields;
    }

    /** Takes the client configuration's header when the schema gives none. */
    public void mergeValuesFrom(Section section) {
        if (section != null && localizationId == null) {
            localizationId = section.localizationId;
        }
    }
}

/*
 * Fixed set of four-letter special-request codes, written to JSON as their constant names.
 */
package com.ixrerex.flight.booking;

import com.fasterxml.jackson.annotation.JsonValue;

public enum SpecialRequest {
    ADTK,
    AVIH,
    BIKE,
    BLND,
    BSCT,
    BULK,
    CBBG,
    DEAF,
    DEPA,
    DEPU,
    EXST,
    FQTV,
    FRAG,
    INFT,
    LANG,
    MAAS,
    MEDA,
    OXYG,
    PCTC,
    PETC,
    PSPT,
    SEMN,
    STCR,
    TKNA,
    TKNC,
    TKNE,
    TKNM,
    TKTL,
    TWOV,
    UMNR,
    WCBD,
    WCBW,
    WCHC,
    WCHR,
    WCHS,
    WCMP,
    WCOB;

    @Override
    @JsonValue
    public String toString() {
        // Keeps JSON text and toString equal to the constant name, so WCHR becomes "WCHR".
        return name();
    }
}

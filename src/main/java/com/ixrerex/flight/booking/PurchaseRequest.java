/*
 * Carries the pnr and surname of a booking and the payment details used to buy it.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;

import lombok.Data;

@Data
public class PurchaseRequest implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String pnr;
    private String surname;
    private PaymentDetails paymentDetails;
}

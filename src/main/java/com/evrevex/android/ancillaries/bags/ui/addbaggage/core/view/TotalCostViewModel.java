/*
 * Pairs a `BigDecimal` total with a currency string. Only the total can be replaced after
 * construction; the currency stays as given.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.core.view;

import java.math.BigDecimal;

public class TotalCostViewModel {

    private BigDecimal totalCost;

    private String currency;

    public TotalCostViewModel(BigDecimal totalCost, final String currency) {
        this.totalCost = totalCost;
        this.currency = currency;
    }

    public BigDecimal getTotalCost() {
        return totalCost;
    }

    public String getCurrency() {
        return currency;
    }

    public void setTotalCost(final BigDecimal totalCost) {
        this.totalCost = totalCost;
    }
}

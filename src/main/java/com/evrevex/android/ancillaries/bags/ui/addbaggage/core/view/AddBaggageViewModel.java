/*
 * Mutable holder for a weight type string and two bag counts: purchased and not purchased. Only
 * the not-purchased count has step methods, and they move it by one with no bounds, so decreasing
 * from 0 gives -1.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.core.view;

public class AddBaggageViewModel {

    private String weightType;

    private int purchaseBagsCount;

    private int notPurchaseBagsCount;

    public String getWeightType() {
        return weightType;
    }

    public void setWeightType(String weightType) {
        this.weightType = weightType;
    }

    public int getPurchaseBagsCount() {
        return purchaseBagsCount;
    }

    public void setPurchaseBagsCount(int purchaseBagsCount) {
        this.purchaseBagsCount = purchaseBagsCount;
    }

    public int getNotPurchaseBagsCount() {
        return notPurchaseBagsCount;
    }

    public void setNotPurchaseBagsCount(int notPurchaseBagsCount) {
        this.notPurchaseBagsCount = notPurchaseBagsCount;
    }

    public void decreaseNotPurchasedBags() {
        --notPurchaseBagsCount;
    }

    public void increaseNotPurchasedBags() {
        ++notPurchaseBagsCount;
    }
}

/*
 * Base type for segment card models, giving the title, its colour, a short date, and whether the
 * type and status are shown.
 */
package com.ixrerex.conciergelibrary.data.model.card;

import androidx.annotation.ColorInt;

/**
 * Common model to handle type of segment
 */
public abstract class CardViewModel {
    public abstract boolean isTypeVisible();

    public abstract boolean isStatusVisible();

    public abstract CharSequence getTitle();

    public abstract @ColorInt int getTitleTextColor();

    public abstract CharSequence getMiniDate();
}

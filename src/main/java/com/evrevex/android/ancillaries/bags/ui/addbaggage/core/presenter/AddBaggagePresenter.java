/*
 * Callbacks the add-baggage screen forwards for creation, destruction and back presses.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.core.presenter;

public interface AddBaggagePresenter {
    void onCreate();

    void onDestroy();

    void onBackPressed();
}

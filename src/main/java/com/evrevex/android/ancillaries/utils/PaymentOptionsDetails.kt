package com.evrevex.android.ancillaries.utils

import java.util.ArrayList

/**
 * Container to hold the payment options state
 *
 * @property listOfPaymentOptions a list of available payment options
 * @property paymentOptionsLoadSource a [PaymentOptionsLoadSource] enum value to indicate where
 *                                    the call was triggered from
 */
data class PaymentOptionsDetails(val listOfPaymentOptions: ArrayList<String>,
                                 val paymentOptionsLoadSource: PaymentOptionsLoadSource)

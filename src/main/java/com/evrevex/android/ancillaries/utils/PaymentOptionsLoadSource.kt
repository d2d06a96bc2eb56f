package com.evrevex.android.ancillaries.utils

/**
 * Enums to define where a load of payment options is triggered from
 */
enum class PaymentOptionsLoadSource {
    /**
     * Adding a value breaks compilation of exhaustive when expressions over this enum.
     */
    LOAD_ON_ENTER_EXTRAS_SCREEN,
    LOAD_ON_PAY_BUTTON_CLICK,
    LOAD_ON_ENTER_MMB_FLOW
}

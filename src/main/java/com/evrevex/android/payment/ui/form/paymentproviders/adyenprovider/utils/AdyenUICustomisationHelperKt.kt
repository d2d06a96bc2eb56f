/*
 * Constants for the customisation helper: the radius multiplier and the toolbar font path.
 */
@file:JvmName("AdyenUICustomisationHelperKt")

package com.evrevex.android.payment.ui.form.paymentproviders.adyenprovider.utils

const val ADYEN_RADIUS_SCALE_VALUE = 2

const val PATH_TO_DEFAULT_FONT = "fonts/tvpt_default_font.ttf"

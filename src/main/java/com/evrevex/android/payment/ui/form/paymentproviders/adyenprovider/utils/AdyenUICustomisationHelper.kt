/*
 * Builds an Adyen UiCustomization for its challenge screens from app colour and string resources
 * and a button radius read from the theme. getUiAdyenUiCustomization reads colours through
 * getHexColor and the corner radius through getTenantButtonRadius. That method borrows a
 * TypedArray in the shared typedArray field and recycles it before returning. Each call returns a
 * new UiCustomization.
 */
package com.evrevex.android.payment.ui.form.paymentproviders.adyenprovider.utils

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import com.adyen.threeds2.customization.ButtonCustomization
import com.adyen.threeds2.customization.ToolbarCustomization
import com.adyen.threeds2.customization.UiCustomization
import com.evrevex.android.payment.R

class AdyenUICustomisationHelper(
    private val theme: Resources.Theme,
    private val context: Context
) {
    /**
     * Non-null only inside getTenantButtonRadius; its finally block recycles and clears it, so no
     * other method should rely on it.
     */
    private var typedArray: TypedArray? = null

    fun getUiAdyenUiCustomization() = UiCustomization().apply {
        setStatusBarColor(getHexColor(context, R.color.category15Color))
        textBoxCustomization.borderColor = getHexColor(context, R.color.category3Color)

        // This one instance is passed for four button types below, so a change to it applies to
        // all four.
        val buttonCustomization = ButtonCustomization().apply {
            backgroundColor = getHexColor(context, R.color.category3Color)
            cornerRadius = getTenantButtonRadius()
        }
        setButtonCustomization(buttonCustomization, UiCustomization.ButtonType.CONTINUE)
        setButtonCustomization(buttonCustomization, UiCustomization.ButtonType.NEXT)
        setButtonCustomization(buttonCustomization, UiCustomization.ButtonType.VERIFY)
        setButtonCustomization(buttonCustomization, UiCustomization.ButtonType.CANCEL)

        // The resend button sets only a text colour and leaves its other properties unset.
        val resendButtonCustomization = ButtonCustomization().apply {
            textColor = getHexColor(context, R.color.category6Color)
        }
        setButtonCustomization(resendButtonCustomization, UiCustomization.ButtonType.RESEND)

        val toolbarCustomization = ToolbarCustomization().apply {
            headerText = context.getString(R.string.payment_psd2_title_label)
            backgroundColor = getHexColor(context, R.color.category11Color)
            textColor = getHexColor(context, R.color.category15Color)
            textFontName = PATH_TO_DEFAULT_FONT
        }
        setToolbarCustomization(toolbarCustomization)
    }

    private fun getTenantButtonRadius(): Int {
        return try {
            val attrs = intArrayOf(R.attr.borderRadius)
            typedArray = theme.obtainStyledAttributes(R.style.PrimaryButton, attrs)
            // Reads the single requested attribute as an int, defaulting to 0, then doubles it, so
            // a borderRadius of 8 gives 16.
            val buttonRadius = typedArray?.getInt(0, 0)?.times(ADYEN_RADIUS_SCALE_VALUE)
            buttonRadius ?: 0
        } finally {
            typedArray?.recycle()
            typedArray = null
        }
    }

    // Colour resources hold hex strings, so they are read as strings.
    private fun getHexColor(context: Context, colorResId: Int): String {
        return context.getString(colorResId)
    }
}

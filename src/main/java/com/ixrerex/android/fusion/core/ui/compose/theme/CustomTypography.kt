/*
 * Supplies the app's text styles to Compose UI. One font family maps weights to bundled font
 * resources, a data class builds named TextStyle values on that family, and a composition local
 * passes one instance down the tree. Composables read it through LocalTypography.current, and a
 * theme can replace the whole set by providing a different CustomTypography.
 */
package com.ixrerex.android.fusion.core.ui.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ixrerex.android.fusion.core.R

/**
 * Each weight the styles below request (Normal, Medium, SemiBold, Bold) has an entry here. Medium,
 * SemiBold and Bold all load the same resource, so text at those three weights is drawn from one
 * font file.
 */
val sfProTextFamily = FontFamily(
    Font(R.font.sf_text_regular, FontWeight.Normal),
    Font(R.font.sf_ui_display_medium, FontWeight.Medium),
    Font(R.font.sf_ui_display_medium, FontWeight.SemiBold),
    Font(R.font.sf_ui_display_medium, FontWeight.Bold)
)

/**
 * All sixteen styles use the same family and set only size and weight. Sizes are in sp, so they
 * follow the user's font-scale setting. Because this is a data class, copy() can override a single
 * style and keep the rest. Some entries are equal: bodyTextBoldFont and buttonTextFont are both 15
 * sp SemiBold.
 */
data class CustomTypography(
    val titleFont: TextStyle = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = sfProTextFamily
    ),
    val smallTitleFont: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = sfProTextFamily
    ),
    val smallTitleSemiBoldFont: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = sfProTextFamily
    ),
    val headlineLargeTextHighlightFont: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = sfProTextFamily
    ),
    val headlineLargeTextFont: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = sfProTextFamily
    ),
    val headlineTextHighlightFont: TextStyle = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = sfProTextFamily
    ),
    val headlineTextFont: TextStyle = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = sfProTextFamily
    ),
    val bodyTextHighlightFont: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = sfProTextFamily
    ),
    val bodyTextFont: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = sfProTextFamily
    ),
    val bodyTextBoldFont: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = sfProTextFamily
    ),
    val smallTextFont: TextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = sfProTextFamily
    ),
    val smallTextBoldFont: TextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = sfProTextFamily
    ),
    val subheadTextFont: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = sfProTextFamily
    ),
    val infoTextFont: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = sfProTextFamily
    ),
    val subheadTextBoldFont: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = sfProTextFamily
    ),
    val buttonTextFont: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = sfProTextFamily
    )
)

/**
 * The factory supplies the default set when no provider sits above the reader. As a static local,
 * reads are not tracked individually, so replacing the provided value recomposes everything inside
 * that provider.
 */
val LocalTypography = staticCompositionLocalOf { CustomTypography() }

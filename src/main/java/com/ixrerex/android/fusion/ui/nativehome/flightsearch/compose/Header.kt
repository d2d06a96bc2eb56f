/*
 * Draws the home screen header: a logo above a row with a personalized greeting on one side and an
 * info icon on the other, plus a separate rounded background image. Header reads the first name
 * from ProfileUtil's LiveData, so each new value recomposes the greeting. A tap on the info icon
 * goes back to the caller through onInfoButtonClick. MainHeaderImage stands alone and takes its
 * height from the caller, just as Header does.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import com.ixrerex.android.fusion.core.ui.compose.util.noRippleClick
import com.ixrerex.android.fusion.utils.GreetingTextFormatter
import com.dalsalor.android.loyalty.dashboard.utils.ProfileUtil
import kotlin.math.roundToInt

@Composable
internal fun Header(height: Dp, onInfoButtonClick: () -> Unit) {
    // The State starts from the LiveData's current value and may be null, so the formatter
    // receives a nullable name until a name is emitted.
    val firstName by ProfileUtil.firstNameLiveData.observeAsState()
    val context = LocalContext.current
    // The formatter is not remembered, so a new instance is built on every recomposition.
    val greeting = GreetingTextFormatter(context).formatGreetingWithName(firstName)

    // requiredHeight forces exactly this height whatever the parent allows. Children are packed
    // toward the bottom with medium spacing, so any spare space sits above the logo.
    Column(
        modifier = Modifier
            .requiredHeight(height)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spaces.medium, Alignment.Bottom),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo takes 40% of the header height, so a 200.dp header gives an 80.dp logo.
        Image(
            painter = painterResource(R.drawable.logo),
            contentDescription = null,
            modifier = Modifier
                .height(height * 0.4f)
                .fillMaxWidth()
        )

        // SpaceBetween puts the greeting at the start edge and the icon at the end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ){
            Text(
                text = greeting,
                style = AppTheme.typography.headlineTextHighlightFont
                    .copy(color = Color.White)
            )

            Image(
                painter = painterResource(R.drawable.ic_info_outline),
                contentDescription = null,
                modifier = Modifier
                    .noRippleClick(onClick = onInfoButtonClick)
            )
        }
    }


}

@Composable
internal fun MainHeaderImage(height: Dp) {
    // The density is captured here because align works in pixels and must convert the dp offset.
    val density = LocalDensity.current
    val radiusLarge = AppTheme.spaces.radiusLarge
    val headerImageVerticalOffset = AppTheme.spaces.headerImageVerticalOffset
    // FillWidth scales the image to the full width, so it can be taller than height.
    // requiredHeight then bounds it, and clip rounds only the two bottom corners.
    Image(
        painter = painterResource(R.drawable.home_background_image),
        contentDescription = null,
        modifier = Modifier
            .requiredHeight(height)
            .clip(
                RoundedCornerShape(
                    bottomEnd = radiusLarge,
                    bottomStart = radiusLarge
                )
            ),
        // Pins the image to the left edge, shifted down by the theme's header offset
        alignment = object : Alignment {
            // Size, space and layoutDirection are ignored, so right-to-left layouts also anchor at
            // x = 0. At density 2.75, a 10.dp offset gives 27.5px, which rounds to 28.
            override fun align(
                size: IntSize,
                space: IntSize,
                layoutDirection: LayoutDirection
            ): IntOffset =
                IntOffset(
                    0,
                    with(density) {
                        headerImageVerticalOffset
                            .toPx()
                            .roundToInt()
                    }
                )
        },
        contentScale = ContentScale.FillWidth
    )
}

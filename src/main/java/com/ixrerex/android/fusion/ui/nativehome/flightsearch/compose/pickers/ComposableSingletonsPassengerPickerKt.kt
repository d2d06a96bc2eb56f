/*
 * Holds three composable lambdas as fields of one object: an uppercase confirm label in white
 * highlight text, and remove and add icons from drawable resources. Each is a var, so reassigning
 * one changes what later callers render.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose.pickers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import java.util.Locale

@Suppress("ktlint")
internal object ComposableSingletonsPassengerPickerKt {
  // Confirm button content of the passenger picker
  var lambda1: @Composable RowScope.() -> Unit = {
    val modifier = Modifier.padding(vertical = AppTheme.spaces.medium)
    val text =
            stringResource(R.string.fusion_homeScreen_paxSelector_confirm_btn)
        .uppercase(
            Locale.getDefault()
        )
    val style = AppTheme.typography.bodyTextHighlightFont.copy(
            color = colorResource(R.color.primaryWhite)
        )
    Text(
            text = text,
            modifier = modifier,
            style = style
        )
  }

  /**
   * Remove icon. The null content description means accessibility services skip it, so any spoken
   * label must come from the enclosing control.
   */
  var lambda2: @Composable () -> Unit = {
    Icon(
            painter = painterResource(R.drawable.ic_remove),
            contentDescription = null
        )
  }

  /**
   * Add icon, likewise without a content description.
   */
  var lambda3: @Composable () -> Unit = {
    Icon(
            painter = painterResource(R.drawable.ic_add_v2),
            contentDescription = null
        )
  }

}

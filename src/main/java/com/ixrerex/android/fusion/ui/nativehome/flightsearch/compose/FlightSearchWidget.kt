package com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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

// Content of the search button: icon followed by the upper-cased label.
internal val lambda1: @Composable (RowScope.() -> Unit) = {
  Icon(
      modifier =
          Modifier.padding(
              vertical = AppTheme.spaces.small,
          ),
      painter = painterResource(R.drawable.ic_search),
      contentDescription = null,
  )
  Spacer(modifier = Modifier.width(AppTheme.spaces.extraMedium))
  Text(
      text =
          stringResource(R.string.fusion_homeScreen_mainButton_search)
              .uppercase(Locale.ROOT),
      style =
          AppTheme.typography.bodyTextBoldFont.copy(
              color = colorResource(R.color.whitePlain),
          ),
  )
}

// Title shown when the "from" field of the search is incomplete.
internal val lambda2: @Composable () -> Unit = {
  Text(
      stringResource(R.string.fusion_homeScreen_search_from_incomplete_title),
      style = AppTheme.typography.headlineTextHighlightFont,
  )
}

// Message shown when the "from" field of the search is incomplete.
internal val lambda3: @Composable () -> Unit = {
  Text(
      stringResource(R.string.fusion_homeScreen_search_from_incomplete_message),
      style = AppTheme.typography.bodyTextHighlightFont,
  )
}

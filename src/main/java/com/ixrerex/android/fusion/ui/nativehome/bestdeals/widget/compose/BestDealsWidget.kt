/*
 * Shows a horizontally scrolling strip of best deals in Compose. BestDealsWidget calls
 * getBestDeals once when it enters composition. It hands ContentWrapper three slots (content,
 * loading and failure) together with the view model's resourceState. The content slot shows a
 * header with a view-all link and a LazyRow fed by the view model's bestDeals LiveData. Each item
 * looks up its origin and destination city names through AirportsHelper and draws an image card
 * with a price badge coloured by deal type. Taps report the deal and its index to the caller.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import com.ixrerex.android.fusion.core.ui.compose.util.ContentFailedLoading
import com.ixrerex.android.fusion.core.ui.compose.util.ContentWrapper
import com.ixrerex.android.fusion.core.ui.compose.util.RemoteImage
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDealType
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.formattedPrice
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.typeAsEnum
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetViewModel

import okhttp3.Headers

@Composable
fun BestDealsWidget(
  viewModel: BestDealsWidgetViewModel,
  airportsHelper: AirportsHelper,
  getBestDeals: () -> Unit,
  onViewAllClick: () -> Unit,
  onItemClick: (bestDeal: BestDeal, itemIndex: Int) -> Unit
) {
  val topPadding = dimensionResource(R.dimen.spacing_large)

  // Because the key is Unit, the fetch runs when the widget enters composition and not again on
  // recomposition. It runs again only if the widget leaves composition and comes back.
  LaunchedEffect(Unit) {
    getBestDeals()
  }

  // The top padding sits on the wrapper, so it applies the same way to whichever slot is shown.
  ContentWrapper(
    content = {
      Column {
        Header(
          onViewAllClick = onViewAllClick
        )
        BestDealsWidgetList(
          viewModel = viewModel,
          airportsHelper = airportsHelper,
          onItemClick = onItemClick
        )
      }
    },
    loading = {
      Column {
        // The loading slot shows placeholders for the header and a single item, not a full row.
        HeaderPlaceHolder()
        BestDealsWidgetItemPlaceHolder()
      }
    },
    failure = {
      Column {
        val spacingLarge = AppTheme.spaces.large
        HeaderPlaceHolder()
        // getBestDeals is passed as the second argument, so the failure view is given the same
        // fetch that runs on first composition.
        ContentFailedLoading(
          PaddingValues(
            start = spacingLarge,
            end = spacingLarge,
            bottom = AppTheme.spaces.small
          ),
          getBestDeals
        )
      }
    },
    resourceState = viewModel.resourceState,
    modifier = Modifier.padding(top = topPadding)
  )
}

@Composable
private fun Header(
  onViewAllClick: () -> Unit
) {
  val spacingLarge = dimensionResource(R.dimen.spacing_large)
  val spacingNormal = dimensionResource(R.dimen.spacing_normal)

  // SpaceBetween pushes the title to the start and the view-all link to the end of the padded row.
  Row(
    modifier = Modifier
      .padding(horizontal = spacingLarge)
      .padding(bottom = spacingNormal)
      .fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Top
  ) {
    Text(
      text = stringResource(R.string.best_deals_title),
      style = AppTheme.typography.headlineTextHighlightFont.copy(
        color = colorResource(R.color.primaryDark)
      )
    )

    Text(
      text = stringResource(R.string.best_deals_view_all),
      modifier = Modifier
        .clickable(
          onClick = onViewAllClick
        ),
      style = AppTheme.typography.subheadTextFont.copy(
        color = colorResource(R.color.category8Color),
        textAlign = TextAlign.Center
      )
    )
  }
}

@Composable
private fun BestDealsWidgetList(
  viewModel: BestDealsWidgetViewModel,
  airportsHelper: AirportsHelper,
  onItemClick: (bestDeal: BestDeal, itemIndex: Int) -> Unit
) {
  // observeAsState gives null until the LiveData holds a value, so the row has no items until
  // then.
  val bestDeals by viewModel.bestDeals.observeAsState()

  LazyRow(
    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_normal))
  ) {
    // When bestDeals is null, not even the edge spacers are emitted. A non-null empty list still
    // emits both spacers.
    bestDeals?.let { deals ->
      item {
        // The leading and trailing spacers inset the first and last cards while still letting
        // cards scroll to the screen edge. spacedBy also places normal spacing next to each
        // spacer, so the visible edge gap is large plus normal spacing.
        Spacer(modifier = Modifier.padding(start = AppTheme.spaces.large))
      }

      // index counts within deals starting at 0. The leading spacer item is not counted.
      itemsIndexed(deals) { index, deal ->
        BestDealWidgetItem(
          deal,
          airportsHelper,
          onClick = {
            onItemClick(deal, index)
          }
        )
      }

      item {
        Spacer(modifier = Modifier.padding(start = AppTheme.spaces.large))
      }
    }
  }
}

@Composable
internal fun BestDealWidgetItem(
  deal: BestDeal,
  airportsHelper: AirportsHelper,
  onClick: () -> Unit
) {
  // firstRow holds the origin city and secondRow the destination city, both looked up by airport
  // code.
  val firstRow = airportsHelper.findCityNameByAirportCode(deal.from)
  val secondRow = airportsHelper.findCityNameByAirportCode(deal.to)

  Column(
    modifier = Modifier.clickable {
      onClick()
    }
  ) {
    BestDealWidgetItemCard(deal.destinationImageUrl, deal.typeAsEnum, deal.formattedPrice)
    // The argument order is reversed on purpose: the destination becomes the bold title, and the
    // origin fills the "from" label underneath.
    BestDealCardDescription(secondRow, firstRow)
  }
}

@Composable
private fun BestDealCardDescription(
  title: String,
  subTitle: String
) {
  Column(
    modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_normal))
  ) {
    Text(
      text = title,
      style = AppTheme.typography.bodyTextHighlightFont.copy(
        color = colorResource(R.color.primaryLightBlack)
      )
    )
    // The origin city is passed as the format argument of the from-label string resource.
    Text(
      text = stringResource(R.string.best_deals_flight_from_label, subTitle),
      style = AppTheme.typography.smallTextFont.copy(
        color = colorResource(R.color.tvpt_darkish_grey)
      )
    )
  }
}

@Composable
private fun BestDealWidgetItemCard(
  destinationImageUrl: String,
  type: BestDealType,
  price: String
) {
  Card(
    modifier = Modifier
      .width(dimensionResource(R.dimen.item_best_deal_widget_image_width))
      .height(dimensionResource(R.dimen.item_best_deal_widget_image_height)),
    shape = RoundedCornerShape(dimensionResource(R.dimen.radiusSmall))
  ) {
    Box(contentAlignment = Alignment.TopStart) {
      // The header value comes from the tenantId string resource and is passed to RemoteImage
      // along with the URL. The Headers object is built again on every recomposition.
      val headers = Headers.of(
        "x-mtt-tenant-id",
        LocalContext.current.getString(R.string.tenantId)
      )
      // If the image cannot be shown, RemoteImage is given the default trip drawable as a
      // placeholder.
      RemoteImage(
        modifier = Modifier.fillMaxSize(),
        data = destinationImageUrl,
        headers = headers,
        placeHolder = R.drawable.con_ic_default_trip
      )
      // Children of the Box are drawn in order, so this full-width row with End arrangement puts
      // the price badge over the image's top-end corner.
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
      ) {
        PricePlaceHolder(type, price)
      }
    }
  }
}

@Composable
private fun PricePlaceHolder(
  type: BestDealType,
  price: String
) {
  // The when is used as an expression over an enum, so it must cover every BestDealType. Adding a
  // new value will not compile until it gets a colour here.
  val color = when (type) {
    BestDealType.BEST -> {
      colorResource(R.color.category3Color)
    }
    BestDealType.LOW -> {
      colorResource(R.color.category8Color)
    }
    BestDealType.REGULAR -> {
      colorResource(R.color.primaryLightBlack)
    }
  }
  // Only the bottom-start corner is rounded, so the badge stays square on the sides that meet the
  // card's top and end edges.
  Card(
    shape = RoundedCornerShape(
      bottomStart = dimensionResource(R.dimen.radiusSmall)
    ),
    colors = CardDefaults.cardColors(containerColor = color)
  ) {
    Row(
      modifier = Modifier.wrapContentSize(),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The text has horizontal and bottom padding but no top padding.
      Text(
        modifier = Modifier.padding(
          start = dimensionResource(R.dimen.spacing_small),
          end = dimensionResource(R.dimen.spacing_small),
          bottom = dimensionResource(R.dimen.spacing_tiny),
        ),
        text = price,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.bodyTextFont.copy(
          color = colorResource(R.color.category6Color),
          textAlign = TextAlign.Center
        )
      )
    }
  }
}

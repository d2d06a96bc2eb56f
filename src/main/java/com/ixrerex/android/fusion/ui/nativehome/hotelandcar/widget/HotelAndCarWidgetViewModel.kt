/*
 * Supplies the hotel and car categories and turns a chosen category into a title and web link
 * taken from the third-party ancillaries. Categories are posted once from init. A selection goes
 * in through onCategorySelected and comes out on ancillary.
 */
package com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper
import com.ixrerex.android.fusion.ui.nativehome.models.NativeHomeScreenTabs
import com.ixrerex.android.fusion.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class HotelAndCarWidgetViewModel(
    private val ancillariesHelper: AncillariesHelper,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    private val ancillaryLiveData = SingleLiveEvent<Pair<String, String>>()
    val ancillary: LiveData<Pair<String, String>> = ancillaryLiveData

    private val hotelAndCarCategoriesLiveData = MutableLiveData<List<NativeHomeScreenTabs>>()
    val hotelAndCarCategories: LiveData<List<NativeHomeScreenTabs>> = hotelAndCarCategoriesLiveData

    init {
        getHotelAndCarCategories()
    }

    fun getHotelAndCarCategories() {
        viewModelScope.launch {
            // Takes the last two constants of NativeHomeScreenTabs in declaration order. For
            // example, if it declares A, B, C, D, the list is [C, D].
            hotelAndCarCategoriesLiveData.postValue(NativeHomeScreenTabs.values().takeLast(2).toList())
        }
    }

    fun onCategorySelected(homeScreenTab: NativeHomeScreenTabs) {
        var webLinkTitle = ""
        var webLink = ""
        // Ids are compared ignoring case. If several entries match, the last one's title and link
        // win, and an analytics event fires for each match.
        ancillariesHelper.getThirdPartyAncillaries().forEach {
            if (it.id.equals(homeScreenTab.id, ignoreCase = true)) {
                webLinkTitle = it.title
                webLink = it.webLink
                analyticsManager.hotelClickEvent(
                    "Fusion",
                    it.id,
                    "HomeDefault"
                )
            }
        }

        // Posted even when nothing matched, so observers then receive two empty strings.
        ancillaryLiveData.postValue(Pair(webLinkTitle, webLink))
    }
}

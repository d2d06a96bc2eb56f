/*
 * Maps layout resource ids and view tags to data-binding classes for the 35 layouts listed here,
 * and maps binding-variable ids to their names. A static table first turns an R.layout id into a
 * small local constant from 1 to 35. The single-view getDataBinder switches on that constant,
 * checks the root view's tag against the expected "layout/<name>_0" string, and builds the
 * matching binding. getLayoutId runs the other way, from a tag string back to an R.layout id,
 * using a second table. collectDependencies returns two further mappers, and a null result from a
 * lookup here means this mapper has no binding for that layout.
 */
package com.ixrerex.android.fusion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrerex.android.fusion.databinding.ActivityBookingFlightBindingImpl;
import com.ixrerex.android.fusion.databinding.ActivityDeeplinkWebBindingImpl;
import com.ixrerex.android.fusion.databinding.ActivityInspireMeBindingImpl;
import com.ixrerex.android.fusion.databinding.ActivityOnboardingBindingImpl;
import com.ixrerex.android.fusion.databinding.ActivitySelectTravelDateBindingImpl;
import com.ixrerex.android.fusion.databinding.CustomBottomSheetFragmentBindingImpl;
import com.ixrerex.android.fusion.databinding.CustomMessageLongFragmentBindingImpl;
import com.ixrerex.android.fusion.databinding.CustomMessageShortBindingImpl;
import com.ixrerex.android.fusion.databinding.DateLabelItemBindingImpl;
import com.ixrerex.android.fusion.databinding.FlightSearchContainerBindingImpl;
import com.ixrerex.android.fusion.databinding.FragmentBaseOnboardingBindingImpl;
import com.ixrerex.android.fusion.databinding.FragmentBestDealFlightSummaryBindingImpl;
import com.ixrerex.android.fusion.databinding.FragmentBestDealFlightsListBindingImpl;
import com.ixrerex.android.fusion.databinding.FragmentBestDealsListBindingImpl;
import com.ixrerex.android.fusion.databinding.FragmentBestDealsWidgetBindingImpl;
import com.ixrerex.android.fusion.databinding.FragmentBookFlightBindingImpl;
import com.ixrerex.android.fusion.databinding.FragmentDestinationsListBindingImpl;
import com.ixrerex.android.fusion.databinding.FragmentExploreWidgetBindingImpl;
import com.ixrerex.android.fusion.databinding.FragmentExtrasWidgetBindingImpl;
import com.ixrerex.android.fusion.databinding.FragmentFlightCardWidgetBindingImpl;
import com.ixrerex.android.fusion.databinding.FragmentGDPRBottomSheetDialogBindingImpl;
import com.ixrerex.android.fusion.databinding.FragmentHotelAndCarWidgetBindingImpl;
import com.ixrerex.android.fusion.databinding.FragmentInspireMeWebViewBindingImpl;
import com.ixrerex.android.fusion.databinding.FragmentInspiremeWidgetBindingImpl;
import com.ixrerex.android.fusion.databinding.HomeViewNativeBindingImpl;
import com.ixrerex.android.fusion.databinding.ItemBestDealBigBindingImpl;
import com.ixrerex.android.fusion.databinding.ItemBestDealFlightBindingImpl;
import com.ixrerex.android.fusion.databinding.ItemBestDealWidgetBindingImpl;
import com.ixrerex.android.fusion.databinding.ItemHotelCarWidgetBindingImpl;
import com.ixrerex.android.fusion.databinding.ItemInspiremeWidgetBindingImpl;
import com.ixrerex.android.fusion.databinding.NrOfPassengersLayoutBindingImpl;
import com.ixrerex.android.fusion.databinding.PaxSelectorViewBindingImpl;
import com.ixrerex.android.fusion.databinding.TabCarSearchBindingImpl;
import com.ixrerex.android.fusion.databinding.TabFlightSearchBindingImpl;
import com.ixrerex.android.fusion.databinding.TabHotelSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state; every table is static and filled once when its class is
 * initialized, so any number of instances share the same lookups. Each layout appears in three
 * places that must agree: a LAYOUT_ constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, and a case in
 * the single-view switch, plus a matching tag key in InnerLayoutIdLookup. Adding a layout to only
 * some of these makes it unmapped, or makes it fall through the switch and return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
   * so 0 is reserved to mean "layout not handled here". Each value must stay unique and above zero
   * for the guard in getDataBinder to work.
   */
  private static final int LAYOUT_ACTIVITYBOOKINGFLIGHT = 1;

  private static final int LAYOUT_ACTIVITYDEEPLINKWEB = 2;

  private static final int LAYOUT_ACTIVITYINSPIREME = 3;

  private static final int LAYOUT_ACTIVITYONBOARDING = 4;

  private static final int LAYOUT_ACTIVITYSELECTTRAVELDATE = 5;

  private static final int LAYOUT_CUSTOMBOTTOMSHEETFRAGMENT = 6;

  private static final int LAYOUT_CUSTOMMESSAGELONGFRAGMENT = 7;

  private static final int LAYOUT_CUSTOMMESSAGESHORT = 8;

  private static final int LAYOUT_DATELABELITEM = 9;

  private static final int LAYOUT_FLIGHTSEARCHCONTAINER = 10;

  private static final int LAYOUT_FRAGMENTBASEONBOARDING = 11;

  /**
   * Declared out of numeric order, with 13 here before 12 below. Only the values matter: the put
   * calls and switch cases refer to the names, so the order of declaration has no effect.
   */
  private static final int LAYOUT_FRAGMENTBESTDEALFLIGHTSLIST = 13;

  /**
   * Holds 12, one below the flights-list constant declared above it. The two values must stay
   * distinct or the two layouts would reach the same switch case.
   */
  private static final int LAYOUT_FRAGMENTBESTDEALFLIGHTSUMMARY = 12;

  private static final int LAYOUT_FRAGMENTBESTDEALSLIST = 14;

  private static final int LAYOUT_FRAGMENTBESTDEALSWIDGET = 15;

  private static final int LAYOUT_FRAGMENTBOOKFLIGHT = 16;

  private static final int LAYOUT_FRAGMENTDESTINATIONSLIST = 17;

  private static final int LAYOUT_FRAGMENTEXPLOREWIDGET = 18;

  private static final int LAYOUT_FRAGMENTEXTRASWIDGET = 19;

  private static final int LAYOUT_FRAGMENTFLIGHTCARDWIDGET = 20;

  private static final int LAYOUT_FRAGMENTGDPRBOTTOMSHEETDIALOG = 21;

  private static final int LAYOUT_FRAGMENTHOTELANDCARWIDGET = 22;

  private static final int LAYOUT_FRAGMENTINSPIREMEWEBVIEW = 23;

  private static final int LAYOUT_FRAGMENTINSPIREMEWIDGET = 24;

  private static final int LAYOUT_HOMEVIEWNATIVE = 25;

  private static final int LAYOUT_ITEMBESTDEALBIG = 26;

  private static final int LAYOUT_ITEMBESTDEALFLIGHT = 27;

  private static final int LAYOUT_ITEMBESTDEALWIDGET = 28;

  private static final int LAYOUT_ITEMHOTELCARWIDGET = 29;

  private static final int LAYOUT_ITEMINSPIREMEWIDGET = 30;

  private static final int LAYOUT_NROFPASSENGERSLAYOUT = 31;

  private static final int LAYOUT_PAXSELECTORVIEW = 32;

  private static final int LAYOUT_TABCARSEARCH = 33;

  private static final int LAYOUT_TABFLIGHTSEARCH = 34;

  private static final int LAYOUT_TABHOTELSEARCH = 35;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The initial
   * capacity of 35 matches the 35 put calls, so the array needs no growth while the static block
   * fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once, when the class is first initialized and before any getDataBinder call can read
    // the table. A second put with the same resource id would overwrite the first, so each layout
    // must be put exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_flight, LAYOUT_ACTIVITYBOOKINGFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deeplink_web, LAYOUT_ACTIVITYDEEPLINKWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspire_me, LAYOUT_ACTIVITYINSPIREME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_travel_date, LAYOUT_ACTIVITYSELECTTRAVELDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bottom_sheet_fragment, LAYOUT_CUSTOMBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_message_long_fragment, LAYOUT_CUSTOMMESSAGELONGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_message_short, LAYOUT_CUSTOMMESSAGESHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_label_item, LAYOUT_DATELABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_search_container, LAYOUT_FLIGHTSEARCHCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_onboarding, LAYOUT_FRAGMENTBASEONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_best_deal_flight_summary, LAYOUT_FRAGMENTBESTDEALFLIGHTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_best_deal_flights_list, LAYOUT_FRAGMENTBESTDEALFLIGHTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_best_deals_list, LAYOUT_FRAGMENTBESTDEALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_best_deals_widget, LAYOUT_FRAGMENTBESTDEALSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_flight, LAYOUT_FRAGMENTBOOKFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_destinations_list, LAYOUT_FRAGMENTDESTINATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_widget, LAYOUT_FRAGMENTEXPLOREWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extras_widget, LAYOUT_FRAGMENTEXTRASWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_card_widget, LAYOUT_FRAGMENTFLIGHTCARDWIDGET);
    // The resource name spells the acronym with underscores between letters. The same spelling
    // appears in the expected tag string, so any rename must change the layout, this put, the
    // switch case and the InnerLayoutIdLookup key together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_g_d_p_r_bottom_sheet_dialog, LAYOUT_FRAGMENTGDPRBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_and_car_widget, LAYOUT_FRAGMENTHOTELANDCARWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspire_me_web_view, LAYOUT_FRAGMENTINSPIREMEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspireme_widget, LAYOUT_FRAGMENTINSPIREMEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_view_native, LAYOUT_HOMEVIEWNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_best_deal_big, LAYOUT_ITEMBESTDEALBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_best_deal_flight, LAYOUT_ITEMBESTDEALFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_best_deal_widget, LAYOUT_ITEMBESTDEALWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_car_widget, LAYOUT_ITEMHOTELCARWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspireme_widget, LAYOUT_ITEMINSPIREMEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nr_of_passengers_layout, LAYOUT_NROFPASSENGERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pax_selector_view, LAYOUT_PAXSELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_car_search, LAYOUT_TABCARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_flight_search, LAYOUT_TABFLIGHTSEARCH);
    // Last of the 35 entries, matching the highest constant, 35. Every constant from 1 to 35 is
    // put exactly once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_hotel_search, LAYOUT_TABHOTELSEARCH);
  }

  /**
   * Builds the binding for one inflated root view. The result is null only when layoutId is not in
   * the lookup table. A known layout with a missing or wrong tag throws instead of returning null,
   * so a wrong tag on a handled layout is never passed silently to another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unmapped id SparseIntArray.get yields its default of 0, which the next check treats
    // as "not mine".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every handled layout has a constant of at least 1, so this is false only for layouts this
    // mapper does not know.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled, so views from other modules'
      // layouts are never checked here.
      final Object tag = view.getTag();
      // A null tag on a handled layout means the view was not inflated with the expected tag. The
      // method throws rather than guessing which binding class to build.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Has no default branch. All 35 constants have a case, and each case either returns or
      // throws, so control leaves the switch only by one of those two paths.
      switch(localizedLayoutId) {
        // Worked example: R.layout.activity_booking_flight maps to 1, and the tag must equal
        // "layout/activity_booking_flight_0" exactly. equals is called on the string literal, so a
        // tag of any other type, such as an Integer, simply fails to match and leads to the throw
        // below.
        case  LAYOUT_ACTIVITYBOOKINGFLIGHT: {
          if("layout/activity_booking_flight_0".equals(tag)) {
            return new ActivityBookingFlightBindingImpl(component, view);
          }
          // Reached when the tag is non-null but differs from the expected string. The message
          // includes the received tag to help trace which view was bound.
          throw new IllegalArgumentException("The tag for activity_booking_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEEPLINKWEB: {
          if("layout/activity_deeplink_web_0".equals(tag)) {
            return new ActivityDeeplinkWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deeplink_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPIREME: {
          if("layout/activity_inspire_me_0".equals(tag)) {
            return new ActivityInspireMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspire_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTRAVELDATE: {
          if("layout/activity_select_travel_date_0".equals(tag)) {
            return new ActivitySelectTravelDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_travel_date is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBOTTOMSHEETFRAGMENT: {
          if("layout/custom_bottom_sheet_fragment_0".equals(tag)) {
            return new CustomBottomSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMESSAGELONGFRAGMENT: {
          if("layout/custom_message_long_fragment_0".equals(tag)) {
            return new CustomMessageLongFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_message_long_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMESSAGESHORT: {
          if("layout/custom_message_short_0".equals(tag)) {
            return new CustomMessageShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_message_short is invalid. Received: " + tag);
        }
        case  LAYOUT_DATELABELITEM: {
          if("layout/date_label_item_0".equals(tag)) {
            return new DateLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTSEARCHCONTAINER: {
          if("layout/flight_search_container_0".equals(tag)) {
            return new FlightSearchContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_search_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEONBOARDING: {
          if("layout/fragment_base_onboarding_0".equals(tag)) {
            return new FragmentBaseOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_onboarding is invalid. Received: " + tag);
        }
        // Constant 12. Its tag string differs from case 13's only in "summary" against "s_list",
        // so the exact-string check keeps the two flight layouts apart.
        case  LAYOUT_FRAGMENTBESTDEALFLIGHTSUMMARY: {
          if("layout/fragment_best_deal_flight_summary_0".equals(tag)) {
            return new FragmentBestDealFlightSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_best_deal_flight_summary is invalid. Received: " + tag);
        }
        // Constant 13. It follows case 12 here even though its constant was declared first; switch
        // case order has no effect on which branch runs.
        case  LAYOUT_FRAGMENTBESTDEALFLIGHTSLIST: {
          if("layout/fragment_best_deal_flights_list_0".equals(tag)) {
            return new FragmentBestDealFlightsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_best_deal_flights_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBESTDEALSLIST: {
          if("layout/fragment_best_deals_list_0".equals(tag)) {
            return new FragmentBestDealsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_best_deals_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBESTDEALSWIDGET: {
          if("layout/fragment_best_deals_widget_0".equals(tag)) {
            return new FragmentBestDealsWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_best_deals_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKFLIGHT: {
          if("layout/fragment_book_flight_0".equals(tag)) {
            return new FragmentBookFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESTINATIONSLIST: {
          if("layout/fragment_destinations_list_0".equals(tag)) {
            return new FragmentDestinationsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_destinations_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLOREWIDGET: {
          if("layout/fragment_explore_widget_0".equals(tag)) {
            return new FragmentExploreWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRASWIDGET: {
          if("layout/fragment_extras_widget_0".equals(tag)) {
            return new FragmentExtrasWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extras_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLIGHTCARDWIDGET: {
          if("layout/fragment_flight_card_widget_0".equals(tag)) {
            return new FragmentFlightCardWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_card_widget is invalid. Received: " + tag);
        }
        // The expected tag keeps the underscored acronym, "fragment_g_d_p_r_...", the same
        // spelling as the resource name and the InnerLayoutIdLookup key.
        case  LAYOUT_FRAGMENTGDPRBOTTOMSHEETDIALOG: {
          if("layout/fragment_g_d_p_r_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentGDPRBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_g_d_p_r_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTELANDCARWIDGET: {
          if("layout/fragment_hotel_and_car_widget_0".equals(tag)) {
            return new FragmentHotelAndCarWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel_and_car_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPIREMEWEBVIEW: {
          if("layout/fragment_inspire_me_web_view_0".equals(tag)) {
            return new FragmentInspireMeWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspire_me_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPIREMEWIDGET: {
          if("layout/fragment_inspireme_widget_0".equals(tag)) {
            return new FragmentInspiremeWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspireme_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIEWNATIVE: {
          if("layout/home_view_native_0".equals(tag)) {
            return new HomeViewNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_view_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBESTDEALBIG: {
          if("layout/item_best_deal_big_0".equals(tag)) {
            return new ItemBestDealBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_best_deal_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBESTDEALFLIGHT: {
          if("layout/item_best_deal_flight_0".equals(tag)) {
            return new ItemBestDealFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_best_deal_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBESTDEALWIDGET: {
          if("layout/item_best_deal_widget_0".equals(tag)) {
            return new ItemBestDealWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_best_deal_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTELCARWIDGET: {
          if("layout/item_hotel_car_widget_0".equals(tag)) {
            return new ItemHotelCarWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel_car_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPIREMEWIDGET: {
          if("layout/item_inspireme_widget_0".equals(tag)) {
            return new ItemInspiremeWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspireme_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_NROFPASSENGERSLAYOUT: {
          if("layout/nr_of_passengers_layout_0".equals(tag)) {
            return new NrOfPassengersLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nr_of_passengers_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAXSELECTORVIEW: {
          if("layout/pax_selector_view_0".equals(tag)) {
            return new PaxSelectorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pax_selector_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TABCARSEARCH: {
          if("layout/tab_car_search_0".equals(tag)) {
            return new TabCarSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_car_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TABFLIGHTSEARCH: {
          if("layout/tab_flight_search_0".equals(tag)) {
            return new TabFlightSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_flight_search is invalid. Received: " + tag);
        }
        // Highest constant, 35. Like every case, it constructs the binding with the caller's
        // component and root view.
        case  LAYOUT_TABHOTELSEARCH: {
          if("layout/tab_hotel_search_0".equals(tag)) {
            return new TabHotelSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_hotel_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every handled constant either returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. It returns null whenever views is null or
   * empty, or the layout is unmapped. For a mapped layout it also returns null, but only after the
   * first view's tag check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. Without it an empty array would raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same SparseIntArray lookup as the single-view method. An unmapped id yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not read at all.
      final Object tag = views[0].getTag();
      // For a handled layout a missing tag still throws, matching the single-view method's rule,
      // even though no binding would be built here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module binds to multiple root views.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it maps a tag string such as
   * "layout/tab_car_search_0" to R.layout.tab_car_search. It returns 0 for a null tag or a tag
   * that no layout here uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would just miss. The early
    // return makes the 0 result explicit and skips touching the holder class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer, so the map is filled on first use of this method, not when the outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer, and a missing key maps to 0. A stored value is never 0 in practice,
    // because every value is an R.layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id: 0 gives "_all" and 1 gives "viewModel". Any other
   * id gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys initializes InnerBrLookup on first call. The two entries are fixed after that.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding new instances of two other mappers: the library's
   * base-adapters mapper and the mapper from the core subpackage. This mapper declares no other
   * dependencies.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name is needed because this class shares the simple name
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified for the same reason. It refers to the mapper in the core subpackage,
    // not to this class.
    result.add(new com.ixrerex.android.fusion.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs only when sKeys is first read, so the id-to-name table
   * costs nothing until convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries. The keys are binding-variable ids, and the values are
     * the names returned by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all", and id 1 maps to "viewModel". Both ids must stay in step with the ids
      // the binding classes use.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used only by getLayoutId. It is filled lazily on first
   * access, by the same class-initialization rule as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 35 matches the 35 layouts. With HashMap's default load factor the table still
     * resizes once before all 35 entries are in, which is harmless.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key must be the exact tag string checked in the matching getDataBinder case. If the
      // two differ, getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_booking_flight_0", com.ixrerex.android.fusion.R.layout.activity_booking_flight);
      sKeys.put("layout/activity_deeplink_web_0", com.ixrerex.android.fusion.R.layout.activity_deeplink_web);
      sKeys.put("layout/activity_inspire_me_0", com.ixrerex.android.fusion.R.layout.activity_inspire_me);
      sKeys.put("layout/activity_onboarding_0", com.ixrerex.android.fusion.R.layout.activity_onboarding);
      sKeys.put("layout/activity_select_travel_date_0", com.ixrerex.android.fusion.R.layout.activity_select_travel_date);
      sKeys.put("layout/custom_bottom_sheet_fragment_0", com.ixrerex.android.fusion.R.layout.custom_bottom_sheet_fragment);
      sKeys.put("layout/custom_message_long_fragment_0", com.ixrerex.android.fusion.R.layout.custom_message_long_fragment);
      sKeys.put("layout/custom_message_short_0", com.ixrerex.android.fusion.R.layout.custom_message_short);
      sKeys.put("layout/date_label_item_0", com.ixrerex.android.fusion.R.layout.date_label_item);
      sKeys.put("layout/flight_search_container_0", com.ixrerex.android.fusion.R.layout.flight_search_container);
      sKeys.put("layout/fragment_base_onboarding_0", com.ixrerex.android.fusion.R.layout.fragment_base_onboarding);
      sKeys.put("layout/fragment_best_deal_flight_summary_0", com.ixrerex.android.fusion.R.layout.fragment_best_deal_flight_summary);
      sKeys.put("layout/fragment_best_deal_flights_list_0", com.ixrerex.android.fusion.R.layout.fragment_best_deal_flights_list);
      sKeys.put("layout/fragment_best_deals_list_0", com.ixrerex.android.fusion.R.layout.fragment_best_deals_list);
      sKeys.put("layout/fragment_best_deals_widget_0", com.ixrerex.android.fusion.R.layout.fragment_best_deals_widget);
      sKeys.put("layout/fragment_book_flight_0", com.ixrerex.android.fusion.R.layout.fragment_book_flight);
      sKeys.put("layout/fragment_destinations_list_0", com.ixrerex.android.fusion.R.layout.fragment_destinations_list);
      sKeys.put("layout/fragment_explore_widget_0", com.ixrerex.android.fusion.R.layout.fragment_explore_widget);
      sKeys.put("layout/fragment_extras_widget_0", com.ixrerex.android.fusion.R.layout.fragment_extras_widget);
      sKeys.put("layout/fragment_flight_card_widget_0", com.ixrerex.android.fusion.R.layout.fragment_flight_card_widget);
      // Uses the same underscored spelling as the switch case, so a tag read from a view resolves
      // back to the matching layout id.
      sKeys.put("layout/fragment_g_d_p_r_bottom_sheet_dialog_0", com.ixrerex.android.fusion.R.layout.fragment_g_d_p_r_bottom_sheet_dialog);
      sKeys.put("layout/fragment_hotel_and_car_widget_0", com.ixrerex.android.fusion.R.layout.fragment_hotel_and_car_widget);
      sKeys.put("layout/fragment_inspire_me_web_view_0", com.ixrerex.android.fusion.R.layout.fragment_inspire_me_web_view);
      sKeys.put("layout/fragment_inspireme_widget_0", com.ixrerex.android.fusion.R.layout.fragment_inspireme_widget);
      sKeys.put("layout/home_view_native_0", com.ixrerex.android.fusion.R.layout.home_view_native);
      sKeys.put("layout/item_best_deal_big_0", com.ixrerex.android.fusion.R.layout.item_best_deal_big);
      sKeys.put("layout/item_best_deal_flight_0", com.ixrerex.android.fusion.R.layout.item_best_deal_flight);
      sKeys.put("layout/item_best_deal_widget_0", com.ixrerex.android.fusion.R.layout.item_best_deal_widget);
      sKeys.put("layout/item_hotel_car_widget_0", com.ixrerex.android.fusion.R.layout.item_hotel_car_widget);
      sKeys.put("layout/item_inspireme_widget_0", com.ixrerex.android.fusion.R.layout.item_inspireme_widget);
      sKeys.put("layout/nr_of_passengers_layout_0", com.ixrerex.android.fusion.R.layout.nr_of_passengers_layout);
      sKeys.put("layout/pax_selector_view_0", com.ixrerex.android.fusion.R.layout.pax_selector_view);
      sKeys.put("layout/tab_car_search_0", com.ixrerex.android.fusion.R.layout.tab_car_search);
      sKeys.put("layout/tab_flight_search_0", com.ixrerex.android.fusion.R.layout.tab_flight_search);
      // Final entry, making 35 keys, one for each LAYOUT_ constant and each switch case.
      sKeys.put("layout/tab_hotel_search_0", com.ixrerex.android.fusion.R.layout.tab_hotel_search);
    }
  }
}

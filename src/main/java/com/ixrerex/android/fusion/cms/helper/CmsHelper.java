/*
 * Builds the application's CmsWrapper and registers each content class it serves. Every class is
 * paired with a remote JSON file name, a bundled raw resource and a parser. The constants hold the
 * file names used for those registrations. Because CmsWrapper.Builder.withType also adds each
 * class to the refresh list, every class registered here can be refreshed through refreshAll.
 */
package com.ixrerex.android.fusion.cms.helper;

import android.content.Context;

import com.ixrerex.android.booking.model.WrappedBookingConfiguration;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList;
import com.ixrerex.android.fusion.bookingretrieval.model.LoyaltyPrograms;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.model.Ancillaries;
import com.ixrerex.android.fusion.cms.model.CheckInInformationLinks;
import com.ixrerex.android.fusion.cms.model.ContactUsLinks;
import com.ixrerex.android.fusion.cms.model.FeatureToggleModel;
import com.ixrerex.android.fusion.cms.model.ForceUpgradeConfig;
import com.ixrerex.android.fusion.cms.model.HandLuggagePolicyLinks;
import com.ixrerex.android.fusion.cms.model.PaymentExternalInfo;
import com.ixrerex.android.fusion.cms.model.WrappedBookingFlowLinks;
import com.ixrerex.android.fusion.cms.model.WrappedLoyaltyFlowLinks;
import com.ixrerex.android.fusion.cms.parser.AirportsParser;
import com.ixrerex.android.fusion.cms.parser.AirportsRoutesParser;
import com.ixrerex.android.fusion.cms.parser.AncillariesParser;
import com.ixrerex.android.fusion.cms.parser.AppRatingParser;
import com.ixrerex.android.fusion.cms.parser.BookingPaxLimitsParser;
import com.ixrerex.android.fusion.cms.parser.CountriesParser;
import com.ixrerex.android.fusion.cms.parser.DynamicMenuParser;
import com.ixrerex.android.fusion.cms.parser.ForceUpdateParser;
import com.ixrerex.android.fusion.cms.parser.LocalisedBookingLinksParser;
import com.ixrerex.android.fusion.cms.parser.LocalisedLinksParser;
import com.ixrerex.android.fusion.cms.parser.LoyaltyProgramsParser;
import com.ixrerex.android.fusion.cms.parser.MessageParser;
import com.ixrerex.android.fusion.cms.parser.PaymentExternalInfoParser;
import com.ixrerex.android.fusion.cms.parser.SearchUrlBuildParametersParser;
import com.ixrerex.android.fusion.cms.parser.SupportedBanksParser;
import com.ixrerex.android.fusion.cms.parser.WrappedBookingConfigurationParser;
import com.ixrerex.android.fusion.cms.parser.WrappedLoyaltyFlowLinksParser;
import com.ixrerex.android.fusion.core.model.Airports;
import com.ixrerex.android.fusion.core.model.Countries;
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenu;
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsRoutes;
import com.ixrerex.android.fusion.ui.nativehome.message.CustomMsg;
import com.ixrerex.android.fusion.ui.nativehome.passengers.PaxLimits;
import com.ixrerex.android.fusion.ui.nativehome.searchurl.SearchUrlBuildParameters;
import com.evrevex.android.payment.model.SupportedBanks;

import okhttp3.OkHttpClient;

public class CmsHelper {

    /**
     * The feature_toggle.json constant below is registered for FeatureToggleModel with
     * AppRatingParser, as the constant's own name suggests.
     */
    private static final String CMS_ENDPOINT_AIRPORTS_ROUTES = "airports_booking.json";
    private static final String CMS_ENDPOINT_APP_RATING_DETAILS = "feature_toggle.json";
    private static final String CMS_ENDPOINT_COUNTRIES = "nationality.json";
    private static final String CMS_ENDPOINT_CONTACT_US_URLS = "contact_us.json";
    private static final String CMS_ENDPOINT_AIRPORTS = "airports.json";
    private static final String CMS_ENDPOINT_MESSAGE = "chs_message.json";
    private static final String CMS_ENDPOINT_DYNAMIC_MENU = "configuration-dynamic-menu.json";
    private static final String CMS_ENDPOINT_PAYMENT_URLS = "payment_external_info.json";
    private static final String CMS_ENDPOINT_SUPPORTED_BANKS = "supported_banks.json";
    public static final String CMS_ENDPOINT_PRIVACY_POLICY_FILE_NAME = "privacy_policy.json";
    private static final String CMS_ENDPOINT_HAND_LUGGAGE_POLICY = "hand_luggage_policy.json";
    private static final String CMS_ENDPOINT_CHECK_IN_INFORMATION = "checkin_information.json";
    private static final String CMS_ENDPOINT_LOYALTY_PROGRAMS = "loyalty_programs.json";
    /**
     * One file feeds three registrations: WrappedBookingFlowLinks, PaxLimits and
     * SearchUrlBuildParameters. Each has its own parser and its own refresh entry.
     */
    private static final String CMS_ENDPOINT_WRAPPED_BOOKING_URLS = "wrapped_booking_flow.json";
    private static final String CMS_ENDPOINT_WRAPPED_BOOKING_CONFIGURATION = "wrapped_booking_configuration.json";
    /**
     * AncillariesParser is the only parser in this method constructed with an argument, the same
     * cmsUrl passed to the builder.
     */
    private static final String CMS_ENDPOINT_ANCILLARIES_CONFIGURATION = "ancillaries.json";
    private static final String CMS_ENDPOINT_WRAPPED_LOYALTY_URLS = "wrapped_loyalty_flow.json";
    private static final String CMS_ENDPOINT_HEALTH_CHECK = "health_check.json";
    private static final String CMS_ENDPOINT_FORCE_UPDATE = "force-update.json";

    /**
     * The cache directory is the Context's app cache directory. The tenant, URL and client come
     * from the caller, which in CmsModule means Dagger injection.
     */
    public CmsWrapper getCmsWrapper(OkHttpClient okHttpClient, Context context, String tenantId, String cmsUrl) {
        // The settings are set before build(), so the first wrapper can pass CmsWrapper's null
        // checks and initialise Cms. LocalisedLinksParser is shared by ContactUsLinks,
        // HandLuggagePolicyLinks and CheckInInformationLinks, each with its own file. Adding a
        // content type means adding one withType line here. Registering a class twice would queue
        // two refreshes for it in refreshAll.
        return CmsWrapper.newBuilder()
                .withOkHttpClient(okHttpClient)
                .withTenantId(tenantId)
                .withCmsUrl(cmsUrl)
                .withCacheDir(context.getCacheDir())
                .withType(context, Countries.class, CMS_ENDPOINT_COUNTRIES, R.raw.nationality, new CountriesParser())
                .withType(context, Airports.class, CMS_ENDPOINT_AIRPORTS, R.raw.airports, new AirportsParser())
                .withType(context, AirportsRoutes.class, CMS_ENDPOINT_AIRPORTS_ROUTES, R.raw.airports_booking, new AirportsRoutesParser())
                .withType(context, CustomMsg.class, CMS_ENDPOINT_MESSAGE, R.raw.chs_message, new MessageParser())
                .withType(context, DynamicMenu.class, CMS_ENDPOINT_DYNAMIC_MENU, R.raw.configuration_dynamic_menu, new DynamicMenuParser())
                .withType(context, LoyaltyPrograms.class, CMS_ENDPOINT_LOYALTY_PROGRAMS, R.raw.loyalty_programs, new LoyaltyProgramsParser())
                .withType(context, ContactUsLinks.class, CMS_ENDPOINT_CONTACT_US_URLS, R.raw.contact_us, new LocalisedLinksParser())
                .withType(context, WrappedBookingFlowLinks.class, CMS_ENDPOINT_WRAPPED_BOOKING_URLS, R.raw.wrapped_booking_flow, new LocalisedBookingLinksParser())
                .withType(context, PaxLimits.class, CMS_ENDPOINT_WRAPPED_BOOKING_URLS, R.raw.wrapped_booking_flow, new BookingPaxLimitsParser())
                .withType(context, SearchUrlBuildParameters.class, CMS_ENDPOINT_WRAPPED_BOOKING_URLS, R.raw.wrapped_booking_flow, new SearchUrlBuildParametersParser())
                .withType(context, Ancillaries.class, CMS_ENDPOINT_ANCILLARIES_CONFIGURATION, R.raw.ancillaries, new AncillariesParser(cmsUrl))
                .withType(context, ForceUpgradeConfig.class, CMS_ENDPOINT_FORCE_UPDATE, R.raw.force_update, new ForceUpdateParser())
                .withType(context, PaymentExternalInfo.class, CMS_ENDPOINT_PAYMENT_URLS, R.raw.payment_external_info, new PaymentExternalInfoParser())
                .withType(context, WrappedBookingConfiguration.class, CMS_ENDPOINT_WRAPPED_BOOKING_CONFIGURATION, R.raw.wrapped_booking_configuration, new WrappedBookingConfigurationParser())
                .withType(context, WrappedLoyaltyFlowLinks.class, CMS_ENDPOINT_WRAPPED_LOYALTY_URLS, R.raw.wrapped_loyalty_flow, new WrappedLoyaltyFlowLinksParser())
                .withType(context, SupportedBanks.class, CMS_ENDPOINT_SUPPORTED_BANKS, R.raw.supported_banks, new SupportedBanksParser())
                .withType(context, FeatureToggleModel.class, CMS_ENDPOINT_APP_RATING_DETAILS, R.raw.feature_toggle,
                        new AppRatingParser())
                .withType(context, HealthCheckList.class, CMS_ENDPOINT_HEALTH_CHECK, R.raw.health_check,
                        new HealthCheckParser())
                .withType(context, HandLuggagePolicyLinks.class, CMS_ENDPOINT_HAND_LUGGAGE_POLICY, R.raw.hand_luggage_policy, new LocalisedLinksParser())
                .withType(context, CheckInInformationLinks.class, CMS_ENDPOINT_CHECK_IN_INFORMATION, R.raw.checkin_information, new LocalisedLinksParser())
                .build();
    }
}

/*
 * Collects the library's settings in one object that is built through its nested Builder. A
 * Builder starts from defaults or from an existing config, and each setter replaces one value and
 * returns the Builder for chaining. build passes the Builder to the package-private constructor
 * and then runs verify. The constructor copies every Builder field and substitutes default objects
 * for a null locale provider, check-in config and trip-share config. newBuilder goes the other
 * way, so a copy can be adjusted and rebuilt; the non-final fields can still be reassigned after
 * build without verify running again.
 */
package com.ixrerex.conciergelibrary;

import com.ixrerex.conciergelibrary.app.IsPaidCabinBagsV2Callback;
import com.ixrerex.conciergelibrary.data.utils.PreConditions;
import com.ixrerex.conciergelibrary.runtimeconfig.CheckInConfig;
import com.ixrerex.conciergelibrary.runtimeconfig.DefaultTripShareConfig;
import com.ixrerex.conciergelibrary.runtimeconfig.TripShareConfig;
import com.ixrerex.conciergelibrary.screens.arbagscan.core.models.ArBagScanDetails;
import com.ixrerex.conciergelibrary.screens.arbagscan.core.models.ArBagWebLinksProvider;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.CheckInCardViewModel;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.ActionSheetViewModel;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.EmailForwardingViewModel;
import com.ixrerex.conciergelibrary.utils.CheckInInformationLinksProvider;
import com.ixrerex.platform.common.client.impl.LocaleProvider;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * ConciergeItinerary configuration object
 * <p>
 * Built with {@link Builder}; tenantID and tedEndpoint are mandatory.
 */
public class ConciergeItineraryConfig {

    /**
     * Locale returned by the fallback LocaleProvider that the constructor installs when none is
     * set.
     */
    private final static Locale CI_DEFAULT_LOCALE = Locale.ENGLISH;

    // Mandatory
    public final String tenantID;
    public final String tedEndpoint;

    // Optional
    public final String tripSharingEndpoint;
    /**
     * With an untouched Builder this is 4320, because the Builder converts 180 days at 24 hours
     * each. tripEndMarginHours defaults to 6 and tripStartMarginHours to 0.
     */
    public final int noTripsOlderThanHours;
    public final int tripEndMarginHours;
    public final int tripStartMarginHours;
    public final boolean boardingPassEnabled;
    public final List<ActionSheetViewModel> defaultActionSheetItems;
    public final boolean assistMeEnabled;
    public final boolean editTripTitleEnabled;
    public final boolean messagingToolEnabled;
    public final String messagingToolUrl;
    public final boolean viewSeatsEnabled;
    /**
     * Not final, unlike the fields above it, so it can be changed on a built config; no check runs
     * on such a change.
     */
    public boolean forceSeatSelection;
    public final EmailForwardingViewModel emailForwarding;
    public final CheckInConfig checkInConfig;
    public final TripShareConfig tripShareConfig;
    public final boolean shouldShowManageMyBooking;
    public final boolean showMarketingFlightNumber;
    public final boolean displayBags;
    public final int pssRequestInterval;
    public final int noHintTimeInHrs;
    public final int refreshInfoShowTimeInSeconds;

    /**
     * This group and the providers below are public, mutable and left null unless the Builder set
     * them; the constructor supplies no default for any of them.
     */
    public BagAncillaryConfiguration bagAncillaryConfiguration;
    public ArrayList<ArBagScanDetails> arBagScanDetailsList;
    public boolean arScanBagFeatureEnabled;

    public ArBagWebLinksProvider arBagWebLinksProvider;
    public BagsEnableConfiguration mmbBagsEnableConfiguration;
    public BagsEnableConfiguration checkInBagsEnableConfiguration;
    public ContactUsLinksRepository contactUsLinksRepository;
    public List<String> listOfSsrRestrictionCodes;

    public CheckInInformationLinksProvider checkInInformationLinksProvider;

    public LocaleProvider localeProvider;

    public IsPaidCabinBagsV2Callback isPaidCabinBagsV2Callback;

    /**
     * Package-private, so code outside the package gets instances only through Builder.build,
     * which also verifies them. Reference fields such as the action-sheet list are assigned, not
     * copied, so the config and the Builder share the same objects.
     */
    ConciergeItineraryConfig(Builder builder) {
        this.tenantID = builder.tenantID;
        this.tedEndpoint = builder.tedEndpoint;
        this.tripSharingEndpoint = builder.tripSharingEndpoint;
        this.noTripsOlderThanHours = builder.noTripsOlderThanHours;
        this.tripEndMarginHours = builder.tripEndMarginHours;
        this.tripStartMarginHours = builder.tripStartMarginHours;
        this.boardingPassEnabled = builder.boardingPassEnabled;
        this.defaultActionSheetItems = builder.defaultActionSheetItems;
        this.assistMeEnabled = builder.assistMeEnabled;
        this.editTripTitleEnabled = builder.editTripTitleEnabled;
        this.messagingToolEnabled = builder.messagingToolEnabled;
        this.messagingToolUrl = builder.messagingToolUrl;
        this.viewSeatsEnabled = builder.viewSeatsEnabled;
        this.emailForwarding = builder.emailForwarding;
        // Null falls back to a default here, as do checkInConfig and tripShareConfig. So a config
        // from an untouched Builder still has all three non-null, and a Builder copied from it
        // carries these defaults along.
        this.localeProvider = builder.localeProvider != null ? builder.localeProvider : () -> CI_DEFAULT_LOCALE;
        // The fallback ignores the segment and returns CheckInCardViewModel.checkInDisabled() for
        // every segment.
        this.checkInConfig = builder.checkInConfig != null ? builder.checkInConfig : (segment -> CheckInCardViewModel.checkInDisabled());
        this.tripShareConfig = builder.tripShareConfig != null ? builder.tripShareConfig : new DefaultTripShareConfig();
        this.shouldShowManageMyBooking = builder.shouldShowManageMyBooking;
        this.showMarketingFlightNumber = builder.showMarketingFlightNumber;
        this.displayBags = builder.displayBags;
        this.pssRequestInterval = builder.pssRequestInterval;
        this.arScanBagFeatureEnabled = builder.arScanBagFeatureEnabled;
        this.bagAncillaryConfiguration = builder.bagAncillaryConfiguration;
        this.arBagScanDetailsList = builder.arBagScanDetailsList;
        this.mmbBagsEnableConfiguration = builder.mmbBagsEnableConfiguration;
        this.checkInBagsEnableConfiguration = builder.checkInBagsEnableConfiguration;
        this.arBagWebLinksProvider = builder.arBagWebLinksProvider;
        this.forceSeatSelection = builder.forceSeatSelection;
        this.contactUsLinksRepository = builder.contactUsLinksRepository;
        this.listOfSsrRestrictionCodes = builder.listOfSsrRestrictionCodes;
        this.checkInInformationLinksProvider = builder.checkInInformationLinksProvider;
        this.noHintTimeInHrs = builder.noHintTimeInHrs;
        this.refreshInfoShowTimeInSeconds = builder.refreshInfoShowTimeInSeconds;
        this.isPaidCabinBagsV2Callback = builder.isPaidCabinBagsV2Callback;
    }

    /**
     * Returns a Builder holding this config's values, including the defaults the constructor
     * filled in; the config itself is unchanged.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Called by build. It throws instead of returning a result, so a config that fails here never
     * leaves build.
     */
    public void verify() {
        // tenantID and tedEndpoint are the two mandatory values; both go to
        // PreConditions.checkNonNull with a message template that names the field.
        PreConditions.checkNonNull("Config field [%s] cannot null", this.tenantID, this.tedEndpoint);

        // The two flags are mutually exclusive: true together with true throws
        // IllegalArgumentException, and every other combination passes. For example, a Builder
        // copied from a config with messagingToolEnabled true, then given
        // setAssistMeEnabled(true), fails in build.
        if (this.assistMeEnabled && this.messagingToolEnabled) {
            throw new IllegalArgumentException("assistMeEnabled == true and messagingToolEnabled == true, " +
                    "both can not be true, at least one must be false");
        }
    }

    @Override
    public String toString() {
        // Prints a subset of the fields for logging; the value labelled checkinEnabled is
        // assistMeEnabled.
        return "ConciergeItineraryConfig{" +
                "tenantID='" + tenantID + '\'' +
                ", tedEndpoint='" + tedEndpoint + '\'' +
                ", noTripsOlderThanHours=" + noTripsOlderThanHours +
                ", tripEndMarginHours=" + tripEndMarginHours +
                ", tripStartMarginHours=" + tripStartMarginHours +
                ", checkinEnabled=" + assistMeEnabled +
                ", pssRequestInterval=" + pssRequestInterval +
                ", noHintTimeInHrs=" + noHintTimeInHrs +
                ", refreshInfoShowTimeInSeconds=" + refreshInfoShowTimeInSeconds +
                ", arScanBagFeatureEnabled=" + arScanBagFeatureEnabled +
                ", forceSeatSelection=" + forceSeatSelection +
                ", bagAncillaryConfiguration=" + bagAncillaryConfiguration +
                '}';
    }

    /**
     * Fields are package-private so the config constructor can read them directly. The
     * initializers below are the defaults a fresh Builder starts from.
     */
    public static class Builder {
        String tenantID;
        String tedEndpoint;
        String tripSharingEndpoint;
        /**
         * 180 days converted to hours: 180 × 24 = 4320, which fits easily in an int after the
         * cast.
         */
        int noTripsOlderThanHours = (int) TimeUnit.HOURS.convert(180, TimeUnit.DAYS);
        int tripEndMarginHours = 6;
        /**
         * No setter in this Builder changes this field, so it stays 0 or keeps the value copied
         * from an existing config.
         */
        int tripStartMarginHours = 0;
        /**
         * The only boolean flag here that starts true.
         */
        boolean boardingPassEnabled = true;
        boolean assistMeEnabled = false;
        boolean editTripTitleEnabled = false;
        boolean messagingToolEnabled = false;
        String messagingToolUrl = "";
        /**
         * A fresh Builder starts with an empty list rather than null, but
         * setActionSheetDefaultItems can still replace it with null.
         */
        List<ActionSheetViewModel> defaultActionSheetItems = new ArrayList<>();
        boolean viewSeatsEnabled = false;
        /**
         * Has no initializer, so it starts false, the Java default for a boolean field.
         */
        boolean forceSeatSelection;
        EmailForwardingViewModel emailForwarding;
        /**
         * When these three stay null, the config constructor replaces them with defaults.
         */
        LocaleProvider localeProvider;
        CheckInConfig checkInConfig;
        TripShareConfig tripShareConfig;
        boolean shouldShowManageMyBooking = false;
        boolean showMarketingFlightNumber = false;
        boolean displayBags = false;
        int pssRequestInterval = 0;
        int noHintTimeInHrs = 24;
        int refreshInfoShowTimeInSeconds = 5;
        boolean arScanBagFeatureEnabled = false;
        BagAncillaryConfiguration bagAncillaryConfiguration;
        ArrayList<ArBagScanDetails> arBagScanDetailsList;
        BagsEnableConfiguration mmbBagsEnableConfiguration;
        BagsEnableConfiguration checkInBagsEnableConfiguration;
        ArBagWebLinksProvider arBagWebLinksProvider;
        ContactUsLinksRepository contactUsLinksRepository;
        List<String> listOfSsrRestrictionCodes;

        /**
         * Private unlike its neighbours, yet the config constructor still reads it; Java permits
         * this because both classes are nested in the same top-level class.
         */
        private CheckInInformationLinksProvider checkInInformationLinksProvider;
        IsPaidCabinBagsV2Callback isPaidCabinBagsV2Callback;

        /**
         * Starts from the field-initializer defaults; tenantID and tedEndpoint must still be set
         * before build succeeds.
         */
        public Builder() {
        }

        /**
         * Copies every field of config.
         */
        public Builder(ConciergeItineraryConfig config) {
            this.tenantID = config.tenantID;
            this.tedEndpoint = config.tedEndpoint;
            this.tripSharingEndpoint = config.tripSharingEndpoint;
            // Copies the list reference, so the new Builder and the source config share one list.
            this.defaultActionSheetItems = config.defaultActionSheetItems;
            this.assistMeEnabled = config.assistMeEnabled;
            this.editTripTitleEnabled = config.editTripTitleEnabled;
            this.messagingToolEnabled = config.messagingToolEnabled;
            this.messagingToolUrl = config.messagingToolUrl;
            this.noTripsOlderThanHours = config.noTripsOlderThanHours;
            this.tripEndMarginHours = config.tripEndMarginHours;
            this.tripStartMarginHours = config.tripStartMarginHours;
            this.boardingPassEnabled = config.boardingPassEnabled;
            this.viewSeatsEnabled = config.viewSeatsEnabled;
            this.emailForwarding = config.emailForwarding;
            // When the source is a built config, these three are never null, because its
            // constructor filled them with defaults.
            this.localeProvider = config.localeProvider;
            this.checkInConfig = config.checkInConfig;
            this.tripShareConfig = config.tripShareConfig;
            this.shouldShowManageMyBooking = config.shouldShowManageMyBooking;
            this.showMarketingFlightNumber = config.showMarketingFlightNumber;
            this.displayBags = config.displayBags;
            this.pssRequestInterval = config.pssRequestInterval;
            this.noHintTimeInHrs = config.noHintTimeInHrs;
            this.refreshInfoShowTimeInSeconds = config.refreshInfoShowTimeInSeconds;
            this.arScanBagFeatureEnabled = config.arScanBagFeatureEnabled;
            this.bagAncillaryConfiguration = config.bagAncillaryConfiguration;
            this.arBagScanDetailsList = config.arBagScanDetailsList;
            this.mmbBagsEnableConfiguration = config.mmbBagsEnableConfiguration;
            this.checkInBagsEnableConfiguration = config.checkInBagsEnableConfiguration;
            this.arBagWebLinksProvider = config.arBagWebLinksProvider;
            this.forceSeatSelection = config.forceSeatSelection;
            this.contactUsLinksRepository = config.contactUsLinksRepository;
            this.listOfSsrRestrictionCodes = config.listOfSsrRestrictionCodes;
            this.checkInInformationLinksProvider = config.checkInInformationLinksProvider;
            this.isPaidCabinBagsV2Callback = config.isPaidCabinBagsV2Callback;
        }

        /**
         * Stores the callback in isPaidCabinBagsV2Callback, the only field this setter touches.
         */
        public Builder setIsBoardingPassV2Callback(IsPaidCabinBagsV2Callback callback) {
            this.isPaidCabinBagsV2Callback = callback;
            return this;
        }

        /**
         * Counted in hours, defaulting to 24, while setRefreshInfoShowTimeInSeconds below counts
         * in seconds and defaults to 5.
         */
        public Builder setNoHintTimeInHrs(int noHintTimeInHrs){
            this.noHintTimeInHrs = noHintTimeInHrs;
            return this;
        }
        public Builder setRefreshInfoShowTimeInSeconds(int refreshInfoShowTimeInSeconds) {
            this.refreshInfoShowTimeInSeconds = refreshInfoShowTimeInSeconds;
            return this;
        }

        /**
         * Mandatory together with setTedEndpoint; leaving either one unset makes build fail in
         * verify.
         */
        public Builder setTenantID(String tenantID) {
            this.tenantID = tenantID;
            return this;
        }

        public Builder setTedEndpoint(String tedEndpoint) {
            this.tedEndpoint = tedEndpoint;
            return this;
        }

        public Builder setTripSharingEndpoint(String tripSharingEndpoint) {
            this.tripSharingEndpoint = tripSharingEndpoint;
            return this;
        }

        /**
         * Defaults to 6 hours. tripStartMarginHours has no setter of its own.
         */
        public Builder setTripEndMarginHours(int tripEndMarginHours) {
            this.tripEndMarginHours = tripEndMarginHours;
            return this;
        }

        /**
         * Counted in hours; the default equals 180 days.
         */
        public Builder setNoTripsOlderThanHours(int noTripsOlderThanHours) {
            this.noTripsOlderThanHours = noTripsOlderThanHours;
            return this;
        }

        /**
         * Null is accepted; the config then answers every locale request with Locale.ENGLISH.
         */
        public Builder setLocaleProvider(LocaleProvider localeProvider) {
            this.localeProvider = localeProvider;
            return this;
        }

        public Builder setViewSeatsEnabled(boolean viewSeatsEnabled) {
            this.viewSeatsEnabled = viewSeatsEnabled;
            return this;
        }

        public Builder setBoardingPassEnabled(boolean boardingPassEnabled) {
            this.boardingPassEnabled = boardingPassEnabled;
            return this;
        }

        public Builder setActionSheetDefaultItems(List<ActionSheetViewModel> actionSheetDefaultItems) {
            this.defaultActionSheetItems = actionSheetDefaultItems;
            return this;
        }

        /**
         * Cannot end up true together with setMessagingToolEnabled(true), because build rejects
         * that pair.
         */
        public Builder setAssistMeEnabled(boolean assistMeEnabled) {
            this.assistMeEnabled = assistMeEnabled;
            return this;
        }

        public Builder setEditTripTitleEnabled(boolean editTripTitleEnabled) {
            this.editTripTitleEnabled = editTripTitleEnabled;
            return this;
        }

        /**
         * The check against assistMeEnabled runs only in build, so the order in which the two
         * setters are called makes no difference.
         */
        public Builder setMessagingToolEnabled(boolean messagingToolEnabled) {
            this.messagingToolEnabled = messagingToolEnabled;
            return this;
        }

        public Builder setMessagingToolUrl(String messagingToolUrl) {
            this.messagingToolUrl = messagingToolUrl;
            return this;
        }

        /**
         * Null is accepted here; the config constructor then installs a check-in config that
         * reports check-in as disabled for every segment.
         */
        public Builder setCheckinConfig(CheckInConfig checkinConfig) {
            this.checkInConfig = checkinConfig;
            return this;
        }

        /**
         * Null falls back to a new DefaultTripShareConfig in the config constructor.
         */
        public Builder setTripShareConfig(TripShareConfig tripShareConfig) {
            this.tripShareConfig = tripShareConfig;
            return this;
        }

        public Builder setEmailForwarding(EmailForwardingViewModel emailForwarding) {
            this.emailForwarding = emailForwarding;
            return this;
        }

        public Builder shouldShowManageMyBookingConfig(boolean shouldShowManageMyBooking) {
            this.shouldShowManageMyBooking = shouldShowManageMyBooking;
            return this;
        }

        public Builder setShouldShowMarketingFlightNumber(boolean showMarketingFlightNumber) {
            this.showMarketingFlightNumber = showMarketingFlightNumber;
            return this;
        }

        public Builder setDisplayBags(boolean displayBags) {
            this.displayBags = displayBags;
            return this;
        }

        /**
         * Writes pssRequestInterval; the default of 0 stays in effect if this is never called.
         */
        public Builder setPssRefreshInterval(int pssRequestInterval) {
            this.pssRequestInterval = pssRequestInterval;
            return this;
        }

        public Builder setArScanBagFeatureEnabled(boolean arScanBagFeatureEnabled) {
            this.arScanBagFeatureEnabled = arScanBagFeatureEnabled;
            return this;
        }

        public Builder setBagAncillaryConfiguration(BagAncillaryConfiguration config) {
            this.bagAncillaryConfiguration = config;
            return this;
        }

        /**
         * Stores the given list itself, not a copy, so later changes to that list show through the
         * built config.
         */
        public Builder setArBagScanDetails(ArrayList<ArBagScanDetails> arBagScanDetails) {
            this.arBagScanDetailsList = arBagScanDetails;
            return this;
        }

        public Builder setMmbBagsEnableConfiguration(BagsEnableConfiguration bagsEnableConfiguration) {
            this.mmbBagsEnableConfiguration = bagsEnableConfiguration;
            return this;
        }

        public Builder setCheckInBagsEnableConfiguration(BagsEnableConfiguration bagsEnableConfiguration) {
            this.checkInBagsEnableConfiguration = bagsEnableConfiguration;
            return this;
        }

        public Builder setArBagWebLinksProvider(ArBagWebLinksProvider arBagWebLinksProvider) {
            this.arBagWebLinksProvider = arBagWebLinksProvider;
            return this;
        }

        /**
         * The matching config field stays mutable after build.
         */
        public Builder setForceSeatSelection(boolean forceSeatSelection) {
            this.forceSeatSelection = forceSeatSelection;
            return this;
        }

        public Builder setContactUsLinksRepository(ContactUsLinksRepository contactUsLinksRepository) {
            this.contactUsLinksRepository = contactUsLinksRepository;
            return this;
        }

        public Builder setListOfSsrRestrictionCodes(List<String> listOfSsrRestrictionCodes) {
            this.listOfSsrRestrictionCodes = listOfSsrRestrictionCodes;
            return this;
        }


        /**
         * Constructs first and then verifies, so invalid settings surface as an exception here.
         * The Builder is not modified, so it can be corrected and built again.
         */
        public ConciergeItineraryConfig build() {
            ConciergeItineraryConfig config = new ConciergeItineraryConfig(this);
            config.verify();
            return config;
        }

        /**
         * The only setter for the private checkInInformationLinksProvider field; it sits after
         * build but chains like the others.
         */
        public Builder setCheckInInformationLinksProvider(CheckInInformationLinksProvider checkInInformationLinksProvider) {
            this.checkInInformationLinksProvider = checkInInformationLinksProvider;
            return this;
        }
    }
}

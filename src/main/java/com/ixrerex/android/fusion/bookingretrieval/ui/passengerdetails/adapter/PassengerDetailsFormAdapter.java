/*
 * Turns a passenger-details schema and a booking passenger into a flat RecyclerView list of
 * section headers, dividers, text fields and spinners, and collects the edited values back into a
 * map for the presenter. showPassengerDetails first prunes and merges the schema against local
 * configuration, then builds the list. Each field row keeps an ItemTag that holds its display
 * value, its backend id, its validity and flags, and binding reads and writes that tag. Picker
 * results return through setCountryToField, setStateToField, setLoyaltyProgramToField and
 * setDateToField. validateView checks every tag and hands the collected map to the presenter.
 * Address sections are held outside the list and are added or removed depending on nationality and
 * the TSA setting.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.bookingretrieval.configuration.BookingRetrievalConfigurationManager;
import com.ixrerex.android.fusion.bookingretrieval.configuration.Field;
import com.ixrerex.android.fusion.bookingretrieval.configuration.PassengerDetailsSchema;
import com.ixrerex.android.fusion.bookingretrieval.configuration.Section;
import com.ixrerex.android.fusion.bookingretrieval.constants.InputMode;
import com.ixrerex.android.fusion.bookingretrieval.helper.BookingsHelper;
import com.ixrerex.android.fusion.bookingretrieval.model.LoyaltyProgram;
import com.ixrerex.android.fusion.bookingretrieval.network.CountryRepository;
import com.ixrerex.android.fusion.bookingretrieval.network.LoyaltyProgramRepository;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.HeaderViewHolder;
import com.ixrerex.android.fusion.bookingretrieval.ui.adapter.ViewItemContainer;
import com.ixrerex.android.fusion.bookingretrieval.ui.list.USStateHelper;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerToFieldMediator;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.presenter.PassengerDetailsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.validation.DateFieldValidator;
import com.ixrerex.android.fusion.bookingretrieval.utils.DateUtil;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringKeyBuilder;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;
import com.ixrerex.android.fusion.core.utils.StringUtils;
import com.ixrerex.flight.booking.AddressType;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Acts as the spinner listener for its own SpinnerViewHolders, so spinner selections come back
 * through onValueSelected into the same tag storage as typed values.
 */
public class PassengerDetailsFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SpinnerViewHolder.OnValueSelectedListener {

    /**
     * View-type codes are stored in each ViewItemContainer and returned unchanged by
     * getItemViewType, and onCreateViewHolder maps them back to holder classes.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TOP_SECTION_DIVIDER = 1;
    private static final int TYPE_BOTTOM_SECTION_DIVIDER = 2;
    private static final int TYPE_FIELD = 3;
    private static final int TYPE_SPINNER = 4;
    /**
     * Compared with a field's input type by equality, while the other markers below are matched as
     * substrings of field ids.
     */
    private static final String FIELD_CONTAINING_SELECTION = "selection";
    /**
     * Any field id containing this text is treated as a country: its tag id holds the code and its
     * tag value holds the shown name.
     */
    private static final String FIELD_CONTAINING_COUNTRY = "COUNTRY";
    /**
     * These two fields fill each other when the other is still empty, and a change to either
     * re-evaluates whether the address groups are shown.
     */
    private static final List<String> COUNTRY_FIELDS_BOUND_BY_NATIONALITY = Arrays.asList(
            "FIELD_DOCUMENT_ISSUING_COUNTRY", "FIELD_COUNTRY_OF_NATIONALITY");
    private static final String FIELD_CONTAINING_DATE = "DATE";
    private static final String FIELD_CONTAINING_LOYALTY_PROGRAM = "FFP";
    private static final String FIELD_CONTAINING_STATE = "STATE";
    /**
     * Maps a controlling field id to the id of the field it disables and clears whenever the
     * controlling field's value is null or empty.
     */
    private static final Map<String, String> FIELDS_THAT_DISABLE_OTHER_FIELDS_WHEN_EMPTY = new ArrayMap<>();

    static {
        FIELDS_THAT_DISABLE_OTHER_FIELDS_WHEN_EMPTY.put("FIELD_FFP_NAME", "FIELD_FFP_NUMBER");
    }

    /**
     * Compared with a section's localization id, not its section id, both for the passport-scan
     * header and for skipping the top divider.
     */
    private static final String TRAVEL_DOCUMENT_SECTION_ID = "travelDocumentSection";

    /**
     * Holds the inverse of the constructor's hideAddressFieldsForTsa flag; when true, address
     * groups are shown even for US nationals.
     */
    private final boolean shouldAlwaysDisplayAddressFieldsForTSA;
    private final boolean isDocumentScanEnabled;

    /**
     * Null until showPassengerDetails runs, and also after it runs with a null schema;
     * getItemCount then reports 0 rows.
     */
    private List<ViewItemContainer> passengerDetailsForm;

    /**
     * Record whether each address group's containers are currently inside passengerDetailsForm, so
     * that showAddressesFields never adds a group twice or removes one that is absent.
     */
    private boolean isDestinationAddressFieldsVisible = false;
    private boolean isResidenceAddressFieldsVisible = false;

    /**
     * Address rows are kept here outside the visible list; the same container objects are
     * re-added, so their tags survive when a group is hidden and shown again.
     */
    private List<ViewItemContainer> destinationAddressFields;
    private List<ViewItemContainer> residenceAddressFields;

    private Context context;
    private StringKeyBuilder stringKeyBuilder;
    private StringLoader stringLoader;

    private Passenger passenger;
    private Bookings bookings;

    private PassengerDetailsPresenter presenter;

    private CountryRepository countryRepository;

    private LoyaltyProgramRepository loyaltyProgramRepository;

    /**
     * Set to true only by refreshForm and cleared nowhere in this class; after the first
     * validateView, every mandatory field is validated on each bind, even if untouched.
     */
    private boolean validatingAfterClickingContinue;

    public PassengerDetailsFormAdapter(final Context context, StringKeyBuilder stringKeyBuilder,
                                       StringLoader stringLoader, CountryRepository countryRepository,
                                       LoyaltyProgramRepository loyaltyProgramRepository, boolean hideAddressFieldsForTsa,
                                       boolean isDocumentScanEnabled) {
        this.context = context;
        this.stringKeyBuilder = stringKeyBuilder;
        this.stringLoader = stringLoader;
        this.countryRepository = countryRepository;
        this.loyaltyProgramRepository = loyaltyProgramRepository;
        // Stored inverted, so a false hideAddressFieldsForTsa makes address groups always visible.
        this.shouldAlwaysDisplayAddressFieldsForTSA = !hideAddressFieldsForTsa;
        this.isDocumentScanEnabled = isDocumentScanEnabled;
    }

    public void setPresenter(PassengerDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Bottom dividers and any unknown type fall through to the final else branch.
        if (viewType == TYPE_FIELD) {
            return FieldViewHolder.getInstance(parent, stringKeyBuilder, stringLoader);
        } else if (viewType == TYPE_SPINNER) {
            return SpinnerViewHolder.getInstance(parent, stringKeyBuilder, stringLoader, this);
        } else if (viewType == TYPE_HEADER) {
            return HeaderViewHolder.getInstance(parent, stringKeyBuilder, stringLoader);
        } else if (viewType == TYPE_TOP_SECTION_DIVIDER) {
            return DividerViewHolder.getInstance(parent, 0);
        } else {
            return DividerViewHolder.getInstance(parent, 1);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();

        // Divider rows have no content, so only fields, spinners and headers need binding.
        if (viewType == TYPE_FIELD) {
            bindFormField((FieldViewHolder) holder, position);
        } else if (viewType == TYPE_SPINNER) {
            bindSpinnerField((SpinnerViewHolder) holder, (Field) passengerDetailsForm.get(position).getContent(), position);
        } else if (viewType == TYPE_HEADER) {
            bindSectionHeader((HeaderViewHolder) holder, (Section) passengerDetailsForm.get(position).getContent());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return passengerDetailsForm.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return passengerDetailsForm == null ? 0 : passengerDetailsForm.size();
    }

    private void bindSectionHeader(HeaderViewHolder holder, Section content) {
        holder.setTextUsingLocalizationId(content.getLocalizationId());
        // The scan button appears only on the travel-document header while scanning is enabled.
        if (isDocumentScanEnabled && TRAVEL_DOCUMENT_SECTION_ID.equals(content.getLocalizationId())) {
            holder.displayPassportScan();
            View scanPassportButtonView = holder.getScanPassportButtonView();
            scanPassportButtonView.setVisibility(View.VISIBLE);
            scanPassportButtonView.setOnClickListener(scanPassportButtonClicked -> presenter.onCameraButtonClicked());
        } else {
            // Hidden explicitly because header holders are recycled, and a reused holder may still
            // show the button from the travel-document header.
            holder.getScanPassportButtonView().setVisibility(View.GONE);
        }
    }

    private void bindSpinnerField(final SpinnerViewHolder holder, final Field field, int position) {
        holder.setSpinnerId(field.getFieldId());
        // Title options are narrowed to the passenger type by getFilteredTitles; every other
        // spinner gets its full value list.
        holder.setOptions(getFilteredTitles(field), field.getLocalizationId());

        ViewItemContainer itemContainer = passengerDetailsForm.get(position);

        String value = getValueFromTag(itemContainer);

        // After selecting the stored value, the holder's reported selection is written back, so
        // the tag matches what the spinner shows rather than the raw stored string.
        if (value != null && !value.isEmpty()) {
            holder.selectOption(value);
            setValueToTag(itemContainer, holder.getSelectedOption());
        }
        // A read-only or dependency-disabled spinner is always disabled; otherwise it is enabled
        // only when it has more than one value to choose from.
        if (isReadOnly(itemContainer, field)) {
            holder.setEnabled(false);
        } else {
            holder.setEnabled(field.getFieldValues().size() > 1);
        }
    }

    private List<String> getFilteredTitles(Field field) {
        // Applies only to FIELD_TITLE with optional values configured, and needs passenger to be
        // set; passenger types other than ADULT, CHILD and INFANT fall back to the full list.
        if (field.getFieldId().equals("FIELD_TITLE") && field.getOptionalFieldValues() != null) {
            switch (passenger.getType()) {
                case ADULT:
                    return field.getOptionalFieldValues().getAdult();
                case CHILD:
                    return field.getOptionalFieldValues().getChild();
                case INFANT:
                    return field.getOptionalFieldValues().getInfant();
                default:
                    break;
            }
        }
        return field.getFieldValues();
    }

    private void bindFormField(final FieldViewHolder fieldViewHolder, int position) {
        ViewItemContainer itemContainer = passengerDetailsForm.get(position);
        Field fieldConfiguration = (Field) itemContainer.getContent();
        bindFieldConfiguration(fieldViewHolder, fieldConfiguration, itemContainer);
        bindFieldValue(fieldViewHolder, fieldConfiguration, itemContainer);
        // Re-applied on every bind so that, for example, binding FIELD_FFP_NAME with an empty tag
        // keeps FIELD_FFP_NUMBER disabled.
        updateStateOfRelatedFields(fieldConfiguration.getFieldId(), getValueFromTag(itemContainer));
    }

    private void bindFieldConfiguration(final FieldViewHolder fieldViewHolder,
                                        final Field fieldConfiguration,
                                        final ViewItemContainer itemContainer) {
        // Selection fields open a picker on click instead of taking keyboard input, hence the
        // non-focusable setting below.
        boolean isSelectionField = fieldConfiguration.getInputType().equals(FIELD_CONTAINING_SELECTION);
        // Substring match, so any id containing FIELD_DOCUMENT_NUMBER is shown in capitals.
        boolean isAllCaps = fieldConfiguration.getFieldId().contains("FIELD_DOCUMENT_NUMBER");

        fieldViewHolder.setFocusable(!isSelectionField);
        fieldViewHolder.setLastFieldInSection(fieldConfiguration.isLastFieldInSection());
        fieldViewHolder.setReadOnly(isReadOnly(itemContainer, fieldConfiguration));
        fieldViewHolder.setValidationConditions(fieldConfiguration.getConditions());
        fieldViewHolder.setMandatoryField(fieldConfiguration.isMandatory());
        fieldViewHolder.showInfoButton(fieldConfiguration.shouldShowInfo(), fieldConfiguration.getLocalizationId());
        fieldViewHolder.setHint(fieldConfiguration.getLocalizationId(), fieldConfiguration.isMandatory());
        fieldViewHolder.setInputMode(InputMode.buildType(fieldConfiguration.getInputType()));
        if (isAllCaps) {
            fieldViewHolder.setAllCaps();
        }
        fieldViewHolder.setContentDescription(fieldConfiguration.getFieldId());
        fieldViewHolder.setDeleteButtonAlwaysVisible(fieldConfiguration.getFieldId().contains("FFP"));
        fieldViewHolder.setShouldShowInfo(fieldConfiguration.shouldShowInfo());

        // A new listener is attached on every bind and captures this row's container, so callbacks
        // from a recycled holder update the row it currently shows.
        fieldViewHolder.setListener(new FieldViewHolder.OnFieldInteractionListener() {
            @Override
            public void onValueChanged(String value) {
                // Stores the typed value and the holder's current validity in the tag before the
                // dependency update reads that value.
                updateItemValue(fieldViewHolder, itemContainer, value);
                // An emptied programme takes its code, which is what the form submits, with it.
                if (fieldConfiguration.getFieldId().equals("FIELD_FFP_NAME") && "".equals(value)) {
                    setIdToTag(itemContainer, null);
                }
                updateStateOfRelatedFields(fieldConfiguration.getFieldId(), value);
            }

            @Override
            public void onInfoIconClick(String message) {
                presenter.onInfoButtonClick(message);
            }

            @Override
            public void onClick() {
                // The picker is chosen by substring in a fixed order: DATE first, then FFP, then
                // STATE, and any other selection field opens the country search. For example,
                // FIELD_DOCUMENT_EXPIRY_DATE calls onPickDateForField.
                if (isSelectionField) {
                    if (fieldConfiguration.getFieldId().contains(FIELD_CONTAINING_DATE)) {
                        presenter.onPickDateForField(fieldConfiguration.getFieldId());
                    } else if (fieldConfiguration.getFieldId().contains("FFP")) {
                        presenter.onSearchLoyaltyProgramForField(fieldConfiguration.getFieldId());
                    } else if (fieldConfiguration.getFieldId().contains("STATE")) {
                        presenter.onSearchStateForField(fieldConfiguration.getFieldId());
                    } else presenter.onSearchCountryForField(fieldConfiguration.getFieldId());
                }
            }
        });
    }

    private void bindFieldValue(final FieldViewHolder fieldViewHolder, final Field fieldConfiguration,
                                final ViewItemContainer itemContainer) {
        // Clears any error left on a recycled holder before this row's value is bound and
        // validated.
        fieldViewHolder.hideErrorMessage();
        if (fieldConfiguration.getFieldId().contains(FIELD_CONTAINING_DATE)) {
            bindDateValue(fieldViewHolder, fieldConfiguration, itemContainer);
        } else {
            fieldViewHolder.setValue(getValueFromTag(itemContainer));
            if (fieldConfiguration.getInputType().equals(FIELD_CONTAINING_SELECTION)) {
                bindSelectValue(fieldViewHolder, fieldConfiguration, itemContainer);
            } else {
                validateField(fieldViewHolder, fieldConfiguration, itemContainer);
            }
        }
    }

    private void updateStateOfRelatedFields(String fieldId, String value) {
        // Only controlling fields listed in the map have a dependent, so any other id returns
        // here.
        String dependentField = FIELDS_THAT_DISABLE_OTHER_FIELDS_WHEN_EMPTY.get(fieldId);
        if (dependentField == null) {
            return;
        }

        boolean shouldDisableDependentField = value == null || value.isEmpty();
        ViewItemContainer dependentFieldContainer = getViewContainerById(dependentField);
        if (dependentFieldContainer == null) {
            return;
        }

        // Returns when the dependent is already in the required state, so repeated binds of the
        // controlling field neither clear the dependent again nor post another redraw.
        if (isTagDisabledByOtherField(dependentFieldContainer) == shouldDisableDependentField) {
            return;
        }

        if (shouldDisableDependentField) {
            // Disabling clears the dependent's value. For example, emptying FIELD_FFP_NAME nulls
            // the value of FIELD_FFP_NUMBER.
            setValueToTag(dependentFieldContainer, null);
        } else {
            // Re-enabling resets the input flag, so the newly enabled field shows no error until
            // the user enters a value or presses continue.
            setdidUserInputValueToFieldForTheFirstTime(dependentFieldContainer, false);
        }

        // An enabled dependent is mandatory; a disabled one falls back to its tag's
        // isMandatoryByConfiguration flag.
        boolean shouldMarkDependentFieldAsMandatory =
                !shouldDisableDependentField || isTagMandatoryByConfiguration(dependentFieldContainer);
        int dependentFieldPosition = getFieldPositionForId(dependentField);
        Field dependentFieldConfiguration = (Field) passengerDetailsForm.get(dependentFieldPosition).getContent();
        // Mutates the shared Field configuration object, so the change lasts for later binds and
        // for isFormValid and validateField.
        dependentFieldConfiguration.setMandatory(shouldMarkDependentFieldAsMandatory);
        setTagDisabledByOtherField(dependentFieldContainer, shouldDisableDependentField);

        // Posted to the Handler instead of called directly because this runs during binding and
        // text callbacks, when RecyclerView does not allow notifying item changes.
        new Handler().post(() -> notifyItemChanged(dependentFieldPosition));
    }

    private void bindDateValue(FieldViewHolder fieldViewHolder, Field fieldConfiguration,
                               ViewItemContainer itemContainer) {
        // The tag value is either an epoch-millis string from setDateToField or a label produced
        // by DateUtil.formatForViewFromModel when the form was built.
        String dateDefaultLabel = getValueFromTag(itemContainer);

        if (dateDefaultLabel != null && !dateDefaultLabel.isEmpty()) {
            long milli;
            // Numeric text is taken as millis; anything else is parsed as a display label.
            try {
                milli = Long.parseLong(dateDefaultLabel);
            } catch (NumberFormatException e) {
                milli = DateUtil.parseMilliFromDefaultLabelFormat(dateDefaultLabel, 3);
            }
            fieldViewHolder.setValue(DateUtil.formatForLabels(milli));
            // The millis string goes into the tag id, which is what getUpdatedPassengerDetails
            // converts for the model; the tag value is left as it was.
            setIdToTag(itemContainer, String.valueOf(milli));

            // Only the document expiry date is checked against a reference, the departure of the
            // booking's last flight; every other date uses 0.
            long referenceDate = getReferenceDateInMilliS(fieldConfiguration.getFieldId());
            if (DateFieldValidator.isValid(fieldConfiguration.getFieldId(), milli, referenceDate)) {
                fieldViewHolder.hideErrorMessage();
                setTagValueValid(itemContainer, true);
            } else {
                fieldViewHolder.showErrorMessageForLocalizationId(fieldConfiguration.getLocalizationId());
                setTagValueValid(itemContainer, false);
            }
        } else {
            fieldViewHolder.setValue("");
            validateField(fieldViewHolder, fieldConfiguration, itemContainer);
        }
    }

    private void bindSelectValue(FieldViewHolder fieldViewHolder, Field fieldConfiguration,
                                 ViewItemContainer itemContainer) {
        String value = getValueFromTag(itemContainer);

        if (value != null && !value.isEmpty()) {
            fieldViewHolder.setValue(value);
            // Validity comes from the holder after the value is set, and is stored so that
            // isFormValid can read it later without a holder.
            if (fieldViewHolder.isValid()) {
                fieldViewHolder.hideErrorMessage();
                setTagValueValid(itemContainer, true);
            } else {
                fieldViewHolder.showErrorMessageForLocalizationId(fieldConfiguration.getLocalizationId());
                setTagValueValid(itemContainer, false);
            }
        } else {
            fieldViewHolder.setValue("");
            validateField(fieldViewHolder, fieldConfiguration, itemContainer);
        }
    }

    private long getReferenceDateInMilliS(String fieldId) {
        if (fieldId == null) {
            throw new IllegalArgumentException("FieldId cannot be null");
        }
        if (fieldId.equals("FIELD_DOCUMENT_EXPIRY_DATE")) {
            return BookingsHelper.getDepartureDateOfLastFlight(bookings);
        }
        // Any field other than the document expiry date gets 0 as its reference.
        return 0;
    }

    private void validateField(FieldViewHolder fieldViewHolder, Field fieldConfiguration, ViewItemContainer itemContainer) {
        // Only editable mandatory fields are validated, and only after continue was pressed or
        // after the tag received a non-empty value. Pre-filled values count as input because
        // setValueToTag sets the flag.
        if (!fieldConfiguration.isReadOnly() && fieldConfiguration.isMandatory() &&
                (validatingAfterClickingContinue || didUserInputValueToFieldForTheFirstTime(itemContainer))) {
            fieldViewHolder.validate();
        }
    }

    public void showPassengerDetails(PassengerDetailsSchema passengerDetails, Passenger passenger, Bookings bookings) {
        // Passenger and bookings must be stored first, because building the form and later binds
        // read them.
        this.passenger = passenger;
        this.bookings = bookings;
        // Merging runs before building, so the sections and fields it removes never become rows.
        mergeAdditionalConfiguration(passengerDetails);
        buildPassengerDetailsForm(passengerDetails);
    }

    /**
     * Edits the given schema in place: any section or field without local configuration is
     * dropped, and the rest take merged values from that configuration.
     */
    private void mergeAdditionalConfiguration(PassengerDetailsSchema passengerDetails) {
        if (passengerDetails == null) {
            return;
        }
        Iterator<Section> iteratorSections = passengerDetails.getSections().iterator();
        while (iteratorSections.hasNext()) {
            Section section = iteratorSections.next();
            Section additionalSectionConfiguration =
                    BookingRetrievalConfigurationManager.getPassengerDetailsSectionConfiguration(context, section.getSectionId());
            if (additionalSectionConfiguration == null) {
                // Removal goes through the iterator so the section list can shrink during the loop
                // without a concurrent-modification error.
                iteratorSections.remove();
            } else {
                section.mergeValuesFrom(additionalSectionConfiguration);

                Iterator<Field> iteratorFields = section.getFields().iterator();
                while (iteratorFields.hasNext()) {
                    Field field = iteratorFields.next();
                    Field additionalFieldConfiguration =
                            BookingRetrievalConfigurationManager.getPassengerDetailsFieldConfiguration(context, field.getFieldId());
                    if (additionalFieldConfiguration == null) {
                        iteratorFields.remove();
                    } else {
                        field.mergeValuesFrom(additionalFieldConfiguration);
                    }
                }
            }
        }
    }

    private void buildPassengerDetailsForm(PassengerDetailsSchema passengerDetails) {
        if (passengerDetails == null) {
            passengerDetailsForm = null;
            return;
        }
        passengerDetailsForm = new ArrayList<>();
        for (Section section : passengerDetails.getSections()) {
            switch (section.getSectionId()) {
                // Address sections are built into their own lists and reach the visible list only
                // through showAddressesFields, which appends them at the end whatever their schema
                // order.
                case "SECTION_DESTINATION_ADDRESS":
                    destinationAddressFields = new ArrayList<>();
                    addVIewItemsToList(section, destinationAddressFields);
                    if (hasAddressesFields()) {
                        // The group is shown unless the passenger is a US national and the TSA
                        // setting hides it. For example, nationality "US" with hiding enabled
                        // gives false; nationality "FR" gives true.
                        showAddressesFields(!isUSNational(passenger.getNationality()) || shouldAlwaysDisplayAddressFieldsForTSA);
                    }
                    break;
                case "SECTION_RESIDENCE_ADDRESS":
                    residenceAddressFields = new ArrayList<>();
                    addVIewItemsToList(section, residenceAddressFields);
                    if (hasAddressesFields()) {
                        showAddressesFields(!isUSNational(passenger.getNationality()) || shouldAlwaysDisplayAddressFieldsForTSA);
                    }
                    break;
                case "SECTION_EMERGENCY_CONTACT_DETAILS":
                    // Emergency contact rows are skipped entirely for infants.
                    if (passenger.getType() != PassengerType.INFANT) {
                        addVIewItemsToList(section, passengerDetailsForm);
                    }
                    break;
                default:
                    addVIewItemsToList(section, passengerDetailsForm);
            }
        }
    }

    private boolean isUSNational(String nationality) {
        return "US".equals(nationality);
    }

    /**
     * True when at least one address group has rows.
     */
    private boolean hasAddressesFields() {
        return !((destinationAddressFields == null || destinationAddressFields.isEmpty())
                && (residenceAddressFields == null || residenceAddressFields.isEmpty()));
    }

    /**
     * Converts the section and list of fields in a list of view items
     *
     * @param section                 section to convert
     * @param passengerDetailsSubList list where the items will be added to
     */
    private void addVIewItemsToList(Section section, List<ViewItemContainer> passengerDetailsSubList) {
        passengerDetailsSubList.add(new ViewItemContainer(section, TYPE_HEADER));
        // Every section except the travel document one gets a top divider
        if (!section.getLocalizationId().equals(TRAVEL_DOCUMENT_SECTION_ID)) {
            // Checked against the localization id, so the travel-document header goes straight
            // into its fields.
            passengerDetailsSubList.add(new ViewItemContainer(null, TYPE_TOP_SECTION_DIVIDER));
        }

        List<Field> fields = section.getFields();

        // Mark last field from section
        int lastRemovableFieldIndex = fields.size() - 1;

        for (int i = 0; i < fields.size(); i++) {
            Field fieldConfiguration = fields.get(i);
            int fieldType = getFieldTypeForConfiguration(fieldConfiguration);

            fieldConfiguration.setLastFieldInSection(lastRemovableFieldIndex == i);

            ViewItemContainer viewItemContainer = new ViewItemContainer(fieldConfiguration, fieldType);

            // The initial value is read from the passenger model by field id through the mediator.
            String value = PassengerToFieldMediator.getValue(passenger, fieldConfiguration.getFieldId());

            // For a country, the model value is a code, so the code goes into the tag id and the
            // country name becomes the shown value.
            if (fieldConfiguration.getFieldId().contains(FIELD_CONTAINING_COUNTRY)
                    && value != null && !"".equals(value)) {
                setIdToTag(viewItemContainer, value);
                value = countryRepository.getCountryNameById(value);
            }
            // Dates are converted to a display label here; their id is filled only when
            // bindDateValue runs for the row.
            if (fieldConfiguration.getFieldId().contains(FIELD_CONTAINING_DATE) &&
                    value != null && !"".equals(value)) {
                value = DateUtil.formatForViewFromModel(value);
            }
            // A state code other than "NA" is kept as the id and shown as the state name.
            if (fieldConfiguration.getFieldId().contains(FIELD_CONTAINING_STATE) &&
                    value != null && !"".equals(value) && !"NA".equals(value)) {
                USStateHelper stateHelper = new USStateHelper(context);
                setIdToTag(viewItemContainer, value);
                value = stateHelper.getStateNameById(value);
            }
            // The loyalty program code goes into the tag id as well, and the program's name is shown.
            if (fieldConfiguration.getFieldId().equals("FIELD_FFP_NAME") && value != null && !"".equals(value)) {
                setIdToTag(viewItemContainer, value);
                for (LoyaltyProgram loyaltyProgram : loyaltyProgramRepository.getLoyaltyProgramList()) {
                    if (value.equals(loyaltyProgram.getCode())) {
                        value = loyaltyProgram.getName();
                        break;
                    }
                }
            }

            // A non-empty value here also sets the tag's input flag, which makes validateField
            // check pre-filled fields right away.
            setValueToTag(viewItemContainer, value);

            passengerDetailsSubList.add(viewItemContainer);
            if (lastRemovableFieldIndex == i) {
                passengerDetailsSubList.add(new ViewItemContainer(null, TYPE_BOTTOM_SECTION_DIVIDER));
            }
        }
    }

    private int getFieldTypeForConfiguration(Field fieldConfiguration) {
        // Any field with at least one fixed value becomes a spinner; a null or empty list gives a
        // text field.
        if (fieldConfiguration.getFieldValues() != null && fieldConfiguration.getFieldValues().size() > 0) {
            return TYPE_SPINNER;
        } else {
            return TYPE_FIELD;
        }
    }

    @Override
    public void onValueSelected(String fieldId, String value) {
        setFieldValue(fieldId, value);
    }

    public void setCountryToField(String fieldId, String value, String id) {
        // Choosing either nationality-bound country sets that field and fills the other only when
        // it is empty. Address visibility is then re-evaluated from the chosen code, so "US" hides
        // the groups unless the TSA setting forces them.
        if (COUNTRY_FIELDS_BOUND_BY_NATIONALITY.contains(fieldId)) {
            setBoundCountries(fieldId, value, id, COUNTRY_FIELDS_BOUND_BY_NATIONALITY);
            showAddressesFields(!isUSNational(id) || shouldAlwaysDisplayAddressFieldsForTSA);
        }
        if ("FIELD_COUNTRY_OF_RESIDENCE".equals(fieldId)) {
            setBoundCountries(fieldId, value, id, Collections.singletonList("FIELD_COUNTRY_OF_RESIDENCE"));
        }
        // Runs for every field id, so a country field outside both groups still gets its value and
        // code.
        setBoundCountries(fieldId, value, id, Arrays.asList(fieldId));
    }

    public void setStateToField(String fieldId, String value, String id) {
        ViewItemContainer container = getViewContainerById(fieldId);
        // The value is skipped for read-only fields by setFieldValue, while the id is still
        // written whenever the container exists.
        setFieldValue(fieldId, value);
        if(container!=null)
          setIdToTag(container, id);
    }

    public void setLoyaltyProgramToField(String fieldId, String value, String id) {
        setLocalizedValueToField(fieldId, value, id);
    }

    private void setBoundCountries(String countryFieldId, String value, String id, List<String> boundCountryFields) {
        // Bound fields that are not in the visible list are skipped; the chosen field is always
        // overwritten, and each other field only when its value is empty.
        for (String fieldId : boundCountryFields) {
            ViewItemContainer container = getViewContainerById(fieldId);
            if (container == null) {
                continue;
            }

            if (fieldId.equals(countryFieldId)) {
                setFieldValue(countryFieldId, value);
                setIdToTag(container, id);
                continue;
            }

            String fieldValue = getValueFromTag(container);
            if (fieldValue == null || fieldValue.isEmpty()) {
                setFieldValue(fieldId, value);
                setIdToTag(container, id);
            }
        }
    }

    private void showAddressesFields(boolean show) {
        // With neither group built there is nothing to add or remove.
        if (!hasAddressesFields()) return;

        if (show && !isDestinationAddressFieldsVisible && destinationAddressFields != null) {
            // The mediator is called with the matching AddressType before the group's rows are
            // appended to the end of the list.
            PassengerToFieldMediator.verifyAndCreateAddresses(passenger, AddressType.DESTINATION);
            isDestinationAddressFieldsVisible = true;
            passengerDetailsForm.addAll(destinationAddressFields);
        }
        if (show && !isResidenceAddressFieldsVisible && residenceAddressFields != null) {
            PassengerToFieldMediator.verifyAndCreateAddresses(passenger, AddressType.RESIDENT);
            isResidenceAddressFieldsVisible = true;
            passengerDetailsForm.addAll(residenceAddressFields);
        }
        // Each address group is hidden independently when it is currently visible.
        if (!show && isDestinationAddressFieldsVisible) {
            isDestinationAddressFieldsVisible = false;
            // Removal matches containers by ViewItemContainer equality.
            passengerDetailsForm.removeAll(destinationAddressFields);
        }
        if (!show && isResidenceAddressFieldsVisible) {
            isResidenceAddressFieldsVisible = false;
            passengerDetailsForm.removeAll(residenceAddressFields);
        }

        // A full refresh is used because adding or removing whole groups shifts the positions of
        // every later row.
        notifyDataSetChanged();
    }

    public void setDateToField(String fieldId, long milli) {
        // Stored as a millis string, which bindDateValue recognises as numeric and moves into the
        // tag id.
        setFieldValue(fieldId, String.valueOf(milli));
    }

    public void setFieldValue(String fieldId, String value) {
        int position = getFieldPositionForId(fieldId);
        if (position == -1) {
            return;
        }
        ViewItemContainer container = passengerDetailsForm.get(position);
        Field field = (Field) container.getContent();
        // Only configuration read-only blocks the update; a field disabled by another field still
        // accepts the value.
        if (field.isReadOnly()) {
            return;
        }
        setValueToTag(container, value);
        notifyItemChanged(position);
    }

    @Nullable
    public String getFieldValue(String fieldId) {
        int position = getFieldPositionForId(fieldId);
        if (position == -1) {
            return null;
        }
        ViewItemContainer container = passengerDetailsForm.get(position);
        ItemTag tag = (ItemTag) container.getTag();
        return tag.value;
    }

    /**
     * Unlike setFieldValue, this writes both value and id without checking read-only.
     */
    private void setLocalizedValueToField(String fieldId, String value, String id) {
        int position = getFieldPositionForId(fieldId);
        if (position == -1) {
            return;
        }
        ViewItemContainer container = passengerDetailsForm.get(position);
        setValueToTag(container, value);
        setIdToTag(container, id);
        notifyItemChanged(position);
    }

    private void updateItemValue(FieldViewHolder fieldViewHolder, ViewItemContainer item, String value) {
        setValueToTag(item, value);
        setTagValueValid(item, fieldViewHolder.isValid());
    }

    private ViewItemContainer getViewContainerById(String id) {
        int position = getFieldPositionForId(id);
        if (position == -1) {
            return null;
        }
        return passengerDetailsForm.get(position);
    }

    /**
     * Linear scan over field and spinner rows that returns the first match or -1; rows of hidden
     * address groups are not in the list, so they are never found.
     */
    private int getFieldPositionForId(String id) {
        int position = -1;
        for (int i = 0; i < passengerDetailsForm.size(); i++) {
            ViewItemContainer container = passengerDetailsForm.get(i);
            int viewType = container.getType();
            if (viewType == TYPE_FIELD || viewType == TYPE_SPINNER) {
                String containerFieldId = ((Field) container.getContent()).getFieldId();
                if (containerFieldId.equals(id)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    public void validateView() {
        // Sets the continue flag and requests a full rebind before the stored validity flags are
        // checked.
        refreshForm();
        if (!isFormValid()) {
            return;
        }
        // Addresses of hidden groups are removed from the passenger only when the form is valid,
        // just before the values are collected.
        if (!isDestinationAddressFieldsVisible && PassengerToFieldMediator.getDestinationAddress(passenger) != null) {
            PassengerToFieldMediator.removeAddress(passenger, AddressType.DESTINATION);
        }
        if (!isResidenceAddressFieldsVisible && PassengerToFieldMediator.getResidenceAddress(passenger) != null) {
            PassengerToFieldMediator.removeAddress(passenger, AddressType.RESIDENT);
        }
        Map<String, String> updatedDetails = getUpdatedPassengerDetails();
        presenter.onDetailsCompleted(updatedDetails);
    }

    private void refreshForm() {
        validatingAfterClickingContinue = true;
        notifyDataSetChanged();
    }

    private boolean isFormValid() {
        boolean isValid = true;

        // Only TYPE_FIELD rows are checked, so spinners never fail the form.
        for (ViewItemContainer container : passengerDetailsForm) {
            if (container.getType() != TYPE_FIELD) {
                continue;
            }
            Field field = (Field) container.getContent();
            if (field.isReadOnly()) {
                continue;
            }

            // A row fails when it is mandatory, or holds a non-empty value, and its stored flag is
            // not valid. For example, an empty optional field passes, while an optional field
            // holding text marked invalid fails the whole form.
            if ((field.isMandatory() || !isFieldEmpty(container)) && !isTagValueValid(container)) {
                isValid = false;
                break;
            }
        }

        return isValid;
    }

    public Map<String, String> getUpdatedPassengerDetails() {
        Map<String, String> updatedDetails = new HashMap<>();
        // Only rows in the visible list are collected, so hidden address fields are absent from
        // the map.
        for (ViewItemContainer container : passengerDetailsForm) {
            if (!(container.getContent() instanceof Field)) {
                continue;
            }
            Field field = (Field) container.getContent();
            // Country and state fields submit their code from the tag id, which may be null when
            // nothing was chosen.
            if (field.getFieldId().contains(FIELD_CONTAINING_COUNTRY) || field.getFieldId().contains(FIELD_CONTAINING_STATE)) {
                updatedDetails.put(field.getFieldId(), getIdFromTag(container));
            } else if (field.getFieldId().contains(FIELD_CONTAINING_DATE)) {
                // The id is filled by bindDateValue or by the millis path, so a date with no id is
                // left out of the map, and the millis are converted into the model's date format.
                String milli = getIdFromTag(container);
                if (milli != null && !"".equals(milli)) {
                    String date = DateUtil.formatForModel(Long.parseLong(milli));
                    updatedDetails.put(field.getFieldId(), date);
                }
            } else if (field.getFieldId().equals("FIELD_FFP_NAME")) {
                // The loyalty program submits its code, which is cleared together with an emptied
                // name.
                updatedDetails.put(field.getFieldId(), getIdFromTag(container));
            } else {
                // All remaining fields submit their shown value, with "" when the tag has none.
                updatedDetails.put(field.getFieldId(), getValueFromTag(container));
            }
        }
        return updatedDetails;
    }

    /**
     * Creates the tag on first use; a null or empty value never clears an earlier input flag.
     */
    private void setValueToTag(ViewItemContainer container, String value) {
        ItemTag tag = (ItemTag) container.getTag();
        if (tag == null) {
            tag = new ItemTag();
        }
        if (value != null && !value.isEmpty()) {
            tag.didUserInputValue = true;
        }
        tag.value = value;
        container.setTag(tag);
    }

    private void setIdToTag(ViewItemContainer container, String id) {
        ItemTag tag = (ItemTag) container.getTag();
        if (tag == null) {
            tag = new ItemTag();
        }
        if (id != null && !id.isEmpty()) {
            tag.didUserInputValue = true;
        }
        tag.id = id;
        container.setTag(tag);
    }

    /**
     * Returns null when there is no id, while getValueFromTag returns "" when there is no value.
     */
    private String getIdFromTag(ViewItemContainer container) {
        ItemTag tag = (ItemTag) container.getTag();
        if (tag != null && tag.id != null) {
            return tag.id;
        }
        return null;
    }

    private String getValueFromTag(ViewItemContainer container) {
        ItemTag tag = (ItemTag) container.getTag();
        if (tag != null && tag.value != null) {
            return tag.value;
        }
        return "";
    }

    private void setTagValueValid(ViewItemContainer container, boolean isValid) {
        ItemTag tag = (ItemTag) container.getTag();
        if (tag == null) {
            tag = new ItemTag();
        }
        tag.hasValidValue = isValid;
        container.setTag(tag);
    }

    private void setTagDisabledByOtherField(ViewItemContainer container, boolean isDisabled) {
        ItemTag tag = (ItemTag) container.getTag();
        if (tag == null) {
            tag = new ItemTag();
        }
        tag.isDisabledByOtherField = isDisabled;
        container.setTag(tag);
    }

    /**
     * Used to reset the input flag when a dependent field is re-enabled, which setValueToTag alone
     * cannot do.
     */
    private void setdidUserInputValueToFieldForTheFirstTime(ViewItemContainer container, boolean didUserInputValue) {
        ItemTag tag = (ItemTag) container.getTag();
        if (tag == null) {
            tag = new ItemTag();
        }
        tag.didUserInputValue = didUserInputValue;
        container.setTag(tag);
    }

    private boolean isFieldEmpty(ViewItemContainer container) {
        ItemTag tag = (ItemTag) container.getTag();
        return tag != null && StringUtils.isBlank(tag.value);
    }

    private boolean isTagValueValid(ViewItemContainer container) {
        ItemTag tag = (ItemTag) container.getTag();
        return tag != null && tag.hasValidValue;
    }

    private boolean isTagDisabledByOtherField(ViewItemContainer container) {
        ItemTag tag = (ItemTag) container.getTag();
        return tag != null && tag.isDisabledByOtherField;
    }

    private boolean isTagMandatoryByConfiguration(ViewItemContainer container) {
        ItemTag tag = (ItemTag) container.getTag();
        return tag != null && tag.isMandatoryByConfiguration;
    }

    private boolean isReadOnly(ViewItemContainer itemContainer, Field fieldConfiguration) {
        return isTagDisabledByOtherField(itemContainer) || fieldConfiguration.isReadOnly();
    }

    private boolean didUserInputValueToFieldForTheFirstTime(ViewItemContainer container) {
        ItemTag tag = (ItemTag) container.getTag();
        return tag != null && tag.didUserInputValue;
    }

    /**
     * This is used to save backend fields for each object to be shown on UI
     * String value is the value to be shown on UI and id is the value is sent to backend
     */
    private static final class ItemTag {
        String value;
        String id;
        /**
         * Written by bindDateValue, bindSelectValue and updateItemValue, and read by isFormValid.
         */
        boolean hasValidValue;
        /**
         * Set by updateStateOfRelatedFields, and makes isReadOnly true for the row.
         */
        boolean isDisabledByOtherField;
        boolean isMandatoryByConfiguration;
        /**
         * Becomes true on any non-empty value or id, pre-filled ones included, and gates
         * validation before continue is pressed.
         */
        boolean didUserInputValue;
    }
}

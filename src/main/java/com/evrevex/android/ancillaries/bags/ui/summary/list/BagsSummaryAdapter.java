/*
 * Drives the baggage summary list: each ViewItemContainer in the stored list supplies a view type,
 * which picks a view holder, and a content object that the matching bind method reads. Clicks and
 * switch toggles from view holders reach the adapter through four listener classes that double as
 * Observable sources, each shared through publish().autoConnect(), plus a PublishSubject for the
 * bags policy link. Bookings, cabin bag availability and the feature flag are set by callers and
 * read at bind time, and the cabin bag switch listener changes the availability count itself.
 * Until showBaggageSummary provides a list, the adapter reports zero items.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.boo.helper.BookingsHelper;
import com.ixrerex.boo.helper.PassengerHelper;
import com.ixrerex.boo.helper.utils.ListUtil;
import com.ixrerex.boo.helper.utils.StringUtils;
import com.ixrerex.flight.booking.Ancillary;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Passenger;
import com.evrevex.android.ancillaries.bags.BagsHelper;
import com.evrevex.android.ancillaries.bags.R;
import com.evrevex.android.ancillaries.bags.model.BagAncillary;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewholders.BagSummaryCabinBagSectionViewHolder;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewholders.BagsSummaryGeneralHeaderViewHolder;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewholders.BagsSummarySectionActionButtonsViewHolder;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewholders.BagsSummarySectionContentViewHolder;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewholders.BagsSummarySectionContinueButtonsViewHolder;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewholders.BagsSummarySectionHeaderViewHolder;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.AddOrRemoveCabinBagReference;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.BagsSummaryContinueButtonViewModel;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.BagsSummarySectionActionButtonViewModel;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.BagsSummarySectionContentViewModel;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.RemoveCheckedBagsReference;
import com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel.ViewItemContainer;
import com.evrevex.android.ancillaries.bags.utils.AdapterItemClickListener;
import com.evrevex.android.ancillaries.bags.utils.AdapterItemSwitchListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.PublishSubject;

public class BagsSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fallback amount, shown with the kg unit when no selected bag, or no total and paid pair,
     * matches the configuration.
     */
    private static final String NO_SELECTED_BAG_ANCILLARY_AMOUNT = "0";
    /**
     * Prefix of a string resource name looked up by name at bind time; the bag model type is
     * appended, so type bagsByWeight gives ancillaries_baggageSummary_no_bagsByWeight.
     */
    private static final String BAGGAGE_SUMMARY_NO_BAGS_MESSAGE_KEY =
            "ancillaries_baggageSummary_no_";
    private static final String BAGGAGE_SUMMARY_BAG_MODEL_SUBTITLE_KEY =
            "ancillaries_baggageSummary_subtitle_";
    /**
     * Matches runs of two or more whitespace characters so buildPaxName can collapse them to one
     * space.
     */
    private static final String REGEX_MULTIPLE_SPACES = "\\s{2,}";
    public static final String RESOURCE_TYPE_IDENTIFIER = "string";

    /**
     * View type ids returned by ViewItemContainer.getType(); onCreateViewHolder and
     * onBindViewHolder switch on them.
     */
    public static final int TYPE_SECTION_HEADER = 0;
    public static final int TYPE_SECTION_CONTENT = 1;
    public static final int TYPE_SECTION_ACTION_BUTTONS = 2;
    public static final int TYPE_SECTION_CONTINUE_BUTTON = 3;
    public static final int TYPE_CABIN_BAG_CONTENT = 4;
    public static final int TYPE_SECTION_GENERAL_HEADER = 5;

    /**
     * One instance is handed to every action-buttons view holder created, so all such rows report
     * to the one subscriber it stores.
     */
    private final BagsSummaryAddBagsClickSubscriber addBagsSubscriber =
            new BagsSummaryAddBagsClickSubscriber();

    private final BagsSummaryContinueClickSubscriber continueSubscriber =
            new BagsSummaryContinueClickSubscriber();

    private final PublishSubject<Void> bagsPolicyLinkSubject = PublishSubject.create();

    /**
     * publish().autoConnect() subscribes to the OnSubscribe source once, when the first observer
     * arrives, so addBagsSubscriber.call stores a single subscriber and later observers share its
     * emissions instead of replacing it.
     */
    private final Observable<Integer> paxBaggageSelectionAddBagsObservable =
            Observable.create(addBagsSubscriber)
                    .publish()
                    .autoConnect();

    /**
     * Same sharing as above; each continue click emits one null item.
     */
    private final Observable<Void> continueButtonObservable =
            Observable.create(continueSubscriber)
                    .publish()
                    .autoConnect();

    private final BagsSummaryRemoveSelectedBagsClickSubscriber
            bagsSummaryRemoveSelectedBagsClickSubscriber =
            new BagsSummaryRemoveSelectedBagsClickSubscriber();

    /**
     * Emits the clicked content row's position and passenger each time a remove button is pressed.
     */
    private final Observable<RemoveCheckedBagsReference>
            bagsSummaryRemoveSelectedBagsObservable =
            Observable.create(bagsSummaryRemoveSelectedBagsClickSubscriber)
                    .publish()
                    .autoConnect();

    private final BagSummaryCabinBagSwitchSubscriber bagSummaryCabinBagSwitchSubscriber =
            new BagSummaryCabinBagSwitchSubscriber();

    /**
     * Emits the position, passenger and new checked state each time a cabin bag switch is toggled.
     */
    private final Observable<AddOrRemoveCabinBagReference>
            bagSummaryCabinBagSwitchObservable =
            Observable.create(bagSummaryCabinBagSwitchSubscriber)
                    .publish()
                    .autoConnect();

    private Context context;
    private List<ViewItemContainer> list;
    /**
     * Supplies the full passenger list used to find an infant tied to an adult in
     * bindSectionHeader, so setBookings has to run before header rows bind.
     */
    private Bookings bookings;
    private boolean isCabinBagFeatureEnabled;
    /**
     * Once set by makeCabinBagGuaranteedForAllPassengers it is never cleared, and it overrides
     * every per-row cabin bag state.
     */
    private boolean shouldCabinBagBeGuaranteedForAllPassengers = false;
    /**
     * Remaining cabin bags; at zero or below, adding is disabled for rows that have not requested
     * one. The switch listener moves it by one per toggle.
     */
    private int cabinBagAvailability = 0;

    public BagsSummaryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stored; rows already on screen keep their state until they are bound again.
     */
    public void setCabinBagAvailability(int cabinBagAvailability) {
        this.cabinBagAvailability = cabinBagAvailability;
    }

    /**
     * Read both when a cabin bag holder is created and when it binds, so changing it after holders
     * exist affects only what binding does.
     */
    public void setCabinBagFeatureEnabled(boolean cabinBagFeatureEnabled) {
        this.isCabinBagFeatureEnabled = cabinBagFeatureEnabled;
    }

    /**
     * Joins first and last name when a first name exists, otherwise uses the last name alone, then
     * collapses space runs, trims, lower-cases and hands the result to StringUtils.capitalize.
     * With a null first name and last name "  ABC  DEF ", the string reaching capitalize is "abc
     * def".
     */
    private static String buildPaxName(Passenger passenger) {
        String titleCaseName;
        if (passenger.getFirstName() != null) {
            titleCaseName = StringUtils.concat(true, passenger.getFirstName(), passenger.getLastName());
        } else {
            titleCaseName = passenger.getLastName();
        }
        String trimmedName = titleCaseName.replaceAll(REGEX_MULTIPLE_SPACES, " ").trim();
        return StringUtils.capitalize(trimmedName.toLowerCase());
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // TYPE_SECTION_HEADER has no case of its own and, like any unknown type, falls to the
        // default passenger header holder. Each holder receives the shared listener for its row
        // type, so all rows of a type feed the same Observable.
        switch (viewType) {
            case TYPE_SECTION_CONTENT:
                return BagsSummarySectionContentViewHolder.getInstance(parent, bagsSummaryRemoveSelectedBagsClickSubscriber);
            case TYPE_SECTION_ACTION_BUTTONS:
                return BagsSummarySectionActionButtonsViewHolder.getInstance(parent, addBagsSubscriber);
            case TYPE_SECTION_CONTINUE_BUTTON:
                return BagsSummarySectionContinueButtonsViewHolder.getInstance(parent, continueSubscriber);
            case TYPE_CABIN_BAG_CONTENT:
                return BagSummaryCabinBagSectionViewHolder.getInstance
                        (parent,
                        bagSummaryCabinBagSwitchSubscriber,
                        isCabinBagFeatureEnabled);
            case TYPE_SECTION_GENERAL_HEADER:
                return BagsSummaryGeneralHeaderViewHolder.getInstance(parent, bagsPolicyLinkSubject);
            default:
                return BagsSummarySectionHeaderViewHolder.getInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_SECTION_HEADER:
                BagsSummarySectionHeaderViewHolder headerViewHolder = (BagsSummarySectionHeaderViewHolder) holder;
                bindSectionHeader(headerViewHolder, position);
                // Only the header at adapter position 1 has its padding removed; headers at other
                // positions keep it.
                if (position == 1) {
                    headerViewHolder.removePadding();
                }
                break;
            case TYPE_SECTION_CONTENT:
                bindSectionContent((BagsSummarySectionContentViewHolder) holder, position);
                break;
            case TYPE_SECTION_ACTION_BUTTONS:
                BagsSummarySectionActionButtonsViewHolder actionButtonsViewHolder = (BagsSummarySectionActionButtonsViewHolder) holder;
                bindSectionActionButtons(actionButtonsViewHolder, position);
                // After the shared bind, the add button is disabled when the row's model reports
                // the bag limit reached.
                actionButtonsViewHolder.disableAddBagsButton(
                        ((BagsSummarySectionActionButtonViewModel) list.get(position).getContent())
                                .isMaxLimitOfBagsReached());
                break;
            case TYPE_SECTION_CONTINUE_BUTTON:
                BagsSummaryContinueButtonViewModel continueButtonSectionItem = (BagsSummaryContinueButtonViewModel) list.get(position).getContent();
                BagsSummarySectionContinueButtonsViewHolder viewHolder = (BagsSummarySectionContinueButtonsViewHolder) holder;
                viewHolder.displayContinueButton(continueButtonSectionItem.isRequestedBagAncillaryAdded());
                break;
            case TYPE_CABIN_BAG_CONTENT:
                bindCabinBagSectionContent((BagSummaryCabinBagSectionViewHolder) holder, position);
                break;
            // General header rows get no binding here; their holder already received the policy
            // link subject at creation.
            default:
                break;
        }
    }

    private void bindSectionActionButtons(BagsSummarySectionActionButtonsViewHolder holder,
                                          int position) {
        // The bag model type decides which sections show, and together with hasSelectedBags
        // decides whether the add checked bags button shows an edit label.
        BagsSummarySectionActionButtonViewModel actionButtonsViewModel = (BagsSummarySectionActionButtonViewModel) list.get(position).getContent();
        holder.setSectionsVisibilityByBagsModelType(actionButtonsViewModel.getBagsAncillaryTypeModel());
        holder.shouldDisplayEditLabelForAddCheckedBagsButton
                (actionButtonsViewModel.hasSelectedBags(), actionButtonsViewModel.getBagsAncillaryTypeModel());
    }

    private void bindCabinBagSectionContent
            (BagSummaryCabinBagSectionViewHolder holder, int position) {
        BagsSummarySectionContentViewModel viewModel =
                (BagsSummarySectionContentViewModel) list.get(position).getContent();

        holder.updateCabinBagAllowanceVisibility(true);

        // Checks run in a fixed order: guaranteed wins, then an existing request, then lack of
        // availability. With availability 0, a row that requested a bag still shows its price and
        // switch, while a row that did not is disabled.
        if (isCabinBagFeatureEnabled) {
            // Availability counts as present only while above zero; the switch listener can drive
            // the count to zero or below.
            boolean isCabinBagAvailable = cabinBagAvailability > 0 ? true : false;
            if (shouldCabinBagBeGuaranteedForAllPassengers || viewModel.isCabinBagGuaranteed()) {
                holder.makeCabinBagGuaranteed();
            } else if (viewModel.isCabinBagRequested()) {
                setCabinBaggageContent(holder, viewModel);
            } else if (!isCabinBagAvailable) {
                holder.disableCabinBagAdding();
            } else {
                setCabinBaggageContent(holder, viewModel);
                holder.enableCabinBagAdding();
            }
        } else {
            holder.disableCabinBagAdding();
        }
    }

    private void setCabinBaggageContent(BagSummaryCabinBagSectionViewHolder holder,
                                        BagsSummarySectionContentViewModel viewModel) {
        // Price text is the price's toString followed by a space and the currency, so price 25
        // with currency EUR gives "25 EUR".
        holder.setCabinBagHandLuggagePrice(viewModel.getCabinBagPrice().toString() + " " + viewModel.getCabinBagCurrency());
        holder.updateSwitchState(viewModel.isCabinBagRequested());
    }

    private void bindSectionContent(BagsSummarySectionContentViewHolder holder, int position) {
        BagsSummarySectionContentViewModel viewModel =
                (BagsSummarySectionContentViewModel) list.get(position).getContent();

        String title, subtitle;
        int contentResId;

        // The no-bags message and the regular title are both looked up by resource name built from
        // a prefix and the row's model type.
        if (viewModel.isNoBags()) {
            contentResId = context.getResources().getIdentifier(
                    BAGGAGE_SUMMARY_NO_BAGS_MESSAGE_KEY + viewModel.getBagAncillaryModelType(),
                    RESOURCE_TYPE_IDENTIFIER,
                    context.getPackageName());
            title = context.getString(contentResId);

            holder.setTitle(title);
            holder.displayNoBagsIncludedTitle();

            // The same false flag hides the remove button and the included bags label on no-bags
            // rows.
            Boolean enableAddedCheckedBagsLabel = false;
            holder.shouldShowRemoveActionButton(enableAddedCheckedBagsLabel);
            holder.enableIncludedBagsLabel(enableAddedCheckedBagsLabel);
        } else {

            contentResId =
                    context.getResources()
                            .getIdentifier(BAGGAGE_SUMMARY_BAG_MODEL_SUBTITLE_KEY +
                                            viewModel.getBagAncillaryModelType(),
                                    RESOURCE_TYPE_IDENTIFIER,
                                    context.getPackageName());

            // Only the model type bagsByWeight, compared ignoring case, gets a weight subtitle;
            // every other type gets a unit count formatted with the row's title resource.
            subtitle =
                    (("bagsByWeight".equalsIgnoreCase(viewModel.getBagAncillaryModelType()))) ?
                            getTitleForBagsByWeightType(viewModel.getBagAncillaryList(), viewModel.getBagAncillaryConfiguration(),
                                    viewModel.getListOfPaidCheckedBag())
                            : getTitleForBagsByUnitType(viewModel.getBagAncillaryList(), viewModel.getBagAncillaryConfiguration(),
                            viewModel.getTitleIntKey());

            // When the bag limit is reached the fixed max-limit string replaces the looked-up
            // title, while the subtitle is still shown.
            title = viewModel.isMaxLimitOfBagsReached()
                    ? context.getString(R.string.ancillaries_baggageSummary_max_limit_of_bags_reached) :
                    context.getString(contentResId);


            holder.setTitle(title);
            holder.setSubtitle(subtitle);
            holder.shouldShowRemoveActionButton(viewModel.isRemovable());
        }
    }

    private void bindSectionHeader(BagsSummarySectionHeaderViewHolder holder, int position) {
        // Header rows carry the Passenger itself as their content.
        Passenger passenger = (Passenger) list.get(position).getContent();

        holder.setPassengerName(buildPaxName(passenger));
        holder.setMainAvatarIcon(passenger);

        // An infant linked to this adult among the booking's passengers is shown as accompanying;
        // when none is found, no accompanying name is set.
        Passenger accompanyingPassenger =
                PassengerHelper.getAssociatedInfantForAdult(BookingsHelper.getPassengers(bookings), passenger);
        if (accompanyingPassenger != null) {
            holder.setAccompanyingPassengerName(buildPaxName(accompanyingPassenger));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A list not yet supplied counts as empty.
        return list == null ? 0 : list.size();
    }

    public void showBaggageSummary(List<ViewItemContainer> itemList) {
        // Keeps the caller's list object itself; removeAddedBagsRowItem later removes rows from
        // it, and no notify call is made here.
        list = itemList;
    }

    /**
     * The flag is read in bindCabinBagSectionContent, so it shows on the next bind of each cabin
     * bag row.
     */
    public void makeCabinBagGuaranteedForAllPassengers() {
        this.shouldCabinBagBeGuaranteedForAllPassengers = true;
    }

    public void setBookings(Bookings bookings) {
        this.bookings = bookings;
    }

    /**
     * All observers share one upstream subscription; see the field definitions above.
     */
    public Observable<Integer> observeAddBagsClick() {
        return paxBaggageSelectionAddBagsObservable;
    }

    public Observable<Void> observerContinueButtonClick() {
        return continueButtonObservable;
    }

    public Observable<RemoveCheckedBagsReference> observeRemoveButtonClicks() {
        return bagsSummaryRemoveSelectedBagsObservable;
    }

    public Observable<AddOrRemoveCabinBagReference> observeBagSummaryCabinBagSwitch() {
        return bagSummaryCabinBagSwitchObservable;
    }

    public PublishSubject<Void> getBagsPolicyLinkSubject() {
        return bagsPolicyLinkSubject;
    }

    /**
     * Removing shifts every later row down one position, so a RemoveCheckedBagsReference captured
     * before an earlier removal holds a position that no longer points at the same row.
     */
    public void removeAddedBagsRowItem(int rowToRemove) {
        list.remove(rowToRemove);
        notifyItemRemoved(rowToRemove);
    }

    public void disableCabinBagSelectionForAllPassengers() {
        // Only content models are touched; header and button rows are skipped by the instanceof
        // check.
        for (ViewItemContainer item : list) {
            Object content = item.getContent();
            if (content instanceof BagsSummarySectionContentViewModel) {
                ((BagsSummarySectionContentViewModel) content).setCabinBagAvailableForAllPassengers(false);
            }
        }

        // Zeroing the count makes every cabin bag row that is neither guaranteed nor requested
        // disable adding on the full rebind below.
        cabinBagAvailability = 0;

        notifyDataSetChanged();
    }

    private String getTitleForBagsByWeightType(List<Ancillary> bagAncillaryList,
                                               BagAncillaryConfiguration bagAncillaryConfiguration, List<Ancillary> listOfPaidCheckedBag) {
        String kg = context.getString(R.string.ancillaries_baggageSummary_kg_unit);
        List<BagAncillary> bagAncillaryList1 = bagAncillaryConfiguration.getBags();

        // With paid bags present the subtitle is the total weight minus the paid weight, followed
        // by the kg unit string.
        if (listOfPaidCheckedBag != null && !listOfPaidCheckedBag.isEmpty()) {
            return (getTitleWithPaidBagAncillary(bagAncillaryList, listOfPaidCheckedBag, bagAncillaryList1)) + kg;
        }

        // Without paid bags, the first selected bag whose code appears in the configuration
        // decides the weight and later bags are not added; a configured value "23" gives 23
        // followed by the kg unit string.
        for (Ancillary bag : bagAncillaryList) {
            for (BagAncillary bagAncillary : bagAncillaryList1) {
                if (bagAncillary.getCode().equals(bag.getCode())) {
                    return Integer.parseInt(bagAncillary.getValue()) + kg;
                }
            }
        }
        return NO_SELECTED_BAG_ANCILLARY_AMOUNT + kg;
    }

    /**
     * Uses only the first element of the total and paid lists, looks each up by code in the
     * configuration and returns their weight difference: total value 30 and paid value 20 give
     * "10". A null or empty total list, or a lookup that returns null, gives "0".
     */
    private String getTitleWithPaidBagAncillary(List<Ancillary> totalBagAncillaryList, List<Ancillary> paidCheckedBagAncillaryList,
                                                List<BagAncillary> bagAncillaryList) {
        if (totalBagAncillaryList != null && !totalBagAncillaryList.isEmpty()) {

            Ancillary totalSelectedBagAncillary = totalBagAncillaryList.get(0);
            Ancillary paidCheckedSelectedBagAncillary = paidCheckedBagAncillaryList.get(0);

            BagAncillary totalBagAncillary =
                    BagsHelper.getBagAncillaryByCode(bagAncillaryList, totalSelectedBagAncillary.getCode());
            BagAncillary paidCheckedBagAncillary =
                    BagsHelper.getBagAncillaryByCode(bagAncillaryList, paidCheckedSelectedBagAncillary.getCode());

            if (totalBagAncillary != null && paidCheckedBagAncillary != null) {
                return String.valueOf(Integer.parseInt(totalBagAncillary.getValue()) - Integer.parseInt(paidCheckedBagAncillary.getValue()));
            }
        }

        return NO_SELECTED_BAG_ANCILLARY_AMOUNT;
    }

    /**
     * Adds the configured value of every selected bag whose code matches; a bag listed twice is
     * counted twice. Two selected bags whose matching configuration values are "1" and "2" give a
     * sum of 3.
     */
    private String getTitleForBagsByUnitType(List<Ancillary> bagAncillaryList,
                                             BagAncillaryConfiguration bagAncillaryConfiguration, int contentResId) {
        List<BagAncillary> bagAncillaryList1 = bagAncillaryConfiguration.getBags();
        int sum = 0;
        for (Ancillary bag : bagAncillaryList) {
            for (BagAncillary bagAncillary : bagAncillaryList1) {
                if (bagAncillary.getCode().equals(bag.getCode())) {
                    sum += Integer.parseInt(bagAncillary.getValue());
                }
            }
        }

        // The id passed in as contentResId is the row's title key, formatted with the sum and the
        // checked-in weight string as its two arguments.
        return context.getString(contentResId, sum,
                context.getString(R.string.ancillaries_baggageSummary_bags_checkedIn_weight));
    }

    /**
     * Click listener and Observable source in one: call stores the subscriber supplied by
     * publish().autoConnect(), and onClick pushes the clicked row's passenger index to it.
     */
    public class BagsSummaryAddBagsClickSubscriber implements Observable.OnSubscribe<Integer>, AdapterItemClickListener {

        private Subscriber<? super Integer> subscriber;

        @Override
        public void call(Subscriber<? super Integer> aSubscriber) {
            subscriber = aSubscriber;
        }

        @Override
        public void onClick(View view, int position) {
            // Clicks arriving before anyone subscribes, after unsubscribing, or on a row without a
            // position (during a re-layout) are dropped.
            if (subscriber == null || subscriber.isUnsubscribed() || position == RecyclerView.NO_POSITION) {
                return;
            }

            // The instanceof check below ignores clicks whose row content is not an action-buttons
            // model.
            Object item = ListUtil.safe(list).get(position).getContent();

            if (item instanceof BagsSummarySectionActionButtonViewModel) {
                BagsSummarySectionActionButtonViewModel action =
                        (BagsSummarySectionActionButtonViewModel) list.get(position).getContent();
                subscriber.onNext(action.getPassenger().getIndex());
            }
        }
    }

    /**
     * Same pattern as the add bags listener, but only emits for rows whose content is the continue
     * button model.
     */
    public class BagsSummaryContinueClickSubscriber implements Observable.OnSubscribe<Void>, AdapterItemClickListener {

        private Subscriber<? super Void> subscriber;

        @Override
        public void call(Subscriber<? super Void> aSubscriber) {
            subscriber = aSubscriber;
        }

        @Override
        public void onClick(View view, int position) {
            if (subscriber == null || subscriber.isUnsubscribed() || position == RecyclerView.NO_POSITION) {
                return;
            }

            Object item = ListUtil.safe(list).get(position).getContent();

            if (item instanceof BagsSummaryContinueButtonViewModel) {
                // Void carries no value, so each click emits null.
                subscriber.onNext(null);
            }
        }
    }


    /**
     * Same pattern, emitting a reference for clicks on rows whose content is a section content
     * model.
     */
    public class BagsSummaryRemoveSelectedBagsClickSubscriber implements Observable.OnSubscribe<RemoveCheckedBagsReference>,
            AdapterItemClickListener {

        private Subscriber<? super RemoveCheckedBagsReference> subscriber;

        @Override
        public void call(Subscriber<? super RemoveCheckedBagsReference> aSubscriber) {
            subscriber = aSubscriber;
        }

        @Override
        public void onClick(View view, int position) {
            if (subscriber == null || subscriber.isUnsubscribed() || position == RecyclerView.NO_POSITION) {
                return;
            }

            Object item = ListUtil.safe(list).get(position).getContent();

            if (item instanceof BagsSummarySectionContentViewModel) {
                BagsSummarySectionContentViewModel viewModel =
                        (BagsSummarySectionContentViewModel) list.get(position).getContent();

                // Pairs the adapter position at click time with the row's passenger.
                RemoveCheckedBagsReference removedBagsViewHolderItem =
                        new RemoveCheckedBagsReference(position, viewModel.getPassenger());

                subscriber.onNext(removedBagsViewHolderItem);
            }
        }
    }

    /**
     * Same pattern for switch toggles, which also update the adapter's cabin bag availability
     * count.
     */
    public class BagSummaryCabinBagSwitchSubscriber implements Observable.OnSubscribe<AddOrRemoveCabinBagReference>,
            AdapterItemSwitchListener {

        private Subscriber<? super AddOrRemoveCabinBagReference> subscriber;

        @Override
        public void call(Subscriber<? super AddOrRemoveCabinBagReference> aSubscriber) {
            subscriber = aSubscriber;
        }

        @Override
        public void onSwitch(@NotNull CompoundButton buttonView, boolean isChecked, int position) {
            if (subscriber == null || subscriber.isUnsubscribed() || position == RecyclerView.NO_POSITION) {
                return;
            }

            Object item = ListUtil.safe(list).get(position).getContent();

            if (item instanceof BagsSummarySectionContentViewModel) {
                BagsSummarySectionContentViewModel viewModel =
                        (BagsSummarySectionContentViewModel) list.get(position).getContent();

                AddOrRemoveCabinBagReference addOrRemoveCabinBagReference =
                        new AddOrRemoveCabinBagReference(position, viewModel.getPassenger(), isChecked);

                // Keep the local availability count in step with the switch state
                if (isChecked) {
                    // Checking with availability 1 leaves 0, so cabin bag rows bound afterwards
                    // that have not requested a bag are disabled; unchecking adds the bag back to
                    // the count.
                    cabinBagAvailability--;
                } else {
                    cabinBagAvailability++;
                }

                subscriber.onNext(addOrRemoveCabinBagReference);
            }
        }
    }
}

/*
 * Shows the boarding passes passed in through intent extras in a pager and saves passes to the
 * wallet through the Google Pay client. The companion's init packs the passes and flags into an
 * intent. onCreate reads them back and hands them to the injected view model. The view model
 * answers through boardingPassResult, and initObservers turns each result into a screen action:
 * building the adapters, asking for a wallet save, showing the not-installed dialog, or going
 * back. A save returns through onActivityResult. The Pay availability lookup decides whether the
 * add-to-wallet button is visible.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider
import com.ixrerex.android.fusion.bookingretrieval.R
import com.ixrerex.android.fusion.bookingretrieval.app.IsBoardingPassV2Callback
import com.ixrerex.android.fusion.bookingretrieval.databinding.ViewBoardingPassesBinding
import com.ixrerex.android.fusion.bookingretrieval.model.BoardingPassFlags
import com.ixrerex.android.fusion.bookingretrieval.model.boardingpass.UserBoardingPassViewModel
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository
import com.ixrerex.android.fusion.bookingretrieval.ui.base.ToolbarView
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.view.BoardingPassAdapter
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.view.BoardingPassAdapterV2
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.viewmodel.BoardingPassResult
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.viewmodel.BoardingPassViewModel
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.dialog.DefaultWalletNotInstalledDialog
import com.ixrerex.android.fusion.bookingretrieval.utils.addOnPageChangeListener
import javax.inject.Inject

/**
 * Activity that shows the provided [UserBoardingPassViewModel] boarding passes in a pager
 * and lets the user save them to the wallet.
 */
class BoardingPassActivity : AppCompatActivity() {

    /**
     * Passed to both adapters when the pager is built.
     */
    @Inject
    lateinit var repository: CheckInFlowAirportRepository

    /**
     * Receives page changes, button clicks and wallet outcomes, and drives the screen only through
     * boardingPassResult.
     */
    @Inject
    lateinit var viewModel: BoardingPassViewModel

    /**
     * Read each time showBoardingPasses runs, to pick which adapter the pager gets.
     */
    @Inject
    lateinit var isBoardingPassV2EnabledCallback: IsBoardingPassV2Callback

    /**
     * Created lazily, on first use in fetchPayAvailabilityStatus, with this activity as the
     * context.
     */
    private val payClient: PayClient by lazy {
        Pay.getClient(this)
    }

    private val toolbarView by lazy {
        ToolbarView(this)
    }

    private lateinit var binding: ViewBoardingPassesBinding
    /**
     * Filled in onCreate and shared by both adapters and the page indicator; it is empty when no
     * passes extra was sent.
     */
    private lateinit var boardingPasses: List<UserBoardingPassViewModel>
    /**
     * Both adapters are built, but only one is attached to the pager.
     */
    private lateinit var boardingPassAdapter: BoardingPassAdapter
    private lateinit var boardingPassAdapterV2: BoardingPassAdapterV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ViewBoardingPassesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must run before the flags are handed to viewModel below, because the lateinit
        // fields throw if read earlier.
        CheckInProvider.get().inject(this)

        // When init was given a null list the extra is absent, so this falls back to an empty
        // list.
        boardingPasses =
            intent?.getParcelableArrayListExtra<UserBoardingPassViewModel>(EXTRAS_BOARDING_PASSES)
                ?: emptyList()

        // Without the flags extra, the view model is never given the passes.
        intent.extras?.getParcelable<BoardingPassFlags>(EXTRAS_BOARDING_PASS_FLAGS)?.let { flags ->
            viewModel.onBoardingPassesDataProvided(flags, boardingPasses)
        }

        // Observers are registered first so that results triggered by the later steps have a
        // receiver.
        initObservers()
        initListeners()
        fetchPayAvailabilityStatus()
    }

    /**
     * [onActivityResult] called after you've finished saving the object
     * @param resultCode [Activity.RESULT_OK] final result saving passes.
     *          [Activity.RESULT_CANCELED] cancel task.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful save with this request code reaches the view model. Cancelled or
        // unrelated results are ignored.
        if (requestCode == REQUEST_CODE_WALLET_INSTANCE && resultCode == Activity.RESULT_OK) {
            viewModel.onPassSaved()
        }
    }

    private fun initObservers() {
        // Bound to this activity's lifecycle, so results are delivered only while it is active.
        viewModel.boardingPassResult.observe(this, Observer { result ->

            when (result) {
                is BoardingPassResult.OnSavePasses -> {
                    // passObject is a JWT string. The outcome of the save comes back in
                    // onActivityResult.
                    savePassesJwt(result.passObject)
                }
                is BoardingPassResult.OnFlightBookingConfigFetched -> {
                    // Adapters are created only when this result arrives, not in onCreate.
                    showBoardingPasses(result.showMarketingFlightNumber)
                }
                is BoardingPassResult.ShouldNavigateBack -> {
                    // Goes through the dispatcher so that any registered back callbacks still run.
                    onBackPressedDispatcher.onBackPressed()
                }
                is BoardingPassResult.IsWalletInstalled -> {
                    // A true value leads to a save request; a false value shows the dialog
                    // instead.
                    if (result.value) {
                        viewModel.onSavePassToWallet()
                    } else {
                        DefaultWalletNotInstalledDialog(this).show()
                    }
                }
            }
        })
    }

    private fun initListeners() {
        toolbarView.initToolbar(EMPTY_STRING, binding.toolbar)

        with(binding) {
            // The indicator counts from one, so pager position 0 selects page 1.
            boardingPassViewPager.addOnPageChangeListener(onPageSelected = { position ->
                binding.boardingPassIndicator.selectedPageIndex = position + 1
                viewModel.onBoardingPassChanged(position)
            })

            // Only reports the click; the save happens once the view model emits a result.
            addToWalletBtn.setOnClickListener {
                viewModel.onAddToWalletButtonClicked()
            }

            toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun savePassesJwt(passObject: String) {
        // The request code lets onActivityResult recognise this save's result.
        payClient.savePassesJwt(passObject, this, REQUEST_CODE_WALLET_INSTANCE)
    }

    private fun fetchPayAvailabilityStatus() {
        // The returned integer status goes to the view model. The button is shown on any
        // successful lookup, whatever the status, and hidden only if the lookup fails.
        val pay = payClient.getPayApiAvailabilityStatus(2)
        pay.addOnSuccessListener { integer ->
            viewModel.onPayAvailabilityFetchSuccess(integer)
            binding.addToWalletBtn.visibility = View.VISIBLE
        }.addOnFailureListener {
            binding.addToWalletBtn.visibility = View.GONE
        }
    }

    private fun showBoardingPasses(shouldShowMarketingFlightNumber: Boolean) {
        boardingPassAdapter = BoardingPassAdapter(boardingPasses, repository, shouldShowMarketingFlightNumber)
        boardingPassAdapterV2 = BoardingPassAdapterV2(boardingPasses, repository, shouldShowMarketingFlightNumber)

        // With zero or one pass the pager gets spacing_large padding on every side; with three
        // passes it keeps its layout padding.
        if (boardingPasses.size <= 1) {
            val paddingSize = resources.getDimensionPixelOffset(R.dimen.spacing_large)
            binding.boardingPassViewPager.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
        }

        binding.boardingPassViewPager.adapter =
            if (isBoardingPassV2EnabledCallback.isBoardingPassV2()) {
                boardingPassAdapterV2
            } else {
                boardingPassAdapter
            }
        // The dot count equals the number of passes, so it is zero when the list is empty.
        binding.boardingPassIndicator.dotsAmount = boardingPasses.size
    }

    companion object {
        /**
         * Must match the check in onActivityResult.
         */
        private const val REQUEST_CODE_WALLET_INSTANCE = 2023
        /**
         * These keys are shared by init and onCreate, so renaming one side breaks the other.
         */
        private const val EXTRAS_BOARDING_PASSES = "extrasBoardingPasses"
        private const val EXTRAS_BOARDING_PASS_FLAGS = "extrasBoardingPassFlags"

        /**
         * Gives the toolbar an empty title.
         */
        private const val EMPTY_STRING = ""

        /**
         * Starts a boarding pass activity with the given boarding passes.
         *
         * @param boardingPasses       list of boarding pass objects to show
         * @param boardingPassFlags    [BoardingPassFlags] for the provided boarding passes
         */
        fun init(
            context: Context,
            boardingPasses: List<UserBoardingPassViewModel>?,
            boardingPassFlags: BoardingPassFlags?
        ) {
            val intent = Intent(context, BoardingPassActivity::class.java)
            // A non-null list is copied into an ArrayList, which this call requires; a null list
            // stays null.
            intent.putParcelableArrayListExtra(EXTRAS_BOARDING_PASSES, boardingPasses?.let { ArrayList(it) })
            // Null flags mean onCreate skips handing data to the view model.
            intent.putExtra(EXTRAS_BOARDING_PASS_FLAGS, boardingPassFlags)
            context.startActivity(intent)
        }
    }
}

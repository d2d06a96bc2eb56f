/*
 * Hosts an AR screen where a see-through luggage cage is placed on the floor through ARCore and
 * Sceneform, along with the toolbar, help banner, navigation icons, upsell bottom sheet and
 * dialogs around it. A per-frame scene listener drives the screen: it waits for camera tracking,
 * hit-tests the screen centre, builds the cage once and then re-anchors it on the largest
 * horizontal plane until the user taps the cage to lock it. Two flags carry that state,
 * isArBagModelRendered and isArBagModelPlaced. Locking, refreshing and switching between small and
 * large cage sizes all read or reset these flags. setUpUpdateHelpMessageStatusCallback must be
 * called before tracking starts, because help-message sequences are handed to that callback.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.view

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.ar.core.Anchor
import com.google.ar.core.Config
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.core.Pose
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.ShapeFactory
import com.jakewharton.rxbinding.support.v7.widget.RxToolbar
import com.ixrerex.android.fusion.core.utils.applyThemedNavigationIconColorFilter
import com.ixrerex.conciergelibrary.R
import com.ixrerex.conciergelibrary.screens.arbagscan.arhalper.ArModelDrawerHelper
import com.ixrerex.conciergelibrary.screens.arbagscan.arhalper.CustomVisualizer
import com.ixrerex.conciergelibrary.screens.arbagscan.arhalper.DragTransformableNode
import com.ixrerex.conciergelibrary.screens.arbagscan.core.models.ArBagScanDetails
import com.ixrerex.conciergelibrary.screens.arbagscan.core.models.ArCageDimension
import com.ixrerex.conciergelibrary.screens.arbagscan.core.models.NavToolIconDetails
import com.ixrerex.conciergelibrary.screens.arbagscan.core.view.custom.ArBagScanNavigationView
import com.ixrerex.conciergelibrary.screens.arbagscan.core.view.custom.HelpMessageView
import com.ixrerex.conciergelibrary.screens.arbagscan.core.view.custom.IconTypes
import com.ixrerex.conciergelibrary.screens.arbagscan.core.view.custom.SlidingView
import com.ixrerex.conciergelibrary.screens.arbagscan.core.view.fragments.FusionArFragment
import com.ixrerex.conciergelibrary.screens.arbagscan.core.view.fragments.onboarding.ArOnBoardingBottomSheetFragment
import com.ixrerex.conciergelibrary.screens.common.widget.MttBottomSheetBehavior
import com.ixrerex.conciergelibrary.utils.BagPurchaseUnavailableCallback
import com.ixrerex.conciergelibrary.utils.ContactUsLinkSpan
import com.ixrerex.conciergelibrary.utils.UpdateHelpMessageStatusCallback
import com.dalsalor.android.compasstheme.CompassThemes
import rx.Observable
import timber.log.Timber
import java.util.ArrayList
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * arBagScanDetailsList needs one entry with isDefault set, and entries typed small_bag and
 * large_bag for size switching. Each lookup uses first, which throws NoSuchElementException when
 * nothing matches.
 */
class DefaultArBagScanView(
        context: Context,
        private val supportFragmentManager: FragmentManager,
        private val arBagScanDetailsList: ArrayList<ArBagScanDetails>,
        private val arModelDrawerHelper: ArModelDrawerHelper,
        private val mainAccentColor: Color
) : FrameLayout(context), ArBagScanView, MttBottomSheetBehavior.BottomSheetCallback {

    override fun getView(): View = this

    /**
     * Only showBagPurchaseUnavailableDialog assigns this field. closeBagPurchaseUnavailableDialog
     * must not run before it, or the lateinit access throws.
     */
    private lateinit var bagPurchaseUnavailableDialog: AlertDialog
    private lateinit var getBookingsImportFailedDialog: AlertDialog
    private lateinit var upsellSlideView: SlidingView
    private lateinit var arBagScanNavigationView: ArBagScanNavigationView
    private lateinit var toolbar: Toolbar
    private lateinit var arFragment: FusionArFragment
    private lateinit var helpMessage: HelpMessageView
    private lateinit var progressDialog: ProgressDialog
    /**
     * A single onboarding sheet instance is created in init and reused by displayOnBoardingMessage
     * and isOnBoardingMessageCurrentlyDisplayed.
     */
    private var bottomSheetFragment: ArOnBoardingBottomSheetFragment? = null
    private var bottomSheetBehavior: MttBottomSheetBehavior<SlidingView>? = null
    /**
     * Null means no cage exists yet. The frame listener builds a new cage when it sees null, and
     * removeNodesToCleanUpThePlane sets it back to null to force a rebuild.
     */
    private var anchorNode: AnchorNode? = null
    private lateinit var arBagScanDetails: ArBagScanDetails
    private var boxNode: Node? = null
    private var transformableNode: DragTransformableNode? = null
    /**
     * Becomes true when the user taps the cage. While it is true the cage stops following the
     * camera and size changes are ignored. Only refreshArBagScanCage sets it back to false.
     */
    private var isArBagModelPlaced: Boolean = false
    /**
     * Set by the first successful relocation and cleared when tracking is lost. Together with the
     * floor-found flag, it makes the floor-found help sequence start once per tracking session.
     */
    private var isArBagModelRendered: Boolean = false
    /**
     * Must be set through setUpUpdateHelpMessageStatusCallback before the first tracked frame or
     * cage tap, since both paths call it and lateinit access throws until it is assigned.
     */
    private lateinit var updateHelpMessageStatusCallback: UpdateHelpMessageStatusCallback

    companion object {
        /**
         * Compared with ArBagScanDetails.type to pick the default icon and the details used after
         * a size switch.
         */
        const val LARGE_LUGGAGE_TYPE = "large_bag"
        const val SMALL_LUGGAGE_TYPE = "small_bag"
        const val AR_BAG_MODEL_ALPHA: Float = 0.0F
        const val HELP_MESSAGE_DEFAULT_DELAY = 3000L
        const val HELP_MESSAGE_SMALL_DELAY = 0L
        const val BOTTOM_SHEET_ONBOARDING_FRAGMENT_TAG = "bottom_sheet_onboarding_dialog_fragment"
        /**
         * Compared against the horizontal camera-to-hit distance, which is in metres because
         * ARCore poses use metres.
         */
        const val MAX_DISTANCE_TO_RENDER_3_D_MODEL = 3
        /**
         * Cage sizes are multiplied by this and then truncated to an integer for the axis labels,
         * so a size of 0.5 becomes 50.
         */
        const val LABEL_MAX_DIMENSION_SCALE = 100
    }

    /**
     * Order matters here. The layout is inflated first so findViewById and the fragment lookup can
     * find their views, and the default details are chosen before the AR listener can build a cage
     * from them.
     */
    init {
        View.inflate(context, R.layout.ar_bag_scan_view, this)
        toolbar = findViewById(R.id.arBagToolbar)
        // The AR fragment must already be attached under this id. The unchecked cast throws if the
        // lookup returns null or a different type.
        arFragment = supportFragmentManager.findFragmentById(R.id.ar_bag_scan_fragment) as FusionArFragment
        helpMessage = findViewById(R.id.help_message)
        arBagScanDetails = arBagScanDetailsList.first { it.isDefault }
        bottomSheetFragment = ArOnBoardingBottomSheetFragment()
        upsellSlideView = findViewById(R.id.upsellSlidingView)
        arBagScanNavigationView = findViewById(R.id.ar_bag_scan_navigation_tool)
        bottomSheetBehavior = initBottomSheetBehavior(upsellSlideView)
        // Configured once and reused by showLoadingDialog. It is not cancelable, so the user
        // cannot dismiss it with back.
        progressDialog = ProgressDialog(context)
        progressDialog.isIndeterminate = true
        progressDialog.setCancelable(false)
        progressDialog.setMessage(context.getString(R.string.cit_deepLink_loading))
        upsellSlideView.buildHyperlinkForUpsellMessage()
        initArFragment()
        initNavBarState(arBagScanNavigationView)
    }

    /**
     * Info and refresh start disabled. Of the two size icons, only the one matching the default
     * type starts enabled.
     */
    private fun initNavBarState(arBagScanNavigationView: ArBagScanNavigationView) {
        arBagScanNavigationView.updateNavigationIconsState(IconTypes.INFO, false)
        arBagScanNavigationView.updateNavigationIconsState(IconTypes.REFRESH, false)
        val isLargeBagEnabled = isLargeLuggageDefaultType(arBagScanDetailsList)
        arBagScanNavigationView.updateNavigationIconsState(IconTypes.LARGE_BAG, isLargeBagEnabled)
        arBagScanNavigationView.updateNavigationIconsState(IconTypes.SMALL_BAG, !isLargeBagEnabled)
    }

    /**
     * Any default type other than large_bag counts as small, so the small icon is the one enabled
     * for it.
     */
    private fun isLargeLuggageDefaultType(arBagScanDetailsList: ArrayList<ArBagScanDetails>): Boolean {
        val defaultArBagType = arBagScanDetailsList.first { it.isDefault }.type
        return LARGE_LUGGAGE_TYPE == defaultArBagType
    }

    /**
     * Registers this view as the sheet callback so onStateChanged receives hide events. The sheet
     * starts hidden, with its peek height measured from the sliding view.
     */
    private fun initBottomSheetBehavior(bottomSheet: SlidingView): MttBottomSheetBehavior<SlidingView> {
        return MttBottomSheetBehavior.from(bottomSheet).apply {
            this.setBottomSheetCallback(this@DefaultArBagScanView)
            this.state = 5 //hidden
            this.peekHeight = bottomSheet.calculatePeekHeight()
        }
    }

    override fun setUpToolbar() {
        toolbar.setTitle(R.string.ar_bag_scan_screen_title)
        toolbar.applyThemedNavigationIconColorFilter()
    }

    override fun observeUpClicks(): Observable<Void> = RxToolbar.navigationClicks(toolbar)

    /**
     * The call is skipped when the fragment is already added, so repeated calls show only one
     * sheet.
     */
    override fun displayOnBoardingMessage() {
        bottomSheetFragment?.let {
            if (!it.isAdded) {
                it.show(supportFragmentManager, BOTTOM_SHEET_ONBOARDING_FRAGMENT_TAG)
            }
        }
    }

    override fun updateHelpMessage(content: String, iconDrawable: Drawable) {
        helpMessage.setUpHelpMessageContent(content)
        helpMessage.setUpHelpMessageIcon(iconDrawable)
    }

    /**
     * The floor-found flag lives in HelpMessageView and is shared by the frame listener and the
     * callers of these two overrides.
     */
    override fun seUptIsFloorFoundMessageDisplayedField(isFloorFoundMessageDisplayed: Boolean) {
        helpMessage.seUptIsFloorFoundMessageDisplayedField(isFloorFoundMessageDisplayed)
    }

    override fun getIsFloorFoundMessageDisplayedField(): Boolean {
        return helpMessage.getIsFloorFoundMessageDisplayedField()
    }


    private fun initArFragment() {
        configArFragment(arFragment)

        // Runs once per rendered frame. Nothing happens until an ARCore frame exists and the
        // onboarding sheet is gone. After that the help banner is shown, and the branch taken
        // depends on whether the camera is tracking.
        arFragment.arSceneView.scene.addOnUpdateListener({
            arFragment.arSceneView?.let { arSceneView ->
                val frame = arSceneView.arFrame
                if (frame != null && !isOnBoardingMessageCurrentlyDisplayed()) {
                    helpMessage.visibility = View.VISIBLE
                    if (frame.camera.trackingState == TrackingState.TRACKING) {
                        // On the first tracked frame after a relocation, the floor-found sequence
                        // starts and the flag is set, so the sequence does not restart on every
                        // later frame.
                        if (isArBagModelRendered && !getIsFloorFoundMessageDisplayedField()) {
                            initHelpMessageState()
                            seUptIsFloorFoundMessageDisplayedField(true)
                        }
                        // The hit test is taken from the screen centre, so the cage follows
                        // wherever the camera points.
                        val hitTestResults = frame.hitTest(arSceneView.width / 2f, arSceneView.height / 2f)
                        // Once the cage is locked, hits are no longer used to move it.
                        if (hitTestResults.iterator().hasNext() && !isArBagModelPlaced) {
                            // Picks the plane with the largest extentX times extentZ. For planes
                            // of 1x2 and 3x1 metres, the second one (area 3) wins. With no session
                            // or no planes, the height falls back to 0.
                            val planeToRender = arSceneView.session?.getAllTrackables(Plane::class.java)?.maxByOrNull {
                                val largestArea = it.extentZ * it.extentX //Find the largest plane to render the 3D model
                                largestArea
                            }
                            val planeAnchorHitTheCenter = planeToRender?.centerPose?.ty() ?: 0F //Y coordination of the plane

                            // Among all hits along the centre ray, takes the one whose height is
                            // nearest that plane. For example, with the plane at y -1.2 and hits
                            // at -1.18 and -0.4, the -1.18 hit is chosen. first() always has an
                            // element because hasNext() was checked above.
                            val hitTheCloseLayer = hitTestResults.asSequence().sortedBy {
                                val distance = Math.abs(it.hitPose.ty() - planeAnchorHitTheCenter)
                                distance
                            }.first()

                            // The cage is built lazily on the first hit and rebuilt after a size
                            // change clears anchorNode. displayLabels needs the boxNode that
                            // initArBagCage creates, hence this order.
                            if (anchorNode == null) {
                                initArBagCage(arSceneView.scene)
                                displayLabels(arBagScanDetails.dimension, arModelDrawerHelper)
                            }

                            // Only x and z are compared, so height differences are ignored. A hit
                            // at (1, 2) and a camera at (1, 0) in x/z are 2 apart, which is under
                            // the limit of 3.
                            val distance = calculateDistance(hitTheCloseLayer.hitPose.tx().toDouble(), hitTheCloseLayer.hitPose.tz().toDouble(),
                                    frame.camera.pose.tx().toDouble(), frame.camera.pose.tz().toDouble())

                            if (distance < MAX_DISTANCE_TO_RENDER_3_D_MODEL) { //Render the model only when the camera is not too far from the horizontal plane
                                relocateArBagCage(hitTheCloseLayer, planeAnchorHitTheCenter, arSceneView)
                            }
                        }
                    } else {
                        // When tracking is lost, running help jobs are stopped and both flags are
                        // cleared, so the floor-found sequence plays again once tracking resumes.
                        // The banner then shows the locked text if a bag is placed, or the
                        // aim-your-camera text otherwise.
                        updateHelpMessageStatusCallback.stopSequenceHelpMessageJob()
                        updateHelpMessageStatusCallback.stopLuggageSizeChangedJob()
                        isArBagModelRendered = false
                        seUptIsFloorFoundMessageDisplayedField(false)
                        if (isArBagModelPlaced) {
                            updateHelpMessage(context.resources.getString(R.string.ar_bag_scan_help_message_bag_locked),
                                    ContextCompat.getDrawable(context, R.drawable.ar_help_message_check_mark_icon)!!)
                        } else {
                            updateHelpMessage(context.resources.getString(R.string.ar_bag_scan_help_message_aim_your_camera),
                                    ContextCompat.getDrawable(context, R.drawable.ar_bag_scan_help_message_camera_icon)!!)
                        }
                    }
                }
            }
        })

        // While the cage is locked, tapping any plane re-selects it so its selection visual stays
        // on.
        arFragment.setOnTapArPlaneListener { _, plane, _ ->
            if (isArBagModelPlaced)
                transformableNode?.select()
        }
    }

    /**
     * Straight-line distance in two dimensions. The parameters named for y actually receive z
     * coordinates from the caller.
     */
    private fun calculateDistance(xPlane: Double, yPlane: Double, xCamera: Double, yCamera: Double): Double {
        return sqrt((xCamera - xPlane).pow(2.0) + (yCamera - yPlane).pow(2.0))
    }

    /**
     * Creates a new anchor at the hit's x and z but at the height of the largest plane, so the
     * cage sits on that floor level even if the hit came from another layer. The previous anchor
     * is detached before the node takes the new one. If creation throws, the exception is logged,
     * the old anchor stays, and the rendered flag is not set for this frame.
     */
    private fun relocateArBagCage(hitResult: HitResult?, planeAnchorHitTheCenter: Float?, arSceneView: ArSceneView) {
        try {
            var anchor: Anchor? = null
            val hitPose = hitResult?.hitPose
            anchor = arSceneView.session?.createAnchor(Pose(
                    floatArrayOf(hitPose?.tx() ?: 0f,
                            planeAnchorHitTheCenter ?: 0f, hitPose?.tz() ?: 0f),
                    floatArrayOf(0f, 0f, 0f, 0f)))
            anchorNode?.anchor?.detach()
            anchorNode?.anchor = anchor
            // The next tracked frame reads this flag to start the floor-found messages.
            isArBagModelRendered = true
            transformableNode?.select()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Builds the node tree scene, then anchorNode, then transformableNode, then boxNode, sized
     * from the current arBagScanDetails. Highlight lines are drawn on boxNode right away, even
     * though its renderable arrives asynchronously.
     */
    private fun initArBagCage(scene: Scene) {
        anchorNode = AnchorNode()
        anchorNode?.setParent(scene)
        transformableNode = DragTransformableNode(arFragment.transformationSystem)
        // anchorNode was assigned just above, so the non-null assertion holds here.
        configureTransformableNode(transformableNode, anchorNode!!)
        val cageDimension = arBagScanDetails.dimension
        initTapListenerForNode(transformableNode)
        boxNode = createBoxNode(cageDimension.xCoordinate, cageDimension.yCoordinate, cageDimension.zCoordinate).apply { this.setParent(transformableNode) }
        arModelDrawerHelper.highLightModelWithLines(cageDimension.xCoordinate, cageDimension.yCoordinate, cageDimension.zCoordinate, boxNode)
    }

    /**
     * Locks the cage on the first tap only. Later taps see isArBagModelPlaced as true and do
     * nothing until refreshArBagScanCage clears it. Locking stops pending help jobs, shows the
     * locked message, enables the navigation icons, collapses the upsell sheet with a freshly
     * computed peek height, and moves the navigation view by that sheet's offset.
     */
    private fun initTapListenerForNode(node: DragTransformableNode?) {
        node?.let { transformableNode ->
            transformableNode.setOnTapListener { _, _ ->
                if (!isArBagModelPlaced) {
                    arBagScanNavigationView.disableOrEnablesLuggageChangeIcons(true)
                    isArBagModelPlaced = !isArBagModelPlaced
                    transformableNode.select()
                    bottomSheetBehavior?.state = 4 //collapsed
                    updateHelpMessageStatusCallback.stopSequenceHelpMessageJob()
                    updateHelpMessageStatusCallback.stopLuggageSizeChangedJob()
                    updateHelpMessage(context.resources.getString(R.string.ar_bag_scan_help_message_bag_locked),
                            ContextCompat.getDrawable(context, R.drawable.ar_help_message_check_mark_icon)!!)
                    arBagScanNavigationView.updateNavigationIconsState(true)
                    bottomSheetBehavior?.peekHeight = upsellSlideView.calculatePeekHeight()
                    arBagScanNavigationView.liftUpOrDownNavigationView(false, upsellSlideView.peekHeightWithOffset)

                }
            }
        }
    }

    /**
     * Before a bag is placed, the three messages (floor found, move cage, tap bag) are handed in
     * that order to the callback's sequence job. Once a bag is placed, only the locked message is
     * shown.
     */
    private fun initHelpMessageState() {
        if (!isArBagModelPlaced) {
            val floorFound = NavToolIconDetails(context.resources.getString(R.string.ar_bag_scan_help_message_floor_found),
                    ContextCompat.getDrawable(context, R.drawable.ar_help_message_check_mark_icon)!!)
            val moveCage = NavToolIconDetails(context.resources.getString(R.string.ar_bag_scan_help_message_move_your_cage),
                    ContextCompat.getDrawable(context, R.drawable.ar_help_message_bag_icon)!!)
            val tapYourBag = NavToolIconDetails(context.resources.getString(R.string.ar_bag_scan_help_message_tap_your_bag),
                    ContextCompat.getDrawable(context, R.drawable.ar_help_message_tap_icon)!!)
            updateHelpMessageStatusCallback.runSequenceHelpMessageJob(floorFound, moveCage, tapYourBag)
        } else {
            updateHelpMessage(context.resources.getString(R.string.ar_bag_scan_help_message_bag_locked),
                    ContextCompat.getDrawable(context, R.drawable.ar_help_message_check_mark_icon)!!)
        }
    }

    /**
     * With the scale and translation controllers off, gestures cannot resize or slide the cage
     * relative to its anchor. Its position therefore comes only from the anchor set in
     * relocateArBagCage.
     */
    private fun configureTransformableNode(transformableNode: DragTransformableNode?, anchorNode: AnchorNode) {
        transformableNode?.scaleController?.setEnabled(false)
        transformableNode?.translationController?.setEnabled(false)
        transformableNode?.setParent(anchorNode)
    }

    /**
     * Each label fills the same format string with one axis size times 100, truncated by toInt.
     * For example, a width of 0.5 yields "50", and any fraction below one unit is dropped.
     */
    private fun displayLabels(dimension: ArCageDimension, arModelDrawerHelper: ArModelDrawerHelper) {
        val arBagScanLabel = String.format(context.resources.getString(R.string.ar_bag_scan_axis_label), (dimension.xCoordinate * LABEL_MAX_DIMENSION_SCALE).toInt().toString())
        val arBagScanHeightLabel = String.format(context.resources.getString(R.string.ar_bag_scan_axis_label), (dimension.yCoordinate * LABEL_MAX_DIMENSION_SCALE).toInt().toString())
        val arBagScanDepthLabel = String.format(context.resources.getString(R.string.ar_bag_scan_axis_label), (dimension.zCoordinate * LABEL_MAX_DIMENSION_SCALE).toInt().toString())
        arModelDrawerHelper.displayAxisesDimensionLabels(boxNode, R.layout.axis_dimension_label, arBagScanLabel, arBagScanHeightLabel, arBagScanDepthLabel, dimension)
    }

    /**
     * Installs the custom selection visual and limits ARCore to horizontal plane finding with
     * ambient light estimation. If the session does not exist yet at this point, the configuration
     * block is skipped.
     */
    private fun configArFragment(arFragment: FusionArFragment) {
        arFragment.transformationSystem.selectionVisualizer = CustomVisualizer()
        arFragment.arSceneView?.session?.let { session ->
            val config = session.config
            config.setPlaneFindingMode(Config.PlaneFindingMode.HORIZONTAL)
            config.setLightEstimationMode(Config.LightEstimationMode.AMBIENT_INTENSITY)
            session.configure(config)
        }
    }

    /**
     * Returns at once with an empty node, and the transparent cube is attached later when the
     * MaterialFactory future completes. On API levels below N no branch of the when matches, so
     * the node never receives a renderable. The cube is raised by half its height so its base sits
     * at the node origin rather than its centre.
     */
    private fun createBoxNode(width: Float, height: Float, length: Float): Node {
        val node = Node()
        mainAccentColor.a = AR_BAG_MODEL_ALPHA //the cage body itself is fully transparent
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> MaterialFactory.makeTransparentWithColor(context, mainAccentColor).thenAccept({ material: Material ->
                val position = Vector3.zero().apply { y += height / 2 } //Move cube to centre of its mass
                val boxRenderable: ModelRenderable = ShapeFactory.makeCube(com.google.ar.sceneform.math.Vector3(width, height, length), position, material)
                boxRenderable.setShadowReceiver(false)
                boxRenderable.setShadowCaster(false)
                node.setRenderable(boxRenderable)
            })
        }
        return node
    }

    /**
     * Counts as displayed while the fragment is added or visible, and the frame listener stays
     * idle for that whole time.
     */
    private fun isOnBoardingMessageCurrentlyDisplayed(): Boolean = bottomSheetFragment?.let { it.isAdded || it.isVisible } == true

    /**
     * Hiding the sheet, as refreshArBagScanCage does, moves the navigation view with the flag
     * true. The tap listener passes false when it collapses the sheet.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            arBagScanNavigationView.liftUpOrDownNavigationView(true, upsellSlideView.peekHeightWithOffset)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        //Do nothing
    }

    /**
     * Shows the shared progress dialog when loading starts and it is not already showing, and
     * dismisses it when isLoading is false.
     */
    override fun showLoadingDialog(isLoading: Boolean) {
        if (isLoading && !progressDialog.isShowing) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }
    
    /**
     * Builds a new dialog on each call, replacing the previous reference. Try again runs the
     * supplied lambda, while cancel only dismisses.
     */
    override fun displayErrorMessageDialog(onTryAgain: () -> Unit) {
        getBookingsImportFailedDialog = AlertDialog.Builder(context)
                .setTitle(R.string.auto_retrieve_pnr_failed_dialog_title)
                .setMessage(R.string.pullToRefresh_error_server_issue)
                .setPositiveButton(R.string.auto_retrieve_pnr_failed_dialog_try_again) { _, _ -> onTryAgain() }
                .setNegativeButton(R.string.auto_retrieve_pnr_failed_dialog_cancel) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .create()
        // Button colours are set in the show listener because AlertDialog buttons exist only once
        // the dialog is shown. The theme colour falls back to black.
        getBookingsImportFailedDialog.setOnShowListener {
            getBookingsImportFailedDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(CompassThemes.getColor(context, R.attr.alertDialogButtonsColor, android.graphics.Color.BLACK))
            getBookingsImportFailedDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(CompassThemes.getColor(context, R.attr.alertDialogButtonsColor, android.graphics.Color.BLACK))

        }
        getBookingsImportFailedDialog.show()
    }

    override fun closeBagPurchaseUnavailableDialog() {
        if (bagPurchaseUnavailableDialog.isShowing) {
            bagPurchaseUnavailableDialog.dismiss()
        }
    }

    /**
     * Builds a non-cancelable dialog from a custom layout. Tapping the message view calls
     * navigateBack, and the title carries a clickable contact-us span that LinkMovementMethod lets
     * receive taps.
     */
    override fun showBagPurchaseUnavailableDialog(callback: BagPurchaseUnavailableCallback) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setCancelable(false)
        val view = layoutInflater.inflate(R.layout.purchase_unavailable_dialog_view, null)
        dialogBuilder.setView(view)
        val titleTextView = view.findViewById<TextView>(R.id.purchase_unavailable_dialog_title)
        val confirmationTextView = view.findViewById<TextView>(R.id.purchase_unavailable_dialog_message)
        confirmationTextView.setOnClickListener { callback.navigateBack() }
        titleTextView.text = getSpannableStringForContactUs(callback)
        titleTextView.movementMethod = LinkMovementMethod.getInstance()
        bagPurchaseUnavailableDialog = dialogBuilder.create()
        if (!bagPurchaseUnavailableDialog.isShowing) {
            bagPurchaseUnavailableDialog.show()
        }
    }

    /**
     * Finds the contact-us text inside the full message and spans exactly those characters. The
     * message string must contain the link text, since indexOf returns -1 otherwise and setSpan
     * would get a negative start.
     */
    private fun getSpannableStringForContactUs(bagPurchaseUnavailableCallback: BagPurchaseUnavailableCallback): SpannableString {
        val hyperlinkText = context.getString(R.string.seatMap_warning_notEnoughAvailableSeat_contactUsAction)
        val seatRequestUnavailableMessage = context.getString(R.string.ar_bag_scan_not_available_message_content)
        val seatRequestUnavailableMessageContentToDisplay = SpannableString(seatRequestUnavailableMessage)
        val clickPosition: Int = seatRequestUnavailableMessage.indexOf(hyperlinkText)
        val contactUsSpan = ContactUsLinkSpan(bagPurchaseUnavailableCallback, context)
        seatRequestUnavailableMessageContentToDisplay.setSpan(contactUsSpan, clickPosition, clickPosition + hyperlinkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return seatRequestUnavailableMessageContentToDisplay
    }

    /**
     * The non-null assertions throw if the sliding view has not created its observables yet, so
     * subscribe only after the view is built.
     */
    override fun getAddLuggageObservable(): Observable<Void> = upsellSlideView.addLuggageObservable!!

    override fun getLuggagePolicyClickObservable(): Observable<Void> = upsellSlideView.luggagePolicyObservable!!

    override fun getInfoIconClickObservable(): Observable<Void> = arBagScanNavigationView.observeInfoIconClick()

    override fun getRefreshIconClickObservable(): Observable<Void> = arBagScanNavigationView.observeRefreshIconClick()

    override fun getLargeBagClickObservable(): Observable<Void> = arBagScanNavigationView.observeLargeBagIconClick()

    override fun getSmallBagClickObservable(): Observable<Void> = arBagScanNavigationView.observeSmallBagIconClick()

    /**
     * Unlocks the cage: the size icons are disabled, the placed flag is cleared so the frame
     * listener moves the cage again, the sheet is hidden, and the banner asks for a tap. The
     * existing cage nodes are kept and re-anchored on the next tracked frame.
     */
    override fun refreshArBagScanCage() {
        arBagScanNavigationView.disableOrEnablesLuggageChangeIcons(false)
        arBagScanNavigationView.updateNavigationIconsState(false)
        isArBagModelPlaced = false
        bottomSheetBehavior?.state = 5 //hidden
        updateHelpMessage(context.resources.getString(R.string.ar_bag_scan_help_message_tap_your_bag),
                ContextCompat.getDrawable(context, R.drawable.ar_help_message_tap_icon)!!)
    }

    override fun collapseUpsellView() {
        bottomSheetBehavior?.state = 4 //collapsed
    }

    /**
     * Ignored while a bag is locked. Otherwise the current cage is removed and anchorNode becomes
     * null, so the next tracked frame rebuilds it from the newly chosen details. Any type other
     * than small_bag selects the large_bag details. The size text is filled in y, x, z order and
     * runs with the tap message through the callback's luggage-size job.
     */
    override fun changeArBagScanCageDimension(arBagScanType: String) {
        if (isArBagModelPlaced)
            return

        removeNodesToCleanUpThePlane()
        val isSmallLuggageType = SMALL_LUGGAGE_TYPE == arBagScanType
        arBagScanNavigationView.updateNavigationIconsState(IconTypes.SMALL_BAG, isSmallLuggageType)
        arBagScanNavigationView.updateNavigationIconsState(IconTypes.LARGE_BAG, !isSmallLuggageType)
        val moveYourCage: String
        if (isSmallLuggageType) {
            arBagScanDetails = arBagScanDetailsList.first { SMALL_LUGGAGE_TYPE == it.type }
            moveYourCage = arBagScanDetails.dimension.run { context.resources.getString(R.string.ar_bag_scan_help_message_small_bag, yCoordinateInStringFormat, xCoordinateInStringFormat, zCoordinateInStringFormat) }
        } else {
            arBagScanDetails = arBagScanDetailsList.first { LARGE_LUGGAGE_TYPE == it.type }
            moveYourCage = arBagScanDetails.dimension.run { context.resources.getString(R.string.ar_bag_scan_help_message_large_bag, yCoordinateInStringFormat, xCoordinateInStringFormat, zCoordinateInStringFormat) }
        }

        val bagScanIconDetails = NavToolIconDetails(moveYourCage,
                ContextCompat.getDrawable(context, R.drawable.ar_help_message_bag_icon)!!)
        val tapYourBag = NavToolIconDetails(context.resources.getString(R.string.ar_bag_scan_help_message_tap_your_bag),
                ContextCompat.getDrawable(context, R.drawable.ar_help_message_tap_icon)!!)

        updateHelpMessageStatusCallback.runLuggageSizeChangedJob(bagScanIconDetails, tapYourBag)
    }

    /**
     * Ignored while a bag is locked, so the size icons keep the state that locking gave them.
     */
    override fun updateStatusOfCageDimensionChangeIcons(isEnabled: Boolean) {
        if (isArBagModelPlaced)
            return
        arBagScanNavigationView.updateStatusOfCageDimensionChangeIcons(isEnabled)
    }

    override fun getChangeToLargeBagIconStatus() = arBagScanNavigationView.getChangeToLargeBagIconStatus()

    override fun getChangeToSmallBagIconStatus() = arBagScanNavigationView.getChangeToSmallBagIconStatus()

    override fun setUpUpdateHelpMessageStatusCallback(updateHelpMessageStatusCallback: UpdateHelpMessageStatusCallback) {
        this.updateHelpMessageStatusCallback = updateHelpMessageStatusCallback
    }

    override fun setAddLuggageButtonVisibility(buttonVisibility: Int) = upsellSlideView.setAddLuggageButtonVisibility(buttonVisibility)

    /**
     * Maps the three known codes to their title and message pair. Any other code falls back to the
     * generic error pair.
     */
    override fun showErrorDialog(errorCode: String) {
        val titleResId: Int
        val messageResId: Int

        when (errorCode) {
            "ERROR_ALREADY_CHECK_IN_BAGS" -> {
                titleResId = R.string.mmb_warning_already_check_in_title
                messageResId = R.string.mmb_warning_already_check_in_bags_message
            }
            "ERROR_CHECK_IN_CLOSED_BAGS" -> {
                titleResId = R.string.mmb_warning_check_in_closed_title
                messageResId = R.string.mmb_warning_check_in_closed_bags_message
            }
            "ERROR_PAYMENT_PENDING" -> {
                titleResId = R.string.paymentStatus_pendingTitle
                messageResId = R.string.paymentStatus_pendingMessage
            }
            else -> {
                titleResId = R.string.mmb_warning_something_went_wrong_title
                messageResId = R.string.mmb_warning_something_went_wrong_message
            }
        }
        val dialog = AlertDialog.Builder(context)
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok) { dialog, _ -> dialog.dismiss() }
                .create()

        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Detaches boxNode from the tree and the anchor from ARCore, then removes anchorNode from the
     * scene. transformableNode stays attached to the removed anchorNode and is replaced when
     * initArBagCage runs again.
     */
    private fun removeNodesToCleanUpThePlane() {
        boxNode?.setParent(null)
        anchorNode?.anchor?.detach()
        anchorNode?.setParent(null)
        anchorNode = null
    }


}

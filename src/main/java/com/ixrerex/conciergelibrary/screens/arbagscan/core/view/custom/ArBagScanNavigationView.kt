/*
 * Builds an AR bag-scan toolbar from a layout with four icon views (info, refresh, large bag,
 * small bag), exposes each as an Rx click stream, and switches which icons show and which are
 * highlighted. The refresh icon is shown alone in one mode, and the other three are shown in the
 * other mode. The large-bag and small-bag enabled flags are kept opposite and read back by
 * callers, and the whole bar slides vertically with a short animation.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.view.custom

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding.view.RxView
import com.ixrerex.conciergelibrary.R

import rx.Observable

class ArBagScanNavigationView : ConstraintLayout {

    private lateinit var infoIconView: CustomNavigationIconView
    private lateinit var refreshIconView: CustomNavigationIconView
    private lateinit var largeBagIconView: CustomNavigationIconView
    private lateinit var smallBagIconView: CustomNavigationIconView
    /**
     * Set only by updateStatusOfCageDimensionChangeIcons, which keeps the small-bag flag opposite
     * to this one; both stay false until its first call.
     */
    private var isLargeBagIconEnabled = false
    private var isSmallBagIconEnabled = false
    private var shouldDisableLuggageChangeIcons = false

    /**
     * Passing a null Context fails at the !! before inflation.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Every constructor calls this first, because all other methods use these lateinit icon
     * fields.
     */
    private fun initView() {
        inflate(context, R.layout.ar_bag_scan_navigation_view, this)
        infoIconView = findViewById(R.id.nav_icon_info)
        refreshIconView = findViewById(R.id.nav_icon_refresh)
        largeBagIconView = findViewById(R.id.nav_icon_baggage_large)
        smallBagIconView = findViewById(R.id.nav_icon_baggage_small)
    }

    fun disableOrEnablesLuggageChangeIcons(shouldDisableLuggageChangeIcons: Boolean) {
        this.shouldDisableLuggageChangeIcons = shouldDisableLuggageChangeIcons
    }

    /**
     * Returns a new RxBinding observable over the icon on each call, emitting Void per tap.
     */
    fun observeInfoIconClick(): Observable<Void> {
        return RxView.clicks(infoIconView)
    }

    fun observeRefreshIconClick(): Observable<Void> {
        return RxView.clicks(refreshIconView)
    }

    fun observeLargeBagIconClick(): Observable<Void> {
        return RxView.clicks(largeBagIconView)
    }

    fun observeSmallBagIconClick(): Observable<Void> {
        return RxView.clicks(smallBagIconView)
    }

    /**
     * Passing true gives large enabled and small disabled; passing false flips both.
     */
    fun updateStatusOfCageDimensionChangeIcons(isLargeBagIconEnabled: Boolean) {
        this.isLargeBagIconEnabled = isLargeBagIconEnabled
        this.isSmallBagIconEnabled = !this.isLargeBagIconEnabled
    }

    fun getChangeToLargeBagIconStatus(): Boolean {
        return isLargeBagIconEnabled
    }

    fun getChangeToSmallBagIconStatus(): Boolean {
        return isSmallBagIconEnabled
    }

    /**
     * GONE removes hidden icons from the layout instead of leaving blank space.
     */
    fun updateNavigationIconsState(showRefreshIcon: Boolean) {
        if (showRefreshIcon) {
            refreshIconView.visibility = View.VISIBLE
            infoIconView.visibility = View.GONE
            smallBagIconView.visibility = View.GONE
            largeBagIconView.visibility = View.GONE
        } else {
            refreshIconView.visibility = View.GONE
            infoIconView.visibility = View.VISIBLE
            smallBagIconView.visibility = View.VISIBLE
            largeBagIconView.visibility = View.VISIBLE
        }
    }

    /**
     * Loads the matching drawable fresh on each call; the !! throws if the resource cannot be
     * loaded.
     */
    fun updateNavigationIconsState(iconType: IconTypes, shouldHighlighted: Boolean) {
        when (iconType) {
            IconTypes.INFO -> {
                val icon =
                    ContextCompat.getDrawable(context, R.drawable.ar_bag_scan_nav_tool_info_icon)!!
                updateIcon(infoIconView, icon, shouldHighlighted)
            }

            IconTypes.REFRESH -> {
                val icon =
                    ContextCompat.getDrawable(context, R.drawable.ar_bag_scan_nav_tool_refresh_icon)!!
                updateIcon(refreshIconView, icon, shouldHighlighted)
            }

            IconTypes.LARGE_BAG -> {
                val icon =
                    ContextCompat.getDrawable(context, R.drawable.ar_bag_scan_nav_tool_large_bag_icon)!!
                updateIcon(largeBagIconView, icon, shouldHighlighted)
            }

            IconTypes.SMALL_BAG -> {
                val icon =
                    ContextCompat.getDrawable(context, R.drawable.ar_bag_scan_nav_tool_small_bag_icon)!!
                updateIcon(smallBagIconView, icon, shouldHighlighted)
            }
        }
    }

    /**
     * All callers here keep shouldUpdateBackground true, so the border always follows
     * shouldHighlighted.
     */
    private fun updateIcon(
        navigationIconView: CustomNavigationIconView,
        icon: Drawable,
        shouldHighlighted: Boolean,
        shouldUpdateBackground: Boolean = true,
    ) {
        navigationIconView.updateNavigationIconState(
            iconDrawable = icon,
            shouldHighlighted = shouldHighlighted,
            shouldUpdateBackground = shouldUpdateBackground
        )
    }

    /**
     * Lifted up returns the bar to translationY 0; otherwise the bar moves to the negated offset,
     * so 120f gives translationY -120, shifting it 120 px up.
     */
    fun liftUpOrDownNavigationView(isLiftedUp: Boolean, liftDownOffset: Float) {
        if (isLiftedUp) slideUp(this) else slideDown(this, (-1 * liftDownOffset))
    }

    /**
     * Animates over 150 ms from the current translationY, so a call made mid-slide starts from
     * where the bar is.
     */
    private fun slideUp(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "translationY", 0f)
        animator.setDuration(150)
        animator.start()
    }

    private fun slideDown(view: View, offset: Float) {
        val animator = ObjectAnimator.ofFloat(view, "translationY", offset)
        animator.setDuration(150)
        animator.start()
    }
}

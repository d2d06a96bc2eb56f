/*
 * Renders the trip-sharing screen as a FrameLayout that inflates its own layout and implements
 * TripSharingView. It holds a toolbar with a share action, a list of emails, a reusable alert
 * builder and a progress dialog. setUpToolbar wires the send and close callbacks and starts with
 * send disabled. setUpEmailList creates the adapter, so it must run before updateEmailInput,
 * onAddedEmailToList or onEmailDeleted, which only forward to that adapter. Errors appear as
 * ERROR-type CompassSnackBars anchored to this view.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.core.view

import android.app.ProgressDialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.fusion.core.utils.applyThemedNavigationIconColorFilter
import com.ixrerex.conciergelibrary.R
import com.ixrerex.conciergelibrary.screens.tripsharing.core.entities.EmailEdit
import com.ixrerex.conciergelibrary.screens.tripsharing.core.view.adapter.EmailListAdapter
import com.dalsalor.android.compasswidget.banner.CompassSnackBar
import com.dalsalor.android.compasswidget.banner.CompassSnackBar.Type.ERROR

class DefaultTripSharingView(context: Context) : FrameLayout(context), TripSharingView {

    /**
     * One builder is reused. Each confirmation call sets the title, message and buttons again
     * before show() builds a new dialog from it.
     */
    private val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
    /**
     * Created eagerly. It is only shown or dismissed through setLoading.
     */
    private val progressDialog = ProgressDialog(context)

    private val emailListRecycler: RecyclerView
    private val toolbar: Toolbar
    private val shareMenuItem: MenuItem

    /**
     * Assigned only in setUpEmailList. Calling any of the forwarding methods before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: EmailListAdapter

    init {
        // The layout is inflated into this FrameLayout before the findViewById calls below,
        // because they look only inside it.
        inflate(context, R.layout.con_activity_trip_sharing, this)

        emailListRecycler = findViewById(R.id.con_trip_sharing_email_list)
        toolbar = findViewById(R.id.con_trip_sharing_toolbar)
        // The menu must be inflated before findItem can resolve the share action.
        toolbar.inflateMenu(R.menu.con_menu_trip_sharing)
        shareMenuItem = toolbar.menu.findItem(R.id.con_action_share_trip)
    }

    override fun getView() = this

    override fun updateEmailInput() {
        adapter.onEmailInputStateChanged()
    }

    override fun onAddedEmailToList(index: Int) {
        adapter.onEmailAdded(index)
    }

    /**
     * This only toggles the enabled state. The tint list applied in setUpToolbar makes the
     * disabled icon half-transparent.
     */
    override fun enableSendButton(enabled: Boolean) {
        shareMenuItem.isEnabled = enabled
    }

    override fun onEmailDeleted(index: Int) {
        adapter.deleteEmail(index)
    }

    override fun setUpToolbar(
        subtitle: String,
        onSendButtonPressed: () -> Boolean,
        onCloseButtonPressed: () -> Unit
    ) {
        with (toolbar) {
            title = context.getString(R.string.emailTripShare_title)
            setSubtitle(subtitle)
            setNavigationOnClickListener { onCloseButtonPressed() }
        }

        // The Boolean returned by onSendButtonPressed becomes the listener's "click consumed"
        // result.
        shareMenuItem.setOnMenuItemClickListener { onSendButtonPressed() }

        // Send starts disabled until the caller enables it.
        enableSendButton(false)

        val iconColor = ResourcesCompat.getColor(resources, R.color.category15Color, null)
        // If the menu item has no icon, tinting is skipped.
        shareMenuItem.icon?.let { menuIcon ->
            val shareIcon = makeSelector(iconColor)
            DrawableCompat.setTintList(menuIcon, shareIcon)
        }

        toolbar.applyThemedNavigationIconColorFilter()
    }

    override fun setUpEmailList(
        emailList: List<EmailEdit>,
        onEmailInputTextChanged: (String, Int) -> Unit,
        onAddEmail: (String) -> Boolean,
        onEmailDeleted: (EmailEdit.Added, Int) -> Unit,
        onValidEmailTyped: (String, Boolean) -> Unit
    ) {
        adapter = EmailListAdapter(
            emailList,
            emailListRecycler,
            onEmailInputTextChanged,
            onAddEmail,
            onEmailDeleted,
            onValidEmailTyped
        )

        // The third argument reverses the layout, so position 0 is drawn at the bottom and later
        // positions stack upward.
        emailListRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        emailListRecycler.adapter = adapter
    }

    @Suppress("SameParameterValue")
    private fun makeSelector(iconColor: Int): ColorStateList {
        // ColorStateList uses the first state set that matches. The "not enabled" entry must
        // therefore come before the empty set, which matches everything.
        val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
        )
        // Alpha 127 out of 255 is about 50%. For example, iconColor 0xFF2196F3 gives a disabled
        // colour of 0x7F2196F3.
        val colors = intArrayOf(
                ColorUtils.setAlphaComponent(iconColor, 127),
                iconColor
        )

        return ColorStateList(states, colors)
    }

    private fun showLoadingDialog() {
        // The guard stops repeated setLoading(true) calls from calling show() again on a dialog
        // that is already visible.
        if (!progressDialog.isShowing) {
            progressDialog.setMessage(context.getString(R.string.emailTripShare_sharingTrip))
            progressDialog.show()
        }
    }

    private fun hideLoadingDialog() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            showLoadingDialog()
        } else {
            hideLoadingDialog()
        }
    }

    override fun showConfirmToIgnoreMalformedEmail(onAccept: () -> Unit) {
        dialogBuilder.apply {
            setTitle(context.getString(R.string.emailTripShare_lastEmailNotValid_title))
            setMessage(context.getString(R.string.emailTripShare_lastEmailNotValid_message))
            // Only the positive button runs onAccept. The negative button has a null listener, so
            // it just closes the dialog.
            setPositiveButton(context.getString(R.string.emailTripShare_shareButton_title)) { _, _ -> onAccept() }
            setNegativeButton(context.getString(R.string.common_cancel), null)
            show()
        }
    }

    override fun showAlreadyAddedError() {
        CompassSnackBar.make(this, context.getString(R.string.emailTripShare_emailAddedAlreadyMessage), ERROR).show()
    }

    override fun showInternetConnectionError() {
        CompassSnackBar.make(this, context.getString(R.string.common_error_offline_message), ERROR).show()
    }

    override fun showServerError() {
        CompassSnackBar.make(this, context.getString(R.string.common_error_serverIssue_message), ERROR).show()
    }
}

/*
 * Shows the profile login screen, whose button sends a click analytics event and then starts
 * ProfileLoginWebActivity with the fragment's own arguments as extras. If no connection is
 * available, the button shows an offline dialog instead. A local TRY_AGAIN_EVENT broadcast runs
 * the same login step but skips the connectivity check. The receiver is registered each time the
 * view is created and removed only in onDestroy. The analytics field is injected in onCreateView,
 * before any click can use it.
 */
package com.dalsalor.android.loyalty.ui.profilelogin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixrerex.registration.analytics.RegistrationAnalytics
import com.norrito.android.R
import com.norrito.android.databinding.FragmentProfileLoginBinding
import com.dalsalor.android.loyalty.LoyaltyProvider
import com.dalsalor.android.loyalty.analytics.Analytics
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager
import com.dalsalor.android.loyalty.common.utils.DefaultAppConnectivityManager
import com.dalsalor.android.loyalty.common.utils.configHeaderBackground
import com.dalsalor.android.loyalty.common.utils.configHeaderLogo
import javax.inject.Inject

class ProfileLoginFragment : Fragment() {
    companion object {
        const val TRY_AGAIN_EVENT = "com.evrevex.fusion.transaviastaging.tryAgainEvent"
        const val OAUTH_TWO_LOGIN_URL_KEY = "oauthTwoLoginUrlKey"
        const val OAUTH_TWO_REDIRECT_URI_KEY = "oauthTwoRedirectUriKey"
        /**
         * Request code for startActivityForResult. Because an Activity starts the web screen, its
         * result arrives in the hosting activity's onActivityResult under this code, not in this
         * fragment.
         */
        const val  OAUTH_TWO_LOGIN_REQUEST_CODE = 47

        /**
         * Creates the fragment with the given arguments
         */
        fun init(
            bundle: Bundle
        ): ProfileLoginFragment {
            // The bundle is passed on unchanged to the web activity, which reads
            // OAUTH_TWO_LOGIN_URL_KEY and OAUTH_TWO_REDIRECT_URI_KEY from it.
            return ProfileLoginFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Set by LoyaltyProvider in onCreateView, so it must not be read before the view is created.
     */
    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding: FragmentProfileLoginBinding
    private lateinit var connectivityManager: AppConnectivityManager

    /**
     * Broadcast receiver to receive the "try again" event
     */
    private val tryAgainBroadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Every TRY_AGAIN_EVENT broadcast repeats the login step directly, without the
            // connectivity check the button does.
            onLoginButtonClick()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs first, so analytics is set before any click or broadcast reaches
        // onLoginButtonClick.
        LoyaltyProvider.get().inject(this)
        binding = FragmentProfileLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backgroundLogo.configHeaderBackground()
        binding.logo.configHeaderLogo()

        // Registers to know when "please try again" is requested
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(tryAgainBroadCastReceiver)
        // Unregistering first means a second onViewCreated on the same fragment still leaves one
        // registration, so one broadcast opens the web page once.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            tryAgainBroadCastReceiver,
            IntentFilter(TRY_AGAIN_EVENT)
        )

        connectivityManager = DefaultAppConnectivityManager(requireContext())
        binding.loginButton.setOnClickListener {
            if (connectivityManager.isConnectionAvailable()) {
                onLoginButtonClick()
            } else {
                showNoInternetConnectionDialog()
            }
        }
    }

    override fun onStart() {

        super.onStart()

        RegistrationAnalytics.send(RegistrationAnalytics.createScreenDisplayEvent("Profile Login"))

    }

    /**
     * Registration happens per view, but removal happens only here, so the receiver stays active
     * while the view is destroyed and the fragment lives on.
     */
    override fun onDestroy() {
        // Unregisters broadcast receiver
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(tryAgainBroadCastReceiver)

        super.onDestroy()
    }

    private fun onLoginButtonClick() {

        val analyticsEventParams = mapOf(
            "elementId" to "LoginButton",
            "screenName" to "Profile Login",
            "parentScreenName" to "NavBar"
        )
        analytics.sendEvent("ScreenClick", analyticsEventParams)

        // With null arguments, only the analytics event is sent and no page opens.
        arguments?.run {
            // Opens the login web page with the fragment arguments
            ProfileLoginWebActivity.init(requireActivity(), this)
        }
    }

    private fun showNoInternetConnectionDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.common_alert_title_error)
            .setMessage(R.string.common_error_offline_message)
            .setPositiveButton(R.string.common_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

}

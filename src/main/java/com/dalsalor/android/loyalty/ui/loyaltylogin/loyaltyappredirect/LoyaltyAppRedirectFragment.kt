/*
 * Hosts the loyalty-app redirect screen, a fragment whose presenter and view are injected by
 * LoyaltyProvider during onCreate. The presenter starts right after injection and stops in
 * onDestroy, and onCreateView returns the injected view object itself rather than inflating a
 * layout.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalsalor.android.loyalty.LoyaltyProvider
import javax.inject.Inject

class LoyaltyAppRedirectFragment : Fragment() {

    @Inject
    lateinit var loyaltyAppRedirectPresenter: LoyaltyAppRedirectPresenter
    @Inject
    lateinit var loyaltyAppRedirectView: LoyaltyAppRedirectView

    companion object {
        /**
         * Stores both URLs in the arguments bundle under the keys from
         * LoyaltyAppRedirectFragmentKt, so the fragment keeps them when it is recreated.
         */
        fun newInstance(appURL: String, playStoreURL: String) : LoyaltyAppRedirectFragment {
            val args = Bundle().apply {
                putString(LOYALTY_APP_URL, appURL)
                putString(PLAYSTORE_LOYALTY_URL, playStoreURL)
            }
            val fragment = LoyaltyAppRedirectFragment().apply {
                arguments = args
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the presenter call, because both lateinit fields throw if
        // they are read while unset.
        LoyaltyProvider.get().inject(this)
        loyaltyAppRedirectPresenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return loyaltyAppRedirectView.getView()
    }

    override fun onDestroy() {
        super.onDestroy()
        loyaltyAppRedirectPresenter.onDestroy()
    }
}

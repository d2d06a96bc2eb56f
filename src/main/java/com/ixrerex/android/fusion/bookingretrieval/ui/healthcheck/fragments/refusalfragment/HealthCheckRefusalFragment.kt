package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.HealthCheckBaseFragments
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.core.DefaultHealthCheckRefusalPresenter
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.core.HealthCheckRefusalView
import javax.inject.Inject

class HealthCheckRefusalFragment : HealthCheckBaseFragments() {

    @Inject
    lateinit var healthCheckRefusalPresenter: DefaultHealthCheckRefusalPresenter

    @Inject
    lateinit var healthCheckRefusalView: HealthCheckRefusalView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before create() and any other use of the lateinit fields; reading
        // them earlier throws UninitializedPropertyAccessException.
        CheckInProvider.get().inject(this, healthCheckList)
        healthCheckRefusalPresenter.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the injected view instead of inflating one, so container and inflater are
        // unused.
        return healthCheckRefusalView.getView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is loaded only once the view exists.
        healthCheckRefusalPresenter.initRefusalContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter when the fragment is destroyed, matching create() in onCreate.
        healthCheckRefusalPresenter.destroy()
    }

    companion object {
        @JvmStatic
        fun newInstance() = HealthCheckRefusalFragment()
    }
}

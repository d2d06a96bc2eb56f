/*
 * Hosts the AR bag scan screen. On creation, ConciergeItinerary injects the presenter and view,
 * then the activity shows the view's root and hands control to the presenter. Activity results go
 * to the same presenter. Callers start the screen through buildIntent, which packs pnr, surname
 * and an optional segmentId as extras.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixrerex.conciergelibrary.ConciergeItinerary
import com.ixrerex.conciergelibrary.screens.arbagscan.core.presenter.ArBagScanPresenter
import com.ixrerex.conciergelibrary.screens.arbagscan.core.view.ArBagScanView
import javax.inject.Inject

class ArBagScanActivity : AppCompatActivity() {

    @Inject
    lateinit var presenter: ArBagScanPresenter

    @Inject
    lateinit var view: ArBagScanView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //inject dependencies
        ConciergeItinerary.get().inject(this)

        // Injection must come first: presenter and view are lateinit, and reading them uninjected
        // throws.
        setContentView(view.getView())
        presenter.onCreate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        presenter.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        const val AR_BAGS_FLOW_REQUEST_CODE = 155

        fun buildIntent(context: Context?, pnr: String, surname: String, segmentId: String?): Intent? {
            return Intent(context, ArBagScanActivity::class.java).apply {
                putExtra("pnr", pnr)
                putExtra("surname", surname)
                // A null segmentId leaves the extra out entirely, so the receiver sees it as
                // absent rather than null.
                segmentId?.let { putExtra("segmentId", it) }
            }
        }
    }

}

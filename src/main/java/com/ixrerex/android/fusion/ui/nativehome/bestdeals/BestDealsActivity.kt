/*
 * Hosts the best-deals navigation graph and opens it at the start screen named in the launching
 * intent. Callers start it through init or initFlightsBestDeal, which put a deal list in the
 * extras and choose either the list fragment or the flights fragment as the start destination. The
 * view model's navigation events then drive the controller. A "view all" click hands the full list
 * that init stored in the companion to the view model and opens the flights screen.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.di.BestDealsModule
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.di.DaggerBestDealsComponent
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.list.BestDealListCallback
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.list.BestDealsListFragmentDirections
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDealArray
import javax.inject.Inject

class BestDealsActivity : AppCompatActivity(), BestDealListCallback {

    private lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setupNavigation, which reads the lateinit viewModel and would
        // throw if it were unset.
        DaggerBestDealsComponent.builder()
            .fusionComponent(FusionApp.component(this))
            .bestDealsModule(BestDealsModule(this))
            .build()
            .inject(this)
        setContentView(R.layout.activity_best_deals)

        setupNavigation()
    }

    @Inject
    lateinit var viewModel: BestDealsViewModel

    private fun setupNavigation() {
        // Null when the intent carries no extras; otherwise getInt reads the destination id that a
        // launcher stored.
        val fragmentStartDestinationKey = intent.extras?.getInt(FRAGMENT_START_DESTINATION_KEY)

        navHostFragment = supportFragmentManager.findFragmentById(R.id.bestDealsNavHostContainer) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.best_deals_nav_graph)

        fragmentStartDestinationKey?.let { startDestination ->
            graph.setStartDestination(startDestination)
        }

        // Passing the extras gives the start destination the deal list under BEST_DEALS_KEY as its
        // arguments.
        navHostFragment.navController.setGraph(graph, intent.extras)
        // LiveData delivers each navigation event only while this activity is at least started.
        viewModel.navigation.observe(this, Observer {
            navHostFragment.navController.navigate(it)
        })
    }

    override fun onItemViewAllClick(bestDeal: BestDeal) {
        // Sends the tapped deal's from and to values and the companion list to the view model,
        // then opens the flights screen with what it returns.
        val bestDealsFlights = viewModel.getListOfBestDealFlights(bestDeal.from, bestDeal.to, listOfBestDeals)
        val action = BestDealsListFragmentDirections.bestDealsListToBestDealsFlights(BestDealArray(bestDealsFlights))
        navHostFragment.navController.navigate(action)
    }

    companion object {
        const val BEST_DEALS_KEY = "bestDealsKey"
        private const val FRAGMENT_START_DESTINATION_KEY = "startDestinationKey"
        /**
         * Only init sets this list, and it is not put in the intent; as a companion field it lives
         * outside any single activity instance.
         */
        private var listOfBestDeals: List<BestDeal> = listOf()

        fun init(oldActivity: Activity, fullBestDeals: List<BestDeal>, allBestDeals: List<BestDeal>) {
            val intent = Intent(oldActivity, BestDealsActivity::class.java)
            listOfBestDeals = allBestDeals
            // Copied into an ArrayList because putParcelableArrayListExtra accepts only that type.
            val arrayList = ArrayList<BestDeal>(fullBestDeals.size)
            arrayList.addAll(fullBestDeals)
            intent.putExtra(FRAGMENT_START_DESTINATION_KEY, R.id.bestDealsListFragment)
            intent.putParcelableArrayListExtra(BEST_DEALS_KEY, arrayList)
            oldActivity.startActivity(intent)
        }

        fun initFlightsBestDeal(oldActivity: Activity, bestDealFlights: ArrayList<BestDeal>) {
            val intent = Intent(oldActivity, BestDealsActivity::class.java)
            intent.putParcelableArrayListExtra(BEST_DEALS_KEY, bestDealFlights)
            intent.putExtra(FRAGMENT_START_DESTINATION_KEY, R.id.bestDealFlightsListFragment)
            oldActivity.startActivity(intent)
        }
    }

}

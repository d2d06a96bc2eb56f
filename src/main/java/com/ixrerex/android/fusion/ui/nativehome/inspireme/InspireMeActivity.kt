/*
 * Hosts the Inspire Me screen. On creation it builds a Dagger component from the application
 * component and a module bound to this activity, injects the view model, inflates the layout and
 * then wires navigation. The activity observes the view model's navigation LiveData and passes
 * each emitted destination to the nav host's controller. Configuration changes are reported to the
 * view model before the superclass handles them. Other screens open it through start, which packs
 * a category and its position into the intent.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.databinding.ActivityInspireMeBinding
import com.ixrerex.android.fusion.ui.nativehome.inspireme.di.DaggerInspireMeComponent
import com.ixrerex.android.fusion.ui.nativehome.inspireme.di.InspireMeModule
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.InspireMeCategory
import javax.inject.Inject

class InspireMeActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: InspireMeViewModel

    private lateinit var binding: ActivityInspireMeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run first, because setupNavigation reads the lateinit viewModel, which
        // throws if it is read before it is assigned.
        DaggerInspireMeComponent.builder()
            .fusionComponent(FusionApp.component(this))
            .inspireMeModule(InspireMeModule(this))
            .build()
            .inject(this)

        binding = ActivityInspireMeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigation()
    }

    private fun setupNavigation() {
        // The cast throws if that id does not resolve to a NavHostFragment in the inflated layout.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.inspireMeNavHostFragment) as NavHostFragment).navController
        // The observer is bound to this activity's lifecycle, so navigation happens only while the
        // activity is at least started.
        viewModel.navigation.observe(this, Observer { navController.navigate(it) })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        viewModel.onConfigurationChanged()
        super.onConfigurationChanged(newConfig)
    }

    companion object {

        const val SELECTED_CATEGORY_KEY = "selected_category"
        const val SELECTED_CATEGORY_POSITION_KEY = "selected_category_position"

        /**
         * The category goes through the Parcelable or Serializable putExtra overload, and the
         * receiver reads both values back under these two keys.
         */
        fun start(callerActivity: Activity, selectedCategory: InspireMeCategory, selectedCategoryPosition: Int) {
            val intent = Intent(callerActivity, InspireMeActivity::class.java)
            intent.putExtra(SELECTED_CATEGORY_KEY, selectedCategory)
            intent.putExtra(SELECTED_CATEGORY_POSITION_KEY, selectedCategoryPosition)
            callerActivity.startActivity(intent)
        }
    }
}

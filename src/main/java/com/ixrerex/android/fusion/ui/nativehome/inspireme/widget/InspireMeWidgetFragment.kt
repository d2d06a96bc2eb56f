/*
 * Shows a home-screen widget with up to two Inspire Me categories, driven by an injected view
 * model whose category LiveData is also bound through data binding. Injection happens in onCreate,
 * onCreateView inflates the binding, and onViewCreated wires the Compose loading and failure views
 * and then the observer, so the binding exists before anything uses it. A tap records the entry
 * point and analytics events, then opens InspireMeActivity with the tapped category and its
 * position.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.widget

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.analytics.fields.EntryPoint
import com.ixrerex.android.fusion.analytics.loggers.chs.InspireMeAnalyticsLogger
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.core.ui.compose.util.ContentFailedLoading
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.compose.InspireMeWidgetPlaceholder
import com.ixrerex.android.fusion.databinding.FragmentInspiremeWidgetBinding
import com.ixrerex.android.fusion.ui.landing.LandingActivity
import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeActivity
import com.ixrerex.android.fusion.ui.nativehome.inspireme.di.DaggerInspireMeWidgetComponent
import com.ixrerex.android.fusion.ui.nativehome.inspireme.di.InspireMeWidgetModule
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.InspireMeCategory
import java.util.Locale
import javax.inject.Inject

class InspireMeWidgetFragment : Fragment() {

    private lateinit var binding: FragmentInspiremeWidgetBinding

    @Inject lateinit var viewModel: InspireMeWidgetViewModel

    @Inject lateinit var analyticsLogger: InspireMeAnalyticsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injecting in onCreate sets viewModel and analyticsLogger before onViewCreated reads
        // them, and requireContext succeeds because the fragment is attached by then.
        DaggerInspireMeWidgetComponent.builder()
            .fusionComponent(FusionApp.component(requireContext()))
            .inspireMeWidgetModule(InspireMeWidgetModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInspiremeWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // The view lifecycle stops bound LiveData updates when the view is destroyed, even if the
        // fragment itself stays alive on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        // Each composition is disposed with the view tree's lifecycle, which matches the
        // fragment's view lifetime.
        binding.loading.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.loading.setContent { InspireMeWidgetPlaceholder() }
        binding.failure.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The retry action asks the view model to fetch the categories again.
        binding.failure.setContent {
            ContentFailedLoading(
                PaddingValues(vertical = 8.dp)
            ) { viewModel.getInspireMeCategories() }
        }
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.inspireMeCategory.observe(viewLifecycleOwner) {
            binding.inspireMeCategories.addItemDecoration(
                InspireMeWidgetItemDecoration(
                    (resources.getDimension(R.dimen.activity_margin_small)).toInt()
                )
            )
            // Only the first two categories are shown, so five loaded categories give two cards
            // and an empty list gives an empty adapter.
            binding.inspireMeCategories.adapter = InspireMeWidgetAdapter(it.take(2), ::onCategoryClick)
        }
    }

    private fun onCategoryClick(category: InspireMeCategory, index: Int) {
        (activity as LandingActivity).setCurrentEntryPoint(EntryPoint.INSPIRE_ME)
        // Both events receive the tapped card's index, which is 0 or 1 given the take(2) above.
        analyticsLogger.trackInspireMeWidgetClickAction(index)
        analyticsLogger.trackInspireMeDestinationsScreen(index)
        val categories = arrayListOf<InspireMeCategory>()
        addCategoryAll(categories)
        viewModel.inspireMeCategory.value?.forEach {
            categories.add(it.copy(isSelected = it.searchId == category.searchId))
        }
        InspireMeActivity.start(requireActivity(), category, index)
    }

    /**
     * Builds an "all" category whose name map has one entry per language key of the first loaded
     * category. Each string is read through a context set to that locale, so it resolves in that
     * language. If nothing is loaded or the first category has no names, the map stays empty. If
     * the context is null, each value becomes an empty string.
     */
    private fun addCategoryAll(categories: ArrayList<InspireMeCategory>) {
        // linkedMapOf keeps the language codes in the order they are read.
        val names = linkedMapOf<String, String>()
        viewModel.inspireMeCategory.value?.firstOrNull()?.name?.keys?.forEach { languageCode ->
            val localizedContext = context?.createConfigurationContext(
                Configuration(resources.configuration).also { it.setLocale(Locale(languageCode)) }
            )

            val translation = localizedContext?.resources?.getString(R.string.inspire_me_list_filter_all).orEmpty()
            names[languageCode] = translation
        }
        categories.add(InspireMeCategory(name = names))
    }
}

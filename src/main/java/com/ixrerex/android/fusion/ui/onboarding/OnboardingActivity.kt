/*
 * Chooses at launch between skipping onboarding and running it, based on a boolean flag in shared
 * preferences. When the flag is set, the user goes straight to the landing screen. Otherwise the
 * onboarding navigation graph is inflated and starts at the step id saved in preferences, which
 * defaults to GDPR. View model LiveData streams then drive navigation, save the current step id,
 * show a non-cancelable GDPR sheet on rejection and restart the app through splash. A successful
 * OAuth login result marks onboarding as done and opens landing.
 */
package com.ixrerex.android.fusion.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.navigation.fragment.NavHostFragment
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginFragment
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.databinding.ActivityOnboardingBinding
import com.ixrerex.android.fusion.ui.landing.LandingActivity
import com.ixrerex.android.fusion.ui.onboarding.di.DaggerOnboardingComponent
import com.ixrerex.android.fusion.ui.onboarding.di.OnboardingModule
import com.ixrerex.android.fusion.ui.onboarding.fragments.GDPRBottomSheetDialogFragment
import com.ixrerex.android.fusion.ui.splash.SplashActivity
import javax.inject.Inject

class OnboardingActivity : AppCompatActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var viewModel: OnboardingViewModel

    private lateinit var binding: ActivityOnboardingBinding

    companion object {
        /**
         * Copies the caller's extras into the new intent so they can later be passed on to landing
         * by startLanding, then finishes the caller.
         */
        fun start(currentActivity: Activity) {
            val onboardingIntent = Intent(currentActivity, OnboardingActivity::class.java)
            currentActivity.intent.extras?.let { onboardingIntent.putExtras(it) }
            currentActivity.startActivity(onboardingIntent)
            currentActivity.finish()
        }

        const val IS_ONBOARDING_DONE_KEY = "isOnboardingDoneKey"
        private const val START_DESTINATION_ID_KEY = "startDestinationFragmentIdKey"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before sharedPreferences is read below, because reading a lateinit
        // field before it is set throws.
        DaggerOnboardingComponent.builder()
            .fusionComponent(FusionApp.component(this))
            .onboardingModule(OnboardingModule(this))
            .build()
            .inject(this)

        val isOnboardingDone = sharedPreferences.getBoolean(IS_ONBOARDING_DONE_KEY, false)

        // Landing is started and this activity is finished, but super.onCreate still runs; the
        // layout is never inflated, so binding stays unset in this case.
        if (isOnboardingDone) {
            startLanding()
        }

        super.onCreate(savedInstanceState)

        if (!isOnboardingDone) {
            binding = ActivityOnboardingBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setupNavigation()
            observe()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the OAuth login request code counts; any other result is ignored
        // and onboarding stays open.
        if (resultCode == RESULT_OK && requestCode == ProfileLoginFragment.OAUTH_TWO_LOGIN_REQUEST_CODE) {
            viewModel.onboardingIsDone(true)
            viewModel.trackUserLoggedIn()
            startLanding()
        }
    }

    private fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.onboarding_nav_host_fragment) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.onboarding_nav_graph)
        // For example, a stored "location" maps to locationFragment, while a missing key falls
        // back to "gdpr" and maps to GDPRFragment.
        val startDestinationId = getStartDestinationFragmentById(
            sharedPreferences.getString(
                START_DESTINATION_ID_KEY,
                OnBoardingIds.GDPR.id
            )
        )
        // The start destination is set before the graph is assigned, because assigning the graph
        // is what navigates to its start.
        graph.setStartDestination(startDestinationId)
        navHostFragment.navController.graph = graph

        // Each destination emitted by the view model is passed directly to navigate.
        viewModel.navigation.observe(this) {
            navHostFragment.navController.navigate(it)
        }
    }

    private fun getStartDestinationFragmentById(
        startDestinationId: String?
    ): Int {
        var startDestinationFragmentId = R.id.GDPRFragment
        // Null, "gdpr" and any unrecognised string all end up as GDPRFragment.
        if (startDestinationId != null && startDestinationId != OnBoardingIds.GDPR.id) {
            startDestinationFragmentId = when (startDestinationId) {
                OnBoardingIds.NOTIFICATION.id -> R.id.notificationsFragment
                OnBoardingIds.LOCATION.id -> R.id.locationFragment
                OnBoardingIds.REGISTER.id -> R.id.loginRegisterFragment
                else -> R.id.GDPRFragment
            }
        }
        return startDestinationFragmentId
    }

    private fun observe() {

        viewModel.gdprReject.observe(this) {
            gdprBottomSheetDialog.run {
                isCancelable = false
                show(supportFragmentManager, "GDPRBottomSheetDialogFragment")
            }
            // The view model is told after the sheet is shown.
            viewModel.onGdprBottomSheetDialogShow()
        }

        // The saved id is read by setupNavigation on the next launch, so onboarding resumes at the
        // same step.
        viewModel.startDestinationId.observe(this) { startDestinationFragmentId ->
            sharedPreferences.edit {
                putString(START_DESTINATION_ID_KEY, startDestinationFragmentId)
            }
        }

        // Splash is started and this activity is finished, so the app flow begins again from the
        // start.
        viewModel.restartApp.observe(this) {
            val splashIntent = Intent(this, SplashActivity::class.java)
            startActivity(splashIntent)
            finish()
        }
    }

    private fun startLanding() {
        val landingIntent = Intent(this, LandingActivity::class.java)
        this.intent.extras?.let { landingIntent.putExtras(it) }
        startActivity(landingIntent)
        finish()
    }

    /**
     * Created on the first GDPR rejection and reused for any later rejection.
     */
    private val gdprBottomSheetDialog by lazy { GDPRBottomSheetDialogFragment.init() }
}

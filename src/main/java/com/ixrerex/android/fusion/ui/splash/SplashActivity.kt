package com.ixrerex.android.fusion.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.ui.splash.builder.DaggerSplashComponent
import com.ixrerex.android.fusion.ui.splash.builder.SplashModule
import com.ixrerex.android.fusion.ui.splash.core.presenter.SplashPresenter
import javax.inject.Inject

/**
 * The launcher: refreshes the CMS documents, checks for a forced update, signs the user in (a
 * guest when nobody is) and goes on to the policy review / onboarding.
 */
class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var presenter: SplashPresenter

    companion object {
        private const val CLASS_NAMES_KEY = "classNames"
        private const val PUSH_MESSAGE_KEY = "pushMessage"

        @JvmStatic
        fun getIntent(context: Context): Intent =
            Intent(context, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /**
         * A start from a notification: the screens to open and the push message ride along as
         * extras to the screen after the splash.
         */
        @JvmStatic
        fun getIntent(context: Context, classNames: Array<String?>, pushMessage: PushMessage): Intent =
            getIntent(context)
                .putExtra(CLASS_NAMES_KEY, classNames)
                .putExtra(PUSH_MESSAGE_KEY, pushMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        DaggerSplashComponent.builder()
            .fusionComponent(FusionApp.component(this))
            .splashModule(SplashModule(this))
            .build()
            .inject(this)
        presenter.onCreate()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}

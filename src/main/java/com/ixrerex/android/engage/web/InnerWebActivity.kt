/*
 * Hosts a single web page whose URL arrives as an intent extra, and ties a model, view and
 * presenter together. onCreate builds the view first because the presenter needs it. It then gives
 * the presenter the URL, which is null when the intent has no extras or no such key, and calls
 * presenter.onCreate only after the content view is set.
 */
package com.ixrerex.android.engage.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class InnerWebActivity : AppCompatActivity() {

	lateinit var model: InnerWebModel
	lateinit var view: InnerWebView
	lateinit var presenter: InnerWebPresenter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		view = InnerWebView(this)
		model = InnerWebModel(this)
		presenter = InnerWebPresenter(model, view, intent.extras?.let { getUrl(it) })

		setContentView(view)
		presenter.onCreate()
	}

	override fun onDestroy() {
		super.onDestroy()
		presenter.onDestroy()
	}

	fun getUrl(bundle: Bundle): String? = bundle.getString(KEY_EXTRA_URL)

	companion object {

		val KEY_EXTRA_URL = "extraUrl"

		@JvmStatic
		fun start(context: Context, url: String) {
			context.startActivity(getIntent(context, url))
		}

		@JvmStatic
		fun getIntent(context: Context, url: String?): Intent {
			return Intent(context, InnerWebActivity::class.java)
				.apply {
					setClass(context, InnerWebActivity::class.java)
					putExtra(KEY_EXTRA_URL, url)
				}
		}
	}
}

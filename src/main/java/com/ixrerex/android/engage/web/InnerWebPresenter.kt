/*
 * Loads the URL into the view only when one was given, and finishes the activity on each toolbar
 * up-button click; onDestroy clears that subscription.
 */
package com.ixrerex.android.engage.web

import rx.Subscription
import rx.subscriptions.CompositeSubscription

class InnerWebPresenter(
	private val model: InnerWebModel
	, private val view: InnerWebView
	, private val url: String?
) {

	private val compositeSubscription: CompositeSubscription = CompositeSubscription()

	fun onCreate() {
		url?.apply { view.setupView(this) }
		compositeSubscription.add(subscribeToUpButton())
	}

	fun onDestroy() {
		compositeSubscription.clear()
	}

	private fun subscribeToUpButton(): Subscription =
		view.upButtonObs().subscribe { model.finish() }
}

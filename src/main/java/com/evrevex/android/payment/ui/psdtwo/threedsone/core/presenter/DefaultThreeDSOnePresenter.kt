/*
 * Turns the HTML returned by the authentication page into either an error or a completed
 * PurchaseAuthentication, and sends each outcome to the wireframe.
 * setInitialPurchaseAuthentication must run before a successful authorize, because mapResponse
 * copies status, carrier and email from it. createParamsForIssuerUrl builds the form body posted
 * to the issuer. onCreate and onDestroy hold the up-click subscription that navigates back.
 */
package com.evrevex.android.payment.ui.psdtwo.threedsone.core.presenter

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ixrerex.flight.booking.PurchaseAuthentication
import com.evrevex.android.payment.ui.psdtwo.threedsone.core.common.ThreeDSOneContract
import com.evrevex.android.payment.ui.psdtwo.threedsone.wireframe.DefaultThreeDSOneWireframe
import java.net.URLEncoder
import kotlin.text.Charsets
import kotlin.text.RegexOption
import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * DefaultThreeDSOnePresenter provides core presentation logic for the ThreeDSOne module.
 * Its' main responsibility is to communicate between [DefaultThreeDSOneWireframe] and [ThreeDSWebView]
 */
class DefaultThreeDSOnePresenter(
  private val view: ThreeDSOneContract.View,
  private val wireframe: DefaultThreeDSOneWireframe) : ThreeDSOneContract.Presenter {

  /**
   * The greedy leading .* moves the group to the last '{' that has a later '}', and the lazy body
   * ends at the first '}' after it. DOT_MATCHES_ALL lets the match span line breaks.
   */
  private val paymentResponseParamsPattern = ".*(\\{.*?\\}).*".toRegex(RegexOption.DOT_MATCHES_ALL)
  private lateinit var initialPurchaseAuthentication: PurchaseAuthentication
  private val compositeSubscription: CompositeSubscription = CompositeSubscription()

  override fun onCreate() {
    compositeSubscription.add(observeUpClicks())
  }

  override fun onDestroy() {
    // clear unsubscribes the up-click listener but leaves the composite usable, so a later
    // onCreate can subscribe again.
    compositeSubscription.clear()
  }

  override fun authorize(html: String) {
    if (isValidResponse(html)) {
      val authenticationParamsMap = parseResponse(html)

      // This key is set either by the JSON itself or by parseResponse when the JSON fails to
      // parse.
      if (authenticationParamsMap.containsKey("error")) {
        wireframe.navigateBackWithAuthorizationErrorDescription(authenticationParamsMap["error"])
      } else {
        // The view is marked done before navigating, so later page loads in it no longer fire the
        // callback.
        view.authorizationCompleted()

        wireframe.navigateBackWithAuthorizationCompleteCode(mapResponse(authenticationParamsMap))
      }
    } else {
      wireframe.navigateBackWithAuthorizationErrorDescription("Invalid HTML content")
    }
  }

  override fun handleWebAuthorizationError(description: String?) {
    wireframe.navigateBackWithAuthorizationErrorDescription(description)
  }

  override fun setInitialPurchaseAuthentication(purchaseAuthentication: PurchaseAuthentication) {
    initialPurchaseAuthentication = purchaseAuthentication
  }


  override fun createParamsForIssuerUrl(purchaseAuthentication: PurchaseAuthentication, termUrl: String): String {
    // A missing or non-string md or paRequest entry makes the cast throw.
    val MD = purchaseAuthentication.properties["md"] as String
    val paRequest = purchaseAuthentication.properties["paRequest"] as String

    // Each value is form-encoded, so an MD of "a b&c" is sent as "a+b%26c" and cannot break the &
    // separators.
    return "MD=${URLEncoder.encode(MD, Charsets.UTF_8.name())}&" +
            "PaReq=${URLEncoder.encode(paRequest, Charsets.UTF_8.name())}&" +
            "TermUrl=${URLEncoder.encode(termUrl, Charsets.UTF_8.name())}"
  }

  private fun parseResponse(html: String): Map<String, String> {
    val paymentResponseParamsMap = mutableMapOf<String, String>()

    val matchResult = paymentResponseParamsPattern.find(html)

    if (matchResult != null) {
      val (json) = matchResult.destructured
      try {
        val jsonMap: Map<String, String> = Gson().fromJson(
          json, object : TypeToken<Map<String, String>>() {}.type
        )
        paymentResponseParamsMap.putAll(jsonMap)
      } catch (e: JsonParseException) {
        paymentResponseParamsMap["error"] = "Invalid HTML content"
      }
    }

    return paymentResponseParamsMap
  }

  private fun isValidResponse(html: String): Boolean {
    return html.contains(paymentResponseParamsPattern)
  }

  private fun observeUpClicks(): Subscription {
    return view.observeUpClicks()
      .subscribe { navigateBack() }
  }

  fun navigateBack() {
    wireframe.navigateBack()
  }

  private fun mapResponse(map: Map<String, String>): PurchaseAuthentication {
    val purchaseAuthentication = PurchaseAuthentication()

    purchaseAuthentication.authStatus = initialPurchaseAuthentication.authStatus
    purchaseAuthentication.merchantAccountCarrier = initialPurchaseAuthentication.merchantAccountCarrier

    val properties = mutableMapOf<String, String>()

    // MD and PaRes are renamed to md and paResponse, and each becomes an empty string when absent.
    properties["md"] = map["MD"] ?: ""
    properties["paResponse"] = map["PaRes"] ?: ""

    // The email is carried over only when present and non-empty, and a non-string value makes the
    // cast throw.
    val email = initialPurchaseAuthentication.properties["email"] as String?
    if (email?.isNotEmpty() == true) {
      properties["email"] = email
    }

    purchaseAuthentication.properties = properties

    return purchaseAuthentication
  }
}

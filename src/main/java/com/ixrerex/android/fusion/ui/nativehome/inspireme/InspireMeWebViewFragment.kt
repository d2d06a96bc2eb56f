/*
 * Shows a destination's tour page in a WebView, using the tour's url and IATA code from the
 * navigation arguments. A button asks the activity-scoped view model to navigate to flight booking
 * for that code. The binding and the loaded flag belong to the fragment instance, so they outlive
 * re-creation of its view. While any page loads, the web view and button container are hidden
 * behind a progress bar, and they come back when loading finishes.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ixrerex.android.fusion.databinding.FragmentInspireMeWebViewBinding
import com.ixrerex.android.fusion.ui.base.BaseFragmentWithToolbar

class InspireMeWebViewFragment : BaseFragmentWithToolbar() {

    private lateinit var binding: FragmentInspireMeWebViewBinding
    private val args: InspireMeWebViewFragmentArgs by navArgs()
    /**
     * This lives on the fragment instance rather than its view, so it stays true when the fragment
     * returns from the back stack.
     */
    private var isWebViewInitialized = false
    private val viewModel: InspireMeViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflating only when no binding exists yet keeps the same view tree, with the WebView's
        // page and history, across view re-creation.
        if (!::binding.isInitialized) {
            binding = FragmentInspireMeWebViewBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    companion object {
        fun newInstance(): InspireMeWebViewFragment {
            return InspireMeWebViewFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(args.inspireMeTour.iataCode, binding.toolbar)
        // The binding is kept across view re-creation, so the page is loaded only once
        if (!isWebViewInitialized) {
            initWebView(args.inspireMeTour.url)
            isWebViewInitialized = true
        }
        // The listener is reattached on each view creation, and the hosting activity's observer
        // carries out the navigation.
        binding.findFlightsBtn.setOnClickListener {
            viewModel.navigateTo(InspireMeWebViewFragmentDirections.actionInspireMeWebViewFragmentToBookFlightFragment(
                    destinationIataCode = args.inspireMeTour.iataCode))
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(url: String) {
        val webSettings = binding.webView.settings
        // These settings enable script execution and Web Storage for loaded pages; LOAD_DEFAULT
        // serves valid cached responses and goes to the network otherwise.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.webViewClient = object : WebViewClient() {
            // Both overloads load each link inside this WebView and return true, so links never
            // open outside the app; the String variant covers older API levels.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                view.loadUrl(request.url.toString())
                return true
            }

            // This also fires for links followed inside the view, so the content and button hide
            // again on each navigation.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.webView.visibility = View.GONE
                binding.btnContainer.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.webView.visibility = View.VISIBLE
                binding.btnContainer.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
        }
        // This first load triggers the client callbacks above, starting with the progress state.
        binding.webView.loadUrl(url)
    }
}

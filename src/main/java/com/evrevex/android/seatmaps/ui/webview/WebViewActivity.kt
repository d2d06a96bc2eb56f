package com.evrevex.android.seatmaps.ui.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.ixrerex.android.fusion.core.utils.setWebViewClient
import com.evrevex.android.seatmaps.seatmaps.databinding.ViewWebviewBinding

class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ViewWebviewBinding

    companion object {
        private const val URL = "url"

        /**
         * Starts this screen with the page to show passed as the "url" extra.
         */
        fun init(callerActivity: Activity, url: String) {
            val intent = Intent(callerActivity, WebViewActivity::class.java)
            intent.putExtra(URL, url)
            callerActivity.startActivity(intent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // May be null when started without the extra, and then no page is loaded.
        val url = intent.getStringExtra(URL)

        val webView: WebView = binding.webview
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT

        // Specifies the type of layer backing the view.
        // LAYER_TYPE_HARDWARE: when the layer is enabled and supports hardware acceleration.
        // LAYER_TYPE_SOFTWARE: a bitmap is used to back the layer.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // The second lambda shows the progress bar and the third hides it. The first returns false
        // so the WebView loads the requested link itself.
        webView.setWebViewClient({ _, _ ->
            false
        }, { _, _, _ ->
            binding.webviewProgress.visibility = View.VISIBLE
        }, { _, _ ->
            binding.webviewProgress.visibility = View.GONE
        })
        url?.let {
            binding.webview.loadUrl(url)
        }
    }

    /**
     * Back steps through the page history first. Only with no history left does the key reach the
     * default handling, which leaves the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}

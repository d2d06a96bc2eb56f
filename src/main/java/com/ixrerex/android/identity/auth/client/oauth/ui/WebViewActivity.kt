/*
 * Base activity that creates a full-screen BrowserView in onCreate and sets it as the whole
 * content view for subclasses to configure.
 */
package com.ixrerex.android.identity.auth.client.oauth.ui

import android.os.Bundle
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.dalsalor.android.compasswidget.view.BrowserView

open class WebViewActivity : AppCompatActivity() {

    /**
     * Assigned only in onCreate, so subclasses must call super.onCreate before using it.
     */
    lateinit var browserView: BrowserView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        browserView = BrowserView(this)
        browserView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


        setContentView(browserView)

    }

}

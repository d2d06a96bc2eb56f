/*
 * A LinearLayout base for views that hold a Toolbar. initToolbar installs it as the activity's
 * support action bar, sets the title and shows an up indicator. That indicator uses the back arrow
 * drawable after the toolbar's navigation icon is given a themed color filter.
 */
package com.ixrerex.android.fusion.core.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.ixrerex.android.fusion.core.R
import com.ixrerex.android.fusion.core.utils.applyThemedNavigationIconColorFilter

open class ToolbarView @JvmOverloads constructor(context: Context?) : LinearLayout(context) {

    protected lateinit var toolbar: Toolbar

    /**
     * Subclasses must assign toolbar before calling this, since reading an unset lateinit property
     * throws.
     */
    protected fun initToolbar(activity: AppCompatActivity, title: String?) {
        activity.setSupportActionBar(toolbar)
        val ab: ActionBar? = activity.supportActionBar
        ab?.run {
            setTitle(title)
            setDisplayHomeAsUpEnabled(true)
            // Inside run, this is the non-null ActionBar. When supportActionBar is null, the whole
            // block is skipped.
            setHomeAsUpIndicator(this)
        }
    }

    private fun setHomeAsUpIndicator(ab: ActionBar) {
        val upArrow: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_arrow_back)
        toolbar.applyThemedNavigationIconColorFilter()
        ab.setHomeAsUpIndicator(upArrow)
    }
}

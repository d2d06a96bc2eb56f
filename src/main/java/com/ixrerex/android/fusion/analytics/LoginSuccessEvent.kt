/*
 * Records a successful login as an Event, named "LoginSuccess" unless another name is passed, with
 * both screen names required.
 */
package com.ixrerex.android.fusion.analytics

import com.ixrerex.android.fusion.analytics.fields.ScreenName

data class LoginSuccessEvent @JvmOverloads constructor(
    override val name: String = "LoginSuccess",
    val screenName: ScreenName,
    val parentScreenName: ScreenName
) : Event

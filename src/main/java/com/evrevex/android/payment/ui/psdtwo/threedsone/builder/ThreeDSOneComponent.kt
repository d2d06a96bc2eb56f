/*
 * Dagger component for the 3-D Secure 1 screen. It takes shared bindings from PaymentComponent,
 * adds the scoped ones from its modules and fills the activity's injected fields.
 */
package com.evrevex.android.payment.ui.psdtwo.threedsone.builder

import com.evrevex.android.payment.app.builder.PaymentComponent
import com.evrevex.android.payment.ui.common.builder.ThemedContextModule
import com.evrevex.android.payment.ui.psdtwo.threedsone.ThreeDSOneWebActivity

import dagger.Component

@ThreeDSOneScope
@Component(
    dependencies = [PaymentComponent::class], modules = [ThreeDSOneModule::class, ThemedContextModule::class]
)
interface ThreeDSOneComponent {
    fun inject(activity: ThreeDSOneWebActivity)
}

/*
 * Marks bindings that live as long as one ArBagScanComponent.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.builder

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ArBagScanScope

/*
 * Dagger scope annotation: bindings marked with it exist once per NotificationServiceComponent
 * instance.
 */
package com.ixrerex.android.fusion.messaging.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface NotificationServiceScope {
}

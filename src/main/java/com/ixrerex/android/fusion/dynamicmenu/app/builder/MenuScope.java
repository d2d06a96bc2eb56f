/*
 * Scope marker for the menu component, kept only in source by SOURCE retention.
 */
package com.ixrerex.android.fusion.dynamicmenu.app.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface MenuScope {
}

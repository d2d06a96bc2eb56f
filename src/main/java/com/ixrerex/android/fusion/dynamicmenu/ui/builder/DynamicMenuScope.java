package com.ixrerex.android.fusion.dynamicmenu.ui.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the dynamic menu component.
 */
@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface DynamicMenuScope {
}

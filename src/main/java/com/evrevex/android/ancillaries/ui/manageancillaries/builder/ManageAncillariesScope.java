package com.evrevex.android.ancillaries.ui.manageancillaries.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A custom {@link javax.inject.Scope scope} for the manage ancillaries component.
 */
@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface ManageAncillariesScope {
}

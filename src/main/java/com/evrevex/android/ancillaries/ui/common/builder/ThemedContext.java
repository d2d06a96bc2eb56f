package com.evrevex.android.ancillaries.ui.common.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for themed context
 */
@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface ThemedContext {

}

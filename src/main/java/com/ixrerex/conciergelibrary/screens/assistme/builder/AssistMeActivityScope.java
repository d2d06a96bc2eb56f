/*
 * Scope marking bindings kept once per assist-me activity component instance.
 */
package com.ixrerex.conciergelibrary.screens.assistme.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AssistMeActivityScope {
}

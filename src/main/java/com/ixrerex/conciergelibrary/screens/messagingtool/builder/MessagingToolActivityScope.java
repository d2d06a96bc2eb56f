/*
 * A runtime-retained scope annotation; bindings marked with it are created once per messaging tool
 * component.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MessagingToolActivityScope {
}

/*
 * Scope annotation for bindings held once per already-member component instance.
 */
package com.ixrerex.registration.modules.alreadymember.builder;

import javax.inject.Scope;

@Scope
public @interface AlreadyMemberScope {}

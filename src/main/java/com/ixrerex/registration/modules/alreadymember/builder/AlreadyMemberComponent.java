/*
 * Declares the injector for the already-member screen: it depends on the registration component,
 * uses AlreadyMemberModule's bindings and fills a RegAlreadyMemberActivity.
 */
package com.ixrerex.registration.modules.alreadymember.builder;

import com.ixrerex.registration.dagger.RegistrationComponent;
import com.ixrerex.registration.modules.alreadymember.RegAlreadyMemberActivity;

import dagger.Component;

@AlreadyMemberScope
@Component(dependencies = {RegistrationComponent.class}, modules = {AlreadyMemberModule.class})
public interface AlreadyMemberComponent {
    void inject(RegAlreadyMemberActivity alreadyMemberActivity);
}

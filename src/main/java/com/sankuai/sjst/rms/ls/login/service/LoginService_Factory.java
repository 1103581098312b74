/*
 * Supplies LoginService instances. get() creates one with the no-argument constructor and then
 * passes it through the members injector, so every returned instance has its fields filled.
 */
package com.sankuai.sjst.rms.ls.login.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginService_Factory implements Factory<LoginService> {
    private final MembersInjector<LoginService> loginServiceMembersInjector;

    public LoginService_Factory(MembersInjector<LoginService> loginServiceMembersInjector) {
        assert loginServiceMembersInjector != null;
        this.loginServiceMembersInjector = loginServiceMembersInjector;
    }

    @Override
    public LoginService get() {
        // Injection must follow construction, because the dependencies are fields rather than
        // constructor arguments.
        return MembersInjectors.injectMembers(this.loginServiceMembersInjector, new LoginService());
    }

    public static Factory<LoginService> create(MembersInjector<LoginService> loginServiceMembersInjector) {
        return new LoginService_Factory(loginServiceMembersInjector);
    }
}

package com.sankuai.sjst.rms.ls.login.interfaces;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a LoginInterfaceImpl with its no-argument constructor and injects its fields.
 */
public final class LoginInterfaceImpl_Factory implements Factory<LoginInterfaceImpl> {
  private final MembersInjector<LoginInterfaceImpl> loginInterfaceImplMembersInjector;

  public LoginInterfaceImpl_Factory(MembersInjector<LoginInterfaceImpl> loginInterfaceImplMembersInjector) {
    assert loginInterfaceImplMembersInjector != null;
    this.loginInterfaceImplMembersInjector = loginInterfaceImplMembersInjector;
  }

  @Override
  public LoginInterfaceImpl get() {
    return MembersInjectors.injectMembers(loginInterfaceImplMembersInjector, new LoginInterfaceImpl());
  }

  public static Factory<LoginInterfaceImpl> create(MembersInjector<LoginInterfaceImpl> loginInterfaceImplMembersInjector) {
    return new LoginInterfaceImpl_Factory(loginInterfaceImplMembersInjector);
  }
}

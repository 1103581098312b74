package com.sankuai.sjst.rms.ls.login.manager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginManager_Factory implements Factory<LoginManager> {
  private final MembersInjector<LoginManager> loginManagerMembersInjector;

  public LoginManager_Factory(MembersInjector<LoginManager> loginManagerMembersInjector) {
    assert loginManagerMembersInjector != null;
    this.loginManagerMembersInjector = loginManagerMembersInjector;
  }

  @Override
  public LoginManager get() {
    return MembersInjectors.injectMembers(loginManagerMembersInjector, new LoginManager());
  }

  public static Factory<LoginManager> create(MembersInjector<LoginManager> loginManagerMembersInjector) {
    return new LoginManager_Factory(loginManagerMembersInjector);
  }
}

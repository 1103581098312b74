package com.sankuai.sjst.rms.ls.login.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @see com.sankuai.sjst.rms.ls.login.listener.LoginContextListener
 */
public final class LoginContextListener_Factory implements Factory<LoginContextListener> {
  private final MembersInjector<LoginContextListener> loginContextListenerMembersInjector;

  public LoginContextListener_Factory(MembersInjector<LoginContextListener> loginContextListenerMembersInjector) {
    assert loginContextListenerMembersInjector != null;
    this.loginContextListenerMembersInjector = loginContextListenerMembersInjector;
  }

  @Override
  public LoginContextListener get() {
    return MembersInjectors.injectMembers(loginContextListenerMembersInjector, new LoginContextListener());
  }

  public static Factory<LoginContextListener> create(MembersInjector<LoginContextListener> loginContextListenerMembersInjector) {
    return new LoginContextListener_Factory(loginContextListenerMembersInjector);
  }
}

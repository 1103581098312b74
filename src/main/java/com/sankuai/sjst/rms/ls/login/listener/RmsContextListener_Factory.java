package com.sankuai.sjst.rms.ls.login.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @see com.sankuai.sjst.rms.ls.login.listener.RmsContextListener
 */
public final class RmsContextListener_Factory implements Factory<RmsContextListener> {
  private final MembersInjector<RmsContextListener> rmsContextListenerMembersInjector;

  public RmsContextListener_Factory(MembersInjector<RmsContextListener> rmsContextListenerMembersInjector) {
    assert rmsContextListenerMembersInjector != null;
    this.rmsContextListenerMembersInjector = rmsContextListenerMembersInjector;
  }

  @Override
  public RmsContextListener get() {
    return MembersInjectors.injectMembers(rmsContextListenerMembersInjector, new RmsContextListener());
  }

  public static Factory<RmsContextListener> create(MembersInjector<RmsContextListener> rmsContextListenerMembersInjector) {
    return new RmsContextListener_Factory(rmsContextListenerMembersInjector);
  }
}

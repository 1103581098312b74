package com.sankuai.sjst.rms.ls.odc.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @see com.sankuai.sjst.rms.ls.odc.listener.OdcContextListener
 */
public final class OdcContextListener_Factory implements Factory<OdcContextListener> {
  private final MembersInjector<OdcContextListener> odcContextListenerMembersInjector;

  public OdcContextListener_Factory(MembersInjector<OdcContextListener> odcContextListenerMembersInjector) {
    assert odcContextListenerMembersInjector != null;
    this.odcContextListenerMembersInjector = odcContextListenerMembersInjector;
  }

  @Override
  public OdcContextListener get() {
    return MembersInjectors.injectMembers(odcContextListenerMembersInjector, new OdcContextListener());
  }

  public static Factory<OdcContextListener> create(MembersInjector<OdcContextListener> odcContextListenerMembersInjector) {
    return new OdcContextListener_Factory(odcContextListenerMembersInjector);
  }
}

/*
 * Supplies MonitorListener instances: each get() constructs a new listener and passes it to the
 * stored members injector, which sets its injected fields before it is returned.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MonitorListener_Factory implements Factory<MonitorListener> {
  private final MembersInjector<MonitorListener> monitorListenerMembersInjector;

  public MonitorListener_Factory(MembersInjector<MonitorListener> monitorListenerMembersInjector) {
    this.monitorListenerMembersInjector = monitorListenerMembersInjector;
  }

  @Override
  public MonitorListener get() {
    // No caching happens here; every call returns a separate instance.
    return MembersInjectors.injectMembers(monitorListenerMembersInjector, new MonitorListener());
  }

  public static Factory<MonitorListener> create(MembersInjector<MonitorListener> monitorListenerMembersInjector) {
    return new MonitorListener_Factory(monitorListenerMembersInjector);
  }
}

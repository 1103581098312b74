/*
 * Supplies DataSyncListener instances for dependency injection. get builds one with the
 * no-argument constructor, then fills its injected fields through the stored MembersInjector
 * before returning it.
 */
package com.sankuai.sjst.rms.ls.sync.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DataSyncListener_Factory implements Factory<DataSyncListener> {
  private final MembersInjector<DataSyncListener> dataSyncListenerMembersInjector;

  public DataSyncListener_Factory(MembersInjector<DataSyncListener> dataSyncListenerMembersInjector) {
    // Only checked when JVM assertions are enabled with -ea.
    assert dataSyncListenerMembersInjector != null;
    this.dataSyncListenerMembersInjector = dataSyncListenerMembersInjector;
  }

  @Override
  public DataSyncListener get() {
    return MembersInjectors.injectMembers(dataSyncListenerMembersInjector, new DataSyncListener());
  }

  public static Factory<DataSyncListener> create(MembersInjector<DataSyncListener> dataSyncListenerMembersInjector) {
    // Static entry point equivalent to calling the constructor.
    return new DataSyncListener_Factory(dataSyncListenerMembersInjector);
  }
}

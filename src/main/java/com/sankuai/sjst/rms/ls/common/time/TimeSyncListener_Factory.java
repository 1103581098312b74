package com.sankuai.sjst.rms.ls.common.time;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * Each get() returns a new listener with its fields injected. Keeping a single instance is left to
 * the caller.
 */
public final class TimeSyncListener_Factory implements Factory<TimeSyncListener> {
  private final MembersInjector<TimeSyncListener> timeSyncListenerMembersInjector;

  public TimeSyncListener_Factory(
      MembersInjector<TimeSyncListener> timeSyncListenerMembersInjector) {
    assert timeSyncListenerMembersInjector != null;
    this.timeSyncListenerMembersInjector = timeSyncListenerMembersInjector;
  }

  @Override
  public TimeSyncListener get() {
    return MembersInjectors.injectMembers(timeSyncListenerMembersInjector, new TimeSyncListener());
  }

  public static Factory<TimeSyncListener> create(
      MembersInjector<TimeSyncListener> timeSyncListenerMembersInjector) {
    return new TimeSyncListener_Factory(timeSyncListenerMembersInjector);
  }
}

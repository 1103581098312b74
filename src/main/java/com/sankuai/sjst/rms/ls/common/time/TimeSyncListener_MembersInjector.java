package com.sankuai.sjst.rms.ls.common.time;

import dagger.MembersInjector;

/**
 * TimeSyncListener has no injected fields; this only checks the instance.
 */
public final class TimeSyncListener_MembersInjector implements MembersInjector<TimeSyncListener> {

  public TimeSyncListener_MembersInjector() {
  }

  public static MembersInjector<TimeSyncListener> create() {
    return new TimeSyncListener_MembersInjector();
  }

  @Override
  public void injectMembers(TimeSyncListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}

/*
 * Dagger factory enum whose single instance builds a new EventServiceImpl on each get() call.
 */
package com.sankuai.sjst.rms.ls.common.event;

import dagger.internal.Factory;

public enum EventServiceImpl_Factory implements Factory<EventServiceImpl> {
  INSTANCE;

  @Override
  public EventServiceImpl get() {
    return new EventServiceImpl();
  }

  public static dagger.internal.Factory<EventServiceImpl> create() {
    return INSTANCE;
  }
}

/*
 * Supplies MnsContextListener instances: get() builds a new listener with the no-argument
 * constructor and hands it to the stored members injector, which sets its event service field
 * before it is returned.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MnsContextListener_Factory implements Factory<MnsContextListener> {
  private final MembersInjector<MnsContextListener> mnsContextListenerMembersInjector;

  public MnsContextListener_Factory(MembersInjector<MnsContextListener> mnsContextListenerMembersInjector) {
    this.mnsContextListenerMembersInjector = mnsContextListenerMembersInjector;
  }

  @Override
  public MnsContextListener get() {
    // Returns a new instance on every call; the factory itself does no caching.
    return MembersInjectors.injectMembers(mnsContextListenerMembersInjector, new MnsContextListener());
  }

  public static Factory<MnsContextListener> create(MembersInjector<MnsContextListener> mnsContextListenerMembersInjector) {
    return new MnsContextListener_Factory(mnsContextListenerMembersInjector);
  }
}

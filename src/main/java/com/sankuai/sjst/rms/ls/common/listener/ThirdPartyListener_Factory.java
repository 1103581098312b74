/*
 * Supplies `ThirdPartyListener` objects. Each `get()` call builds a new listener and runs it
 * through the supplied members injector before returning it. The static `create` method wraps an
 * injector in a new factory.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ThirdPartyListener_Factory implements Factory<ThirdPartyListener> {
  private final MembersInjector<ThirdPartyListener> thirdPartyListenerMembersInjector;

  public ThirdPartyListener_Factory(MembersInjector<ThirdPartyListener> thirdPartyListenerMembersInjector) {
    this.thirdPartyListenerMembersInjector = thirdPartyListenerMembersInjector;
  }

  @Override
  public ThirdPartyListener get() {
    return MembersInjectors.injectMembers(
        thirdPartyListenerMembersInjector, new ThirdPartyListener());
  }

  public static Factory<ThirdPartyListener> create(
      MembersInjector<ThirdPartyListener> thirdPartyListenerMembersInjector) {
    return new ThirdPartyListener_Factory(thirdPartyListenerMembersInjector);
  }
}

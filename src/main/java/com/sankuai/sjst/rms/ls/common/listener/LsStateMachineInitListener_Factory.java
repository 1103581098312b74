/*
 * Builds LsStateMachineInitListener instances for Dagger: get() constructs a new listener with its
 * no-argument constructor and passes it to the members injector stored at construction, which
 * fills the listener's injected fields before it is returned.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LsStateMachineInitListener_Factory implements Factory<LsStateMachineInitListener> {
  private final MembersInjector<LsStateMachineInitListener> lsStateMachineInitListenerMembersInjector;

  public LsStateMachineInitListener_Factory(MembersInjector<LsStateMachineInitListener> lsStateMachineInitListenerMembersInjector) {
    this.lsStateMachineInitListenerMembersInjector = lsStateMachineInitListenerMembersInjector;
  }

  @Override
  public LsStateMachineInitListener get() {
    // Each call yields a fresh, fully injected instance, so reusing one listener is up to whoever
    // holds this factory.
    return MembersInjectors.injectMembers(lsStateMachineInitListenerMembersInjector, new LsStateMachineInitListener());
  }

  public static Factory<LsStateMachineInitListener> create(MembersInjector<LsStateMachineInitListener> lsStateMachineInitListenerMembersInjector) {
    return new LsStateMachineInitListener_Factory(lsStateMachineInitListenerMembersInjector);
  }
}

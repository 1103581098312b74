/*
 * Builds a PikeIotListener with its no-argument constructor and passes the new object through the
 * supplied MembersInjector before returning it, so each get() yields a fresh, injected instance.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PikeIotListener_Factory implements Factory<PikeIotListener> {
  private final MembersInjector<PikeIotListener> pikeIotListenerMembersInjector;

  public PikeIotListener_Factory(MembersInjector<PikeIotListener> pikeIotListenerMembersInjector) {
    this.pikeIotListenerMembersInjector = pikeIotListenerMembersInjector;
  }

  @Override
  public PikeIotListener get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(pikeIotListenerMembersInjector, new PikeIotListener());
  }

  public static Factory<PikeIotListener> create(MembersInjector<PikeIotListener> pikeIotListenerMembersInjector) {
    return new PikeIotListener_Factory(pikeIotListenerMembersInjector);
  }
}

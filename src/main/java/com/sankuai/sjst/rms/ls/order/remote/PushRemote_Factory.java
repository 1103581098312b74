/*
 * Creates PushRemote objects: get() runs the no-argument constructor and then the stored members
 * injector, so pushSender is set before the object is returned; create() wraps the constructor.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PushRemote_Factory implements Factory<PushRemote> {
  private final MembersInjector<PushRemote> pushRemoteMembersInjector;

  public PushRemote_Factory(MembersInjector<PushRemote> pushRemoteMembersInjector) {
    assert pushRemoteMembersInjector != null;
    this.pushRemoteMembersInjector = pushRemoteMembersInjector;
  }

  @Override
  public PushRemote get() {
    return MembersInjectors.injectMembers(pushRemoteMembersInjector, new PushRemote());
  }

  public static Factory<PushRemote> create(MembersInjector<PushRemote> pushRemoteMembersInjector) {
    return new PushRemote_Factory(pushRemoteMembersInjector);
  }
}

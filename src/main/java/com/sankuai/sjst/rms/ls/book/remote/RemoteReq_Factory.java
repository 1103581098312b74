/*
 * Dagger factory for RemoteReq: each get() creates a new instance with the no-argument constructor
 * and then injects its cloudApi field through the supplied members injector.
 */
package com.sankuai.sjst.rms.ls.book.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RemoteReq_Factory implements Factory<RemoteReq> {
  private final MembersInjector<RemoteReq> remoteReqMembersInjector;

  public RemoteReq_Factory(MembersInjector<RemoteReq> remoteReqMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert remoteReqMembersInjector != null;
    this.remoteReqMembersInjector = remoteReqMembersInjector;
  }

  @Override
  public RemoteReq get() {
    return MembersInjectors.injectMembers(remoteReqMembersInjector, new RemoteReq());
  }

  public static Factory<RemoteReq> create(MembersInjector<RemoteReq> remoteReqMembersInjector) {
    return new RemoteReq_Factory(remoteReqMembersInjector);
  }
}

/*
 * Dagger factory that builds a PushServer with its no-argument constructor and then fills the
 * injected fields through the members injector, so the instance exists before its channel servers
 * and services are set.
 */
package com.sankuai.sjst.rms.ls.push;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PushServer_Factory implements Factory<PushServer> {
  private final MembersInjector<PushServer> pushServerMembersInjector;

  public PushServer_Factory(MembersInjector<PushServer> pushServerMembersInjector) {
    this.pushServerMembersInjector = pushServerMembersInjector;
  }

  @Override
  public PushServer get() {
    return MembersInjectors.injectMembers(pushServerMembersInjector, new PushServer());
  }

  public static Factory<PushServer> create(MembersInjector<PushServer> pushServerMembersInjector) {
    return new PushServer_Factory(pushServerMembersInjector);
  }
}

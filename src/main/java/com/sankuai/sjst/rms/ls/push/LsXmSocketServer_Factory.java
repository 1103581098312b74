/*
 * Builds LsXmSocketServer instances for Dagger: get() runs the no-argument constructor, then the
 * members injector fills the injected fields; create only wraps the injector.
 */
package com.sankuai.sjst.rms.ls.push;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LsXmSocketServer_Factory implements Factory<LsXmSocketServer> {
  /**
   * Supplies every field value, since the constructor takes no arguments.
   */
  private final MembersInjector<LsXmSocketServer> lsXmSocketServerMembersInjector;

  public LsXmSocketServer_Factory(MembersInjector<LsXmSocketServer> lsXmSocketServerMembersInjector) {
    this.lsXmSocketServerMembersInjector = lsXmSocketServerMembersInjector;
  }

  @Override
  public LsXmSocketServer get() {
    // Each call constructs and injects a new instance.
    return MembersInjectors.injectMembers(lsXmSocketServerMembersInjector, new LsXmSocketServer());
  }

  public static Factory<LsXmSocketServer> create(MembersInjector<LsXmSocketServer> lsXmSocketServerMembersInjector) {
    return new LsXmSocketServer_Factory(lsXmSocketServerMembersInjector);
  }
}

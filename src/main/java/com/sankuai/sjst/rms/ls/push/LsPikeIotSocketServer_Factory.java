/*
 * Supplies LsPikeIotSocketServer instances for dependency injection. get() calls the no-argument
 * constructor, then hands the object to the members injector, so injected fields are set before
 * the caller receives it.
 */
package com.sankuai.sjst.rms.ls.push;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class LsPikeIotSocketServer_Factory implements Factory<LsPikeIotSocketServer> {
  private final MembersInjector<LsPikeIotSocketServer> lsPikeIotSocketServerMembersInjector;

  public LsPikeIotSocketServer_Factory(
      MembersInjector<LsPikeIotSocketServer> lsPikeIotSocketServerMembersInjector) {
    this.lsPikeIotSocketServerMembersInjector = lsPikeIotSocketServerMembersInjector;
  }

  @Override
  public LsPikeIotSocketServer get() {
    // Injection runs after construction, so field initialisers such as the pool and pipeMap
    // already exist when pushCloudApi is assigned.
    return MembersInjectors.injectMembers(lsPikeIotSocketServerMembersInjector, new LsPikeIotSocketServer());
  }

  public static Factory<LsPikeIotSocketServer> create(
      MembersInjector<LsPikeIotSocketServer> lsPikeIotSocketServerMembersInjector) {
    return new LsPikeIotSocketServer_Factory(lsPikeIotSocketServerMembersInjector);
  }
}

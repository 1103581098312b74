/*
 * Creates a PushController with its no-argument constructor and then runs the stored members
 * injector on it, so pushSender is set before get() returns the object.
 */
package com.sankuai.sjst.rms.ls.push.controller;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PushController_Factory implements Factory<PushController> {
  private final MembersInjector<PushController> pushControllerMembersInjector;

  public PushController_Factory(MembersInjector<PushController> pushControllerMembersInjector) {
    // This is an assertion only, so a null injector is accepted here when assertions are disabled.
    assert pushControllerMembersInjector != null;
    this.pushControllerMembersInjector = pushControllerMembersInjector;
  }

  @Override
  public PushController get() {
    return MembersInjectors.injectMembers(pushControllerMembersInjector, new PushController());
  }

  public static Factory<PushController> create(MembersInjector<PushController> pushControllerMembersInjector) {
    return new PushController_Factory(pushControllerMembersInjector);
  }
}

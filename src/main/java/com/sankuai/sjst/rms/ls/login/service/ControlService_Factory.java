/*
 * Supplies ControlService for Dagger dependency injection: each get call builds a new
 * ControlService and fills its injected fields through the members injector given at construction,
 * which must not be null. create is the static entry point that builds the factory.
 */
package com.sankuai.sjst.rms.ls.login.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ControlService_Factory implements Factory<ControlService> {
  private final MembersInjector<ControlService> controlServiceMembersInjector;

  public ControlService_Factory(MembersInjector<ControlService> controlServiceMembersInjector) {
    assert controlServiceMembersInjector != null;
    this.controlServiceMembersInjector = controlServiceMembersInjector;
  }

  @Override
  public ControlService get() {
    return MembersInjectors.injectMembers(
        controlServiceMembersInjector, new ControlService());
  }

  public static Factory<ControlService> create(MembersInjector<ControlService> controlServiceMembersInjector) {
    return new ControlService_Factory(controlServiceMembersInjector);
  }
}

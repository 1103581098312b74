/*
 * Builds each LinkedVersionService with its no-arg constructor and runs the stored members
 * injector on it before returning it.
 */
package com.sankuai.sjst.rms.ls.login.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LinkedVersionService_Factory implements Factory<LinkedVersionService> {
  private final MembersInjector<LinkedVersionService> linkedVersionServiceMembersInjector;

  public LinkedVersionService_Factory(MembersInjector<LinkedVersionService> linkedVersionServiceMembersInjector) {
    // A null injector is caught here only when assertions are enabled.
    assert linkedVersionServiceMembersInjector != null;
    this.linkedVersionServiceMembersInjector = linkedVersionServiceMembersInjector;
  }

  @Override
  public LinkedVersionService get() {
    // Each call creates a new object; this factory caches no instance.
    return MembersInjectors.injectMembers(
        linkedVersionServiceMembersInjector, new LinkedVersionService());
  }

  public static Factory<LinkedVersionService> create(
      MembersInjector<LinkedVersionService> linkedVersionServiceMembersInjector) {
    return new LinkedVersionService_Factory(linkedVersionServiceMembersInjector);
  }
}

/*
 * Builds RotaEventService objects for the container: each get call constructs a new instance with
 * the no-argument constructor. It then passes that instance through the stored members injector,
 * so the event service field is filled before the instance is returned.
 */
package com.sankuai.sjst.rms.ls.rota.service.event;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RotaEventService_Factory implements Factory<RotaEventService> {
  private final MembersInjector<RotaEventService> rotaEventServiceMembersInjector;

  public RotaEventService_Factory(MembersInjector<RotaEventService> rotaEventServiceMembersInjector) {
    assert rotaEventServiceMembersInjector != null;
    this.rotaEventServiceMembersInjector = rotaEventServiceMembersInjector;
  }

  @Override
  public RotaEventService get() {
    return MembersInjectors.injectMembers(rotaEventServiceMembersInjector, new RotaEventService());
  }

  public static Factory<RotaEventService> create(MembersInjector<RotaEventService> rotaEventServiceMembersInjector) {   
    return new RotaEventService_Factory(rotaEventServiceMembersInjector);
  }
}

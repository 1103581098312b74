/*
 * Builds WaimaiEventService instances for Dagger: each get runs the no-argument constructor, which
 * creates and registers the event bus, and then has the members injector fill the four dependency
 * fields.
 */
package com.sankuai.sjst.rms.ls.wm.event.service;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

@SuppressWarnings("all")
public final class WaimaiEventService_Factory implements Factory<WaimaiEventService> {
  private final MembersInjector<WaimaiEventService> waimaiEventServiceMembersInjector;

  public WaimaiEventService_Factory(MembersInjector<WaimaiEventService> waimaiEventServiceMembersInjector) {
    assert waimaiEventServiceMembersInjector != null;
    this.waimaiEventServiceMembersInjector = waimaiEventServiceMembersInjector;
  }

  @Override
  public WaimaiEventService get() {
    // Construction has to come first because the injector assigns fields on an existing instance.
    return MembersInjectors.injectMembers(waimaiEventServiceMembersInjector, new WaimaiEventService());
  }

  public static Factory<WaimaiEventService> create(
      MembersInjector<WaimaiEventService> waimaiEventServiceMembersInjector) {
    return new WaimaiEventService_Factory(waimaiEventServiceMembersInjector);
  }
}

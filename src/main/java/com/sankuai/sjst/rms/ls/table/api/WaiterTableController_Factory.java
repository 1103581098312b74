package com.sankuai.sjst.rms.ls.table.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WaiterTableController_Factory implements Factory<WaiterTableController> {
  private final MembersInjector<WaiterTableController> waiterTableControllerMembersInjector;

  public WaiterTableController_Factory(MembersInjector<WaiterTableController> waiterTableControllerMembersInjector) {
    assert waiterTableControllerMembersInjector != null;
    this.waiterTableControllerMembersInjector = waiterTableControllerMembersInjector;
  }

  @Override
  public WaiterTableController get() {
    return MembersInjectors.injectMembers(waiterTableControllerMembersInjector, new WaiterTableController());
  }

  public static Factory<WaiterTableController> create(MembersInjector<WaiterTableController> waiterTableControllerMembersInjector) {
    return new WaiterTableController_Factory(waiterTableControllerMembersInjector);
  }
}

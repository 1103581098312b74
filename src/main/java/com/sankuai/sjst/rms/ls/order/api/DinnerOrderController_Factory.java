package com.sankuai.sjst.rms.ls.order.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a DinnerOrderController with its no-argument constructor and injects its fields.
 */
public final class DinnerOrderController_Factory implements Factory<DinnerOrderController> {
  private final MembersInjector<DinnerOrderController> dinnerOrderControllerMembersInjector;

  public DinnerOrderController_Factory(MembersInjector<DinnerOrderController> dinnerOrderControllerMembersInjector) {
    assert dinnerOrderControllerMembersInjector != null;
    this.dinnerOrderControllerMembersInjector = dinnerOrderControllerMembersInjector;
  }

  @Override
  public DinnerOrderController get() {
    return MembersInjectors.injectMembers(dinnerOrderControllerMembersInjector, new DinnerOrderController());
  }

  public static Factory<DinnerOrderController> create(MembersInjector<DinnerOrderController> dinnerOrderControllerMembersInjector) {
    return new DinnerOrderController_Factory(dinnerOrderControllerMembersInjector);
  }
}
